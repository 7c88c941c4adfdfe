/*
 * Pairs an optional title with optional view data for a disclaimer action.
 */
package app.garage2

import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ActionViewDisclaimerViewData

class ActionDisclaimerData(val title: String?, val action: ActionViewDisclaimerViewData?)
