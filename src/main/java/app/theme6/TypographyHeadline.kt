package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypographyHeadline {
    /**
     * Size 34 with line height 41 to 51, about 1.21 to 1.5 times the size; values match
     * TypographyDisplay exactly.
     */
    val typography: TQTypography = TQTypography(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 34),
        fontKerning = mapOf(TQTypeScale.DEFAULT to -0.1f),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        fontStyle = mapOf(TQTypeScale.DEFAULT to "none"),
        lineHeightMin = mapOf(TQTypeScale.DEFAULT to 41f),
        lineHeightMax = mapOf(TQTypeScale.DEFAULT to 51f),
    )
}
