/*
 * List item view data whose item type defaults to FOOTER, with no further state.
 */
package ui.listing

import app.viewdata.ResultItemViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType

class FooterResultItem(override var itemType: ResultItemType? = ResultItemType.FOOTER) : ResultItemViewData() {
}
