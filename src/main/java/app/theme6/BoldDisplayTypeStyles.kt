/*
 * Defines one bold display TQTypography, which has the largest font sizes in this package. Its
 * metrics are keyed by TQTypeScale and its font settings by TQBrands.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object BoldDisplayTypeStyles {

    /**
     * The ratios differ by scale. DEFAULT lineHeight is 114.4 / 110 = 1.04 with letterSpacing
     * -0.05 per point, while SMALL is 64.8 / 54 = 1.2 with -0.04 per point. SMALL paragraphSpacing
     * of 86.4 is larger than its 64.8 lineHeight.
     */
    val styles = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 110,
            TQTypeScale.SMALL to 54,
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Bold",
            TQBrands.CYCLETRADER to "Medium",
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to -5.5f,
            TQTypeScale.SMALL to -2.16f,
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 114.4f,
            TQTypeScale.SMALL to 64.8f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 114.4f,
            TQTypeScale.SMALL to 86.4f,
        )
    )
}
