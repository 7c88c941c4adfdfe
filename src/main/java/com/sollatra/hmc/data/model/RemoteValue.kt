/*
 * Holds one nullable string from the JSON key value; unlike the other models here, its field is
 * mutable.
 */
package com.sollatra.hmc.data.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class RemoteValue(

    @SerializedName("value")
    var value: String? = null

) : Serializable
