package app.mapping.viewdata

import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountmodule.ui.base.model.StyleViewData

class StyleMapper : Mapper2<StyleViewData, StyleBaseData> {
    /**
     * Null gives null. The style, text colour and background colour pass through in that
     * constructor order.
     */
    override fun executeMapping(type: StyleBaseData?): StyleViewData? =
        type?.let {
            StyleViewData(
                it.style,
                it.textColor,
                it.backgroundColor
            )
        }
}
