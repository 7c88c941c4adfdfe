/*
 * A result-list item for the buy-online onboarding section, defaulting its type to
 * BUY_ONLINE_ONBOARDING and position to 0 and carrying optional ZenveToViewData entries.
 */
package app.brivivel.onboarding

import app.viewdata.ResultItemViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.retailbasemodule.sectionview.zenveto.model.ZenveToViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ZenveToSection(
    override val itemType: ResultItemType? = ResultItemType.BUY_ONLINE_ONBOARDING,
    override var position: Int? = 0,
    val zenveToViewData: List<ZenveToViewData>? = null
) : ResultItemViewData()
