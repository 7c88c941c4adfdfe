/*
 * Extends BaseActionData with a disclaimer's title and text; Gson fills each from its JSON key and
 * leaves it null when the key is absent.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.valuationwidget

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName

class ActionViewDisclaimerData : BaseActionData() {

    @SerializedName("text")
    val text: String? = null

    @SerializedName("title")
    val title: String? = null
}
