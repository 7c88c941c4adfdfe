package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.NextControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Data entity holding the Create Ad Edit Summary Page Data.
 */
@Instrumented
data class CreateAdEditSummaryPageData(
        @SerializedName("nextControl")
        val nextControl: NextControlData? = null,

        @SerializedName("isFormSection")
        val isFormSection: Boolean? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("items")
        val items: List<Section>? = null,

        @SerializedName("advertId")
        val advertId: String? = null,

        @SerializedName("paymentSummaries")
        val paymentSummaries: Section? = null
) : PageData()
