package au.com.sollatra.buyingmodule.ui.stock.sortMethods

import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem

/**
 * Listener notified when a [ShowGroupItem] is selected
 */
interface ShowGroupItemListener {

    /**
     * Receives the item instance itself, whose isSelected field is mutable.
     */
    fun onGroupItemSelected(showGroupItem: ShowGroupItem)
}
