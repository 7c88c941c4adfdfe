/*
 * Supplies the fixed design tokens for the range picker: colours, spacing and two Roboto text
 * styles that differ only in weight. Every property is a getter, so each read evaluates its
 * expression again instead of storing a value.
 */
package com.sollatra.torq_android_shared.widget.rangepicker

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TextDecorationDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import app.design.TQTypography

class RangePickerStyles {

    val foregroundColor: String
        get() = ColorDictionary.FOREGROUND_DEFAULT.token

    /**
     * Horizontal padding is uneven, 40 at the start and 48 at the end.
     */
    val contentSpacing: ComponentSpacing
        get() = ComponentSpacing.Padding(
            top = 40f,
            start = 40f,
            end = 48f,
            bottom = 24f,
            gapY = 32f,
            gapX = 40f,
        )

    val semiBoldTextStyle: TQTypography
        get() = TQTypography(
            FontFamilyDictionary.ROBOTO.token,
            17,
            0f,
            WeightDictionary.SEMI_BOLD.token,
            TextDecorationDictionary.NONE.token,
            22f,
            26f,
        )

    /**
     * Same arguments as semiBoldTextStyle except the weight token.
     */
    val regularTextStyle: TQTypography
        get() = TQTypography(
            FontFamilyDictionary.ROBOTO.token,
            17,
            0f,
            WeightDictionary.NORMAL.token,
            TextDecorationDictionary.NONE.token,
            22f,
            26f,
        )

    /**
     * Resolves to the same colour token as foregroundColor.
     */
    val labelColor: String
        get() = ColorDictionary.FOREGROUND_DEFAULT.token
}
