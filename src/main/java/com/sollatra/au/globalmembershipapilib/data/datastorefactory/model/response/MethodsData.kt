/*
 * Describes one entry in ResetPasswordMethodsData.methods: display texts, an image name, a style
 * type, the method string and a nested action.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * All properties are val with null defaults, and Gson still fills them by reflection. action is
 * parsed from a nested JSON object into DordaDorActionData, so its "path" and any BaseActionData
 * fields come from that object. It is null if the key is missing.
 */
@Instrumented
data class MethodsData(
                                               @SerializedName("label")
                                               val label: String? = null,
                                               @SerializedName("text")
                                               val text: String? = null,
                                               @SerializedName("imageName")
                                               val imageName: String? = null,
                                               @SerializedName("styleType")
                                               val styleType: String? = null,
                                               @SerializedName("action")
                                               val action: DordaDorActionData? = null,
                                               @SerializedName("method")
                                               val method: String? = null
) : Serializable
