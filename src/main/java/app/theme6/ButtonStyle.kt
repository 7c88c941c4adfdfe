package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

/**
 * Extra large heading: 34 sp medium, 28 sp on the SMALL type scale. It sits between the large
 * heading (MediumCaptionTypeStyles, 28/22) and the 2x large heading (MediumSmallTypeStyles, 40/34),
 * and takes its line heights from the single-scale 34 and 28 styles (TypographyHeadline,
 * MediumTitleTypeStyles).
 */
object ButtonStyle {

    val textStyle = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 34,
            TQTypeScale.SMALL to 28,
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to -0.2f,
            TQTypeScale.SMALL to -0.2f,
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Medium"
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 41f,
            TQTypeScale.SMALL to 34f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 51f,
            TQTypeScale.SMALL to 42f,
        )
    )
}
