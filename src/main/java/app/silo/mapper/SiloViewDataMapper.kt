/*
 * Converts a text style into silo view data by copying its text and color.
 */
package app.silo.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.section.header.silo.SiloViewData
import textstyle2.TextStyle

class SiloViewDataMapper() : Mapper2<SiloViewData, TextStyle> {
    override fun executeMapping(type: TextStyle?): SiloViewData? {
        // A null style yields null rather than empty view data.
        return type?.let { SiloViewData(it.getText(), it.getColor()) }
    }
}
