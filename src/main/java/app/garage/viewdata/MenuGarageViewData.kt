/*
 * Holds an optional, private list of button view data, null by default.
 */
package app.garage.viewdata

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData

data class MenuGarageViewData(
    private var buttons: List<ButtonViewData>? = null,
)
