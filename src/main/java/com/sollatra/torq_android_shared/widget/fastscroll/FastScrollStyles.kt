/*
 * Supplies fixed row sizes and the index-label typography for the fast-scroll widget.
 */
package com.sollatra.torq_android_shared.widget.fastscroll

import app.design.TQTypography
import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary

class FastScrollStyles {

    fun getRowHeight() = 24f

    fun getRowPadding() = 16f

    fun createIndexTextStyle(index: Int): TQTypography {
        // Only the first label is larger: index 0 gets 13, every other index gets 11, and line
        // height stays 13f.
        val fontSize = if (index == 0) 13 else 11

        return TQTypography(
            fontFamily = FontFamilyDictionary.ROBOTO.token,
            fontSize = fontSize,
            fontWeight = WeightDictionary.SEMI_BOLD.token,
            lineHeight = 13f
        )
    }
}
