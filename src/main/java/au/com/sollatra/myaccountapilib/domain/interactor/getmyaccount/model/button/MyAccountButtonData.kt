/*
 * Button model with a title, a style type and an action of the base action type, so any
 * BaseActionData subtype can be attached.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Declared open rather than data, so it can be subclassed and compares by identity, with no
 * generated equals or copy.
 */
@Instrumented
open class MyAccountButtonData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("action") val action: BaseActionData? = null,
        @SerializedName("styleType") val styleType: String? = null
):Serializable
