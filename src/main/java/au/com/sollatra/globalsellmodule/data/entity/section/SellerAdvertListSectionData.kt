/*
 * Describes the seller's advert list section: a title, a link action, the advert groups, data for
 * an empty list and a create-ad action.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.EmptyAdvertListData
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property defaults to null, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON stay null. advertGroups holds base Section items.
 */
@Instrumented
data class SellerAdvertListSectionData(
    @SerializedName("title") var title: String? = null,
    @SerializedName("action") var action: LinkControlData? = null,
    @SerializedName("advertGroups") var advertGroups: List<Section>? = null,
    @SerializedName("emptyAdvertList") var emptyAdvertList: EmptyAdvertListData? = null,
    @SerializedName("createAdAction") var createAdAction: MinoLioActionData? = null
) : Section()
