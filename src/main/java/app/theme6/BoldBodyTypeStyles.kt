/*
 * Defines one bold body TQTypography. Its sizes and spacings are keyed by TQTypeScale, and its
 * font family and weight are keyed by TQBrands.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object BoldBodyTypeStyles {

    /**
     * At both scales lineHeight is 1.2 times fontSize and letterSpacing is -0.03 times fontSize,
     * so 46 gives 55.2 and -1.38. CYCLETRADER alone has its own fontWeight entry, which is Medium
     * instead of Bold.
     */
    val styles = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 46,
            TQTypeScale.SMALL to 36,
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Bold",
            TQBrands.CYCLETRADER to "Medium",
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to -1.38f,
            TQTypeScale.SMALL to -1.08f,
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 55.2f,
            TQTypeScale.SMALL to 43.2f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 55.2f,
            TQTypeScale.SMALL to 48f,
        )
    )
}
