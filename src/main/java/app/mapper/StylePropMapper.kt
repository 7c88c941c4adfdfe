/*
 * Carries a style's controlSizeInGroup into view data. Null style data gives null view data.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.StylePropData
import au.com.sollatra.globalsellmodule.domain.entity.StylePropViewData

class StylePropMapper :
    Mapper2<StylePropViewData, StylePropData> {

    override fun executeMapping(type: StylePropData?): StylePropViewData? = type?.run {
        StylePropViewData(controlSizeInGroup)
    }
}
