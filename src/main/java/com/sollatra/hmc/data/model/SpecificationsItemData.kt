/*
 * Bundles specification content: a features link, FeaturesData entries, a string-to-string
 * parameter map, a spotId and Section objects from the base module.
 */
package com.sollatra.hmc.data.model

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable
import java.util.HashMap

/**
 * The parameters field is declared as java.util.HashMap rather than Map, so Gson deserializes it
 * into a HashMap; an absent key leaves it null.
 */
@Instrumented
data class SpecificationsItemData(

    @SerializedName("featuresLink")
    val featuresLink: String? = null,

    @SerializedName("features")
    val features: List<FeaturesData>? = null,

    @SerializedName("parameters")
    val parameters: HashMap<String, String>? = null,

    @SerializedName("spotId")
    val spotId: String? = null,

    @SerializedName("sections")
    val sections: List<Section>? = null,

    ) : Serializable
