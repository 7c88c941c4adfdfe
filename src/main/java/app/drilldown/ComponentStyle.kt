/*
 * Supplies fixed layout and text values for a component: paddings, spacings, border and radius
 * sizes, color tokens and a button typography. Every member is a getter or a function, so each
 * access builds a new padding or typography object rather than sharing one instance.
 */
package app.drilldown

import app.design.TQTypography
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing

class ComponentStyle {
    val defaultPadding: ComponentSpacing get() = ComponentSpacing.Padding(
        start = 20f,
        top = 18f,
        end = 8f,
        bottom = 8f
    )

    /**
     * Top is not passed, so it takes the Padding default. Only start depends on the level: 16f on
     * the second level and 0f otherwise.
     */
    fun getPadding(
        isSecondLevel: Boolean
    ): ComponentSpacing = ComponentSpacing.Padding(
        start = if (isSecondLevel) 16f else 0f,
        end = 14f,
        bottom = 14f
    )

    val compactPadding: ComponentSpacing get() = ComponentSpacing.Padding(
        end = 2f,
        bottom = 2f
    )

    val smallSpacing get() = 10f
    val tinySpacing get() = 4f
    val largeSpacing get() = 24f
    val mediumSpacing get() = 16f

    val borderWidth get() = 1f
    val smallRadius get() = 8f
    val cornerRadius get() = 8f
    val strokeWidth get() = 2f

    val backgroundColor get() = ColorDictionary.BACKGROUND_CANVAS.token
    val accentColor get() = ColorDictionary.ACCENT_DEFAULT.token
    val foregroundColor get() = ColorDictionary.FOREGROUND_DEFAULT.token
    val borderColor get() = ColorDictionary.BORDER_DEFAULT.token

    /**
     * Only the weight changes with focus: medium when focused and normal otherwise, with every
     * other typography value fixed.
     */
    fun getButtonTextStyle(isFocusedStyle: Boolean) = TQTypography(
        fontFamily = "OpenSans",
        fontSize = 15,
        letterSpacing = 0.3f,
        fontWeight = if (isFocusedStyle) WeightDictionary.MEDIUM.token else WeightDictionary.NORMAL.token,
        textDecoration = "none",
        lineHeight = 23f
    )
}
