/*
 * Supplies fixed visual values for the selected-value widget: colour tokens, corner radius,
 * spacing, gap and label typography. Every property is a getter, so each read builds a new object,
 * such as a fresh TQTypography or ComponentSpacing.
 */
package app.selectedvalue

import app.design.TQTypography
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing

internal class SelectedValueStyle {

    /**
     * Colours are returned as token strings; callers resolve them against a background with
     * toColorFromToken.
     */
    val canvasColor: String
        get() = ColorDictionary.BACKGROUND_CANVAS.token

    val cornerRadius: Float
        get() = 10f

    val outerSpacing: ComponentSpacing
        get() = ComponentSpacing.Axis(4f, 12f)

    val innerSpacing: ComponentSpacing
        get() = ComponentSpacing.Axis(14f, 10f)

    val gap: Float
        get() = 8f

    val accentColor: String
        get() = ColorDictionary.ACCENT_DEFAULT.token

    val labelStyle: TQTypography
        get() = TQTypography(
            fontFamily = "OpenSans",
            fontSize = 17,
            letterSpacing = 0.3f,
            fontWeight = WeightDictionary.MEDIUM.token,
            textDecoration = "none",
            lineHeight = 22f,
            paragraphSpacing = 26f
        )
}
