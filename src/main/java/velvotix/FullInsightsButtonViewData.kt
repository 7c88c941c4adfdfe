package velvotix

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import ui.button.SollatraButton

/**
 * Style defaults to primaryOutline; the action is exposed only through selraNo.
 */
data class FullInsightsButtonViewData(override var title: String? = null, override var action: SelraNo? = null, override var style: String? = "primaryOutline"): SollatraButton {
    override val selraNo: SelraNo?
        get() = action
}
