/*
 * Gson-mapped greeting block holding a title, content title, subtitle, image URL, action buttons
 * and tracking data, all optional.
 */
package myaccount.greet

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so renaming a property leaves its JSON key
 * unchanged.
 */
data class GreetData(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("contentTitle")
    var contentTitle: String? = null,

    @SerializedName("subTitle")
    var subTitle: String? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("buttons")
    var buttons: List<MyAccountButtonData>? = null,

    @SerializedName("tracking")
    var tracking: TrackingData? = null,
)
