package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdsTabSectionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Seller Ad Management Tabs Page Data
 */
@Instrumented
data class SellerManageAdTabsPageData (
    /**
     * (Optional) Page title.
     */
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("tabs")
    val tabs: List<SellerManageAdsTabSectionData>? = null

) : PageData()
