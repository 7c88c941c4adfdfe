/*
 * Holds the fields of a call log request body, which Gson writes and reads under the keys named in
 * each SerializedName annotation.
 */
package enquiry2

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field defaults to null, and the JSON key finance maps to isFinance.
 */
@Instrumented
data class EnquiryCallLogRequestData(
    @SerializedName("sellerId")
    val sellerId: String? = null,
    @SerializedName("callConnectCode")
    val callConnectCode: String? = null,
    @SerializedName("callStartTimeUtc")
    val callStartTimeUtc: String? = null,
    @SerializedName("memberTrackingId")
    val memberTrackingId: String? = null,
    @SerializedName("callConnectMobile")
    val callConnectMobile: String? = null,
    @SerializedName("finance")
    val isFinance: Boolean? = null,
)
