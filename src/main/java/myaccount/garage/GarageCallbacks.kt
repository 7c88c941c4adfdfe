/*
 * Declares the callbacks a garage screen receives: showing or hiding a disclaimer, performing a
 * SelraNo action, and displaying garage items.
 */
package myaccount.garage

import app.garage2.ActionDisclaimerData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData

/**
 * A interface with call backs method.
 */
interface GarageCallbacks {
    fun showDisclaimer(viewDisclaimer: ActionDisclaimerData?)
    fun hideDisclaimer()
    fun performAction(action: SelraNo)
    fun showGarageItems(itemsGarageViewData: ItemsGarageViewData)
}
