/*
 * Copies a tips model's title, text and number into tips view data.
 */
package app.tips.mapper

import app.mapping.result.Mapper2
import app.sections2.TipsData
import au.com.sollatra.myaccountmodule.ui.garage.sellerchecklist.model.TipsViewData

class TipsViewDataMapper() : Mapper2<TipsViewData, TipsData> {
    override fun executeMapping(type: TipsData?): TipsViewData? {
        // A null input short-circuits to null, so callers must handle a missing result.
        return if (type == null) {
            null
        } else TipsViewData(
            type.title,
            type.text,
            type.number
        )
    }
}
