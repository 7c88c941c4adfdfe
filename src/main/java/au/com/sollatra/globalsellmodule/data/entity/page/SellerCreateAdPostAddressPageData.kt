/*
 * Holds the JSON-mapped content of the address step when creating an ad: title, subtitle and info
 * texts, a list of field sections, and next and close controls, each read by Gson under the key
 * named in its annotation.
 */
package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.CloseControlData
import au.com.sollatra.globalsellmodule.data.entity.control.NextControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property defaults to null or false, so a response that omits a key still builds this page,
 * and readers must null-check each value before use.
 */
@Instrumented
data class SellerCreateAdPostAddressPageData (
    @SerializedName("isFormSection")
    val isFormSection: Boolean = false,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("info")
    val info: String? = null,

    @SerializedName("fields")
    val fields: List<Section>? = null,

    @SerializedName("nextControl")
    val nextControl: NextControlData? = null,

    @SerializedName("closeControl")
    val closeControl: CloseControlData? = null
) : PageData()
