/*
 * Gson model for one radio option, carrying its label, value, selection flag and action.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.tradeIn

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Java Serializable rather than a Section; serializing succeeds only if the action, when set, is
 * itself Serializable. Plain class, so instances compare by identity.
 */
@Instrumented
class RadioButtonsData(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("action")
    val action: BaseActionData? = null,
    @SerializedName("className")
    val className: String? = null,
) : Serializable
