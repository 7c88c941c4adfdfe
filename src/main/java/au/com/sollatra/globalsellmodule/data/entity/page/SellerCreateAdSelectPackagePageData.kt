/*
 * Carries the JSON-mapped package-selection page: title, heading, the package sections and a close
 * control, with no next control declared here.
 */
package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.CloseControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Omitted keys leave properties null, or isFormSection false, so readers must handle a page with
 * no packages.
 */
@Instrumented
data class SellerCreateAdSelectPackagePageData(
    @SerializedName("isFormSection")
    val isFormSection: Boolean = false,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("heading")
    val heading: String? = null,

    @SerializedName("adPackages")
    val adPackages: List<Section>? = null,

    @SerializedName("closeControl")
    val closeControl: CloseControlData? = null
) : PageData()
