package theme

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

/**
 * Bold size 11 caption in the Google Sans family, with the caption metrics of
 * RobotoBoldCaptionStyle: line height 15, baseline height 17. A family the font dictionary does
 * not know falls back to the default font.
 */
object GoogleSansBoldCaption {
    val style = TQTypography(
        fontSize = mapOf(TQTypeScale.DEFAULT to 11),
        lineHeight = mapOf(TQTypeScale.DEFAULT to 15f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 17f),
        fontFamily = mapOf(TQBrands.DEFAULT to "GoogleSans"),
        fontWeight = mapOf(TQBrands.DEFAULT to "Bold"),
        textDecoration = null,
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
    )
}
