/*
 * Describes text appearance as a serializable value that getTextStyle turns into a Compose
 * TextStyle.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import java.io.Serializable

/**
 * With no arguments it gives size-12 OpenSans regular text in ColorUtils.TextPrimary,
 * start-aligned.
 */
data class TextStyling(
    var fontFamily: FontFamily = FontFamily.OpenSans,
    var fontType: FontType = FontType.REGULAR_FONT,
    var fontSize: Float = 12f,
    var color: ColorUtils = ColorUtils.TextPrimary,
    var textAlign: TextAlignment = TextAlignment.Start,
) : Serializable
