/*
 * Holds the font family, weight, size, colour and alignment of a piece of text as a Serializable
 * value, defaulting to OpenSans, regular, 12f, the primary text colour and start alignment.
 */
package au.com.sollatra.basemodule.compose.utils.styling

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import java.io.Serializable

data class TextStyling(
    val fontFamily: FontFamily = FontFamily.OpenSans,
    var fontWeight: FontType = FontType.REGULAR_FONT,
    var fontSize: Float = 12f,
    var color: ColorUtils = ColorUtils.tqTextPrimary,
    val textAlign: TextAlignment = TextAlignment.Start
) : Serializable {
    /** The form most stylings are built in: the font weight named fontType, the alignment textAlignment. */
    constructor(
        fontType: FontType,
        fontFamily: FontFamily = FontFamily.OpenSans,
        fontSize: Float = 12f,
        color: ColorUtils = ColorUtils.tqTextPrimary,
        textAlignment: TextAlignment = TextAlignment.Start
    ) : this(fontFamily, fontType, fontSize, color, textAlignment)
}
