/*
 * Maps a TextStyle to a sale status view, copying its text and color; a null style gives null.
 */
package app.sale.status

import app.detailresult.TextStyle
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.section.header.salestatus.SaleStatusVD

class SaleStatusMapper : Mapper2<SaleStatusVD, TextStyle> {

    override fun executeMapping(type: TextStyle?): SaleStatusVD? {
        return type?.let {
            SaleStatusVD(it.text, it.color)
        }
    }
}
