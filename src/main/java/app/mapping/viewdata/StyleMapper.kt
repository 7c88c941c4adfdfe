package app.mapping.viewdata

import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountmodule.ui.base.model.StyleViewData

class StyleMapper : Mapper2<StyleViewData, StyleBaseData> {
    /**
     * Null gives null. The background, text and border colours pass through by name.
     */
    override fun executeMapping(type: StyleBaseData?): StyleViewData? =
        type?.let {
            StyleViewData(
                backgroundColour = it.backgroundColour,
                textColour = it.textColour,
                borderColour = it.borderColour
            )
        }
}
