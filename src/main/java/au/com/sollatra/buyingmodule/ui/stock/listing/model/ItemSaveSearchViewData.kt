/*
 * Serialisable list item that extends SectionViewData and bundles a title, subtitle,
 * SaveSearchSelraNo action, delete control and alert options; id and the overridden sectionType
 * are vars, so they can be set after construction.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.saveSearch.SaveSearchSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ItemSaveSearchViewData(
    var id: String? = null,
    val title: String? = null,
    val action: SaveSearchSelraNo? = null,
    val subtitle: String? = null,
    val deleteControl: DeleteControlViewData? = null,
    val alertOptions: List<AlertOptionsViewData>? = null,
    override var sectionType: String? = null
) : SectionViewData(), Serializable
