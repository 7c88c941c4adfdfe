/*
 * Models one seller advert card read from JSON by Gson: its id, status, title and image, a list of
 * detail options, a call-to-action control, optional context-menu sections with their close text,
 * and a group key.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.OptionData
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The JSON keys details and cta map to detailList and controlData, so renaming these properties
 * leaves the JSON keys unchanged. As a data class, its generated equals and copy cover only these
 * constructor properties.
 */
@Instrumented
data class SellerAdvertListCardData(
    @SerializedName("advertId") var advertId: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("details") var detailList: List<OptionData>,
    @SerializedName("cta") var controlData: ControlData,
    @SerializedName("contextMenu") var contextMenu: Section? = null,
    @SerializedName("contextMenuUpsells") var contextMenuUpsells: Section? = null,
    @SerializedName("closeContextMenuText") var closeContextMenuText: String? = null,
    @SerializedName("groupKey") var groupKey: String? = null
) : Section()
