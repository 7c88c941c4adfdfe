/*
 * Holds one button's title, action and style type, which Gson reads from the matching JSON keys.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Each field stays null when its key is missing, and data class equality compares all three
 * fields.
 */
@Instrumented
data class ActionGarageButtonData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("action") val action: BaseActionData? = null,
        @SerializedName("styleType") val styleType: String? = null
) : Serializable
