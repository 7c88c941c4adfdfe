/*
 * Holds an onboarding screen's content as Gson-mapped fields: titles, subtitle, image URL, action
 * buttons and tracking data. Every field is nullable and defaults to null, so keys missing from
 * the JSON leave their fields null.
 */
package onboarding.model

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OnBoardingData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("contentTitle")
    val contentTitle: String? = null,

    @SerializedName("subTitle")
    val subTitle: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("buttons")
    val buttons: List<MyAccountButtonData>? = null,

    @SerializedName("tracking")
    val tracking: TrackingData? = null
)
