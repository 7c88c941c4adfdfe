/*
 * Describes one selectable sign-in method: its label and image, given by name or path, plus nested
 * data and action objects from the same JSON entry.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Properties are var, so callers can change an entry after Gson builds it.
 */
@Instrumented
data class SignInMethodData(
    @field:SerializedName("title")
    var title: String? = null,

    @field:SerializedName("imageName")
    var imageName: String? = null,

    @field:SerializedName("imagePath")
    var imagePath: String? = null,

    @field:SerializedName("data")
    var data: DataEnterData? = null,

    @field:SerializedName("action")
    var action: DordaDorActionData? = null
) : Serializable
