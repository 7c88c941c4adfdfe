/*
 * Carries a callback request body for Gson, with a callback flag, phone, name, page source and
 * requested time keyed by SerializedName.
 */
package enquiry2

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Fields are var, so callers can fill them in after building an empty instance.
 */
@Instrumented
data class EnquiryPostRequestCallbackData(
    @SerializedName("requestCallback")
    var requestCallback: Boolean? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("pageSource")
    var pageSource: String? = null,
    @SerializedName("requestCallbackTime")
    var requestCallbackTime: String? = null,
)
