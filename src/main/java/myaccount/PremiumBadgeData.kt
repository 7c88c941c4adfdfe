package myaccount

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One premium badge of a profile section, as the API sends it: its texts, icon and the action its
 * link runs. Every field may be missing.
 */
@Instrumented
data class PremiumBadgeData(
    @SerializedName("action")
    val action: BaseActionData? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("linkText")
    val linkText: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("badgeText")
    val badgeText: String? = null,
)
