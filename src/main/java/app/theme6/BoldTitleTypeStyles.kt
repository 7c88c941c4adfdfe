/*
 * Defines one bold title TQTypography whose sizes fall between the bold display and bold body
 * sizes. Its metrics are keyed by TQTypeScale and its font settings by TQBrands.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object BoldTitleTypeStyles {

    /**
     * lineHeight is 1.2 times fontSize at both scales (72 gives 86.4), and paragraphSpacing equals
     * lineHeight. letterSpacing is -0.04 per point at DEFAULT and -0.03 at SMALL, and CYCLETRADER
     * gets Medium instead of Bold.
     */
    val styles = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 72,
            TQTypeScale.SMALL to 46,
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Bold",
            TQBrands.CYCLETRADER to "Medium",
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to -2.88f,
            TQTypeScale.SMALL to -1.38f,
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 86.4f,
            TQTypeScale.SMALL to 55.2f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 86.4f,
            TQTypeScale.SMALL to 55.2f,
        )
    )
}
