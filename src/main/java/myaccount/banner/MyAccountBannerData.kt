/*
 * Gson model for a banner with a title, text, dismiss button and tracking data. Each field maps to
 * its SerializedName key and stays null when that key is absent. The class is open so other
 * classes can extend it.
 */
package myaccount.banner

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData

import com.google.gson.annotations.SerializedName

open class MyAccountBannerData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("dismissButton")
    val dismissButton: MyAccountButtonData? = null,

    @SerializedName("tracking")
    val tracking: TrackingData? = null
)
