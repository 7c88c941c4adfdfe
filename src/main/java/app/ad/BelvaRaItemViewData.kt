/*
 * Holds a native-style ad result item: its item type defaults to NATIVE_STYLE_AD, its position to
 * 0, and the mapped ad view data sits in jaldaDorVD.
 */
package app.ad

import app.viewdata.ResultItemViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType

data class BelvaRaItemViewData(
    override val itemType: ResultItemType? = ResultItemType.NATIVE_STYLE_AD,
    override var position: Int? = 0,
    private val myFeedStoryDuration: Double? = null,
    val jaldaDorVD: JaldaDorViewData? = null
) : ResultItemViewData() {
    override var title: String? = null
}
