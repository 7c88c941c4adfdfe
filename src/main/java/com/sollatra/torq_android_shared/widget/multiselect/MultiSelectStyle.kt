/*
 * Supplies fixed styling values for a multi-select widget: typography, colors, padding, corner,
 * border, icon and minimum sizes. Every member is a getter with no backing field, so each read of
 * a typography property builds a new TQTypography instance and nothing is cached or shared between
 * reads; the class holds no state and needs no call order.
 */
package com.sollatra.torq_android_shared.widget.multiselect

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TextDecorationDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.TQTypography

@Instrumented
class MultiSelectStyle()  {

    /**
     * primaryTextStyle and secondaryTextStyle pass identical arguments, so changing one leaves the
     * other as it is.
     */
    val primaryTextStyle get() = TQTypography(
        FontFamilyDictionary.ROBOTO.token,
        15, 0f,
        WeightDictionary.NORMAL.token,TextDecorationDictionary.NONE.token,
        18f, 0f
    )

    val secondaryTextStyle get() = TQTypography(
        FontFamilyDictionary.ROBOTO.token,
        15, 0f,
        WeightDictionary.NORMAL.token,TextDecorationDictionary.NONE.token,
        18f, 0f
    )

    val accentColor get() = ColorDictionary.ACCENT_DEFAULT.token
    val backgroundColor get() = ColorDictionary.WHITE.token

    val padding get() = ComponentSpacing.Axis(4f, 16f)

    val textColor get() = ColorDictionary.WHITE.token

    val spacing get() = 8f

    val cornerRadius: Float get() = 16f
    val borderWidth: Float get() = 8f

    val iconWidth: Float get() = 7f
    val iconHeight: Float get() = 7f

    val iconColor get() = ColorDictionary.ACCENT_DEFAULT.token
    val minWidth get() = 50f
    val minHeight get() = 30f

    /**
     * Unlike the other typography getters, this one passes plain strings and a null decoration
     * instead of dictionary tokens.
     */
    val labelStyle get() = TQTypography(
        "Roboto",
        17, 0f,
        "Regular",
        null,
        22f, 26f
    )
}
