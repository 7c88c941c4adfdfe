/*
 * A Section subtype that groups a distance text-and-icon block, a button and the postcode input
 * settings, all nullable and filled by Gson.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.quaverel

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextIconSectionData

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "postcode" fills the property postCode, so renaming either side breaks the mapping.
 */
@com.newrelic.agent.android.instrumentation.Instrumented
data class QuaveRelSectionData(

    @SerializedName("distance")
    val distance: TextIconSectionData? = null,

    @SerializedName("button")
    val button: ButtonData? = null,

    @SerializedName("postcode")
    val postCode: PostcodeQuaveRelData? = null
) : Section()
