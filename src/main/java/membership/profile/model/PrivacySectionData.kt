/*
 * Wraps a privacy section header and its single third-party data-sharing option.
 */
package membership.profile.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PrivacySectionData {
    @SerializedName("header")
    val header: String? = null
    @SerializedName("thirdPartyDataSharing")
    val thirdPartyDataSharing: PrivacyOptionData? = null
}
