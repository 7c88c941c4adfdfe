/*
 * Copies a text's plain and html forms into view data and gives null for null input. Neither form
 * is converted.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.TextData
import au.com.sollatra.globalsellmodule.domain.entity.TextViewData

class TextMapper : Mapper2<TextViewData, TextData> {

    override fun executeMapping(type: TextData?): TextViewData? {
        return type?.run {
            TextViewData(
                plain,
                html
            )
        }
    }
}
