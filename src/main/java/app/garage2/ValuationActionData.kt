/*
 * Holds an optional title, odometer-edit view data and a style type, where only the title is
 * public.
 */
package app.garage2

import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ActionEditOdometerViewData

class ValuationActionData(
    val title: String? = null,
    private val action: ActionEditOdometerViewData? = null,
    private val styleType: String? = null
)
