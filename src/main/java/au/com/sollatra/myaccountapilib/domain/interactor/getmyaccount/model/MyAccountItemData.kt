/*
 * Describes one account item: image and logo URLs, title, action, style type and badge, which Gson
 * fills from the JSON keys named in each SerializedName.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.base.BadgeData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The class is open and not a data class, so equals compares identity. linkText nests another
 * MyAccountItemData, so items can nest as deep as the JSON does. Every field defaults to null when
 * its key is absent.
 */
@Instrumented
open class MyAccountItemData(
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("logoUrl") val logoUrl: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("linkText") val linkText: MyAccountItemData? = null,
        @SerializedName("action") val action: BaseActionData? = null,
        @SerializedName("styleType") val styleType: String? = null,
        @SerializedName("badge") val badge: BadgeData? = null
) : Serializable
