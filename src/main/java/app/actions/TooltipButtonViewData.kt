/*
 * Holds a tooltip button's title, mapped action and style, all nullable and mutable.
 */
package app.actions

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

data class TooltipButtonViewData(
    var title: String? = null,
    var action: SelraNo? = null,
    var styleType: String? = null
)
