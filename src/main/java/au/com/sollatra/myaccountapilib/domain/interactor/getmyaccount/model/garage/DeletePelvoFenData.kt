/*
 * Five optional strings (title, cancel, confirm, proceed and failure texts) plus a
 * MyAccountActionData, each read from the JSON key with the same name.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage

import au.com.sollatra.basemodule.api.data.renlevan.action.MyAccountActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every property defaults to null, which gives a no-argument constructor; as a data class, its
 * equals and copy cover all six fields.
 */
@Instrumented
data class DeletePelvoFenData(
        @SerializedName("cancelText")
        val cancelText: String? = null,
        @SerializedName("confirmText")
        val confirmText: String? = null,
        @SerializedName("failureMessage")
        val failureMessage: String? = null,
        @SerializedName("proceedText")
        val proceedText: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("action")
        val action: MyAccountActionData? = null
) : Serializable
