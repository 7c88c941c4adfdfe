package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.share

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.api.data.commons.tracking.fabric.ActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * This implements Serializable, so a non-null trackingData or shareItemAction must itself be
 * serializable or Java serialization throws. Because the fields are var, changing one alters
 * equals and hashCode.
 */
@Instrumented
data class DetailShareData(
    @SerializedName("webUrl")
    var webUrl: String? = null, // Url to the ad web page
    @SerializedName("photoUrl")
    var photoUrl: String? = null, // URL to the photo
    @SerializedName("description")
    var description: String? = null, // Short Description of the Vehicle ( Title )
    @SerializedName("emailSubject")
    var emailSubject: String? = null, // Full text from the Sharing API of EMAIL Subject line
    @SerializedName("emailBody")
    var emailBody: String? = null, // Full text from the Sharing API of EMAIL Body
    @SerializedName("smsContent")
    var smsContent: String? = null, // Full text from the Sharing API of SMS Body
    @SerializedName("tracking")
    var trackingData: TrackingData? = null,
    @SerializedName("shareItemAction")
    var shareItemAction: ActionData? = null
) : Serializable
