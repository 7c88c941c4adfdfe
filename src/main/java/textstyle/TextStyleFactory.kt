/*
 * Helpers that turn a font type id or a FontType into Compose styling values. resolveFontType
 * falls back to a default when the lookup fails. toFontWeight maps a FontType to a FontWeight.
 * createTextStyling builds an OpenSans TextStyling from either an explicit FontType or one
 * resolved from typeId.
 */
package textstyle

import androidx.compose.ui.text.font.FontWeight

import au.com.sollatra.basemodule.compose.utils.styling.FontFamily
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.util.valueOrDefault

internal abstract class TextStyleFactory {
    companion object TextStyleFactoryCompanion {

        /**
         * Returns defaultValue whenever FontType.fromId returns null.
         */
        internal fun resolveFontType(typeId: String?, defaultValue: FontType = FontType.REGULAR_FONT): FontType {
            return FontType.fromId(typeId) ?: defaultValue
        }

        internal fun toFontWeight(typeId: FontType?, defaultValue: FontWeight = FontWeight.Normal): FontWeight {
            // The when has no else branch, so adding a FontType entry stops this compiling until a
            // branch is added for it.
            return when (typeId) {
                // A null FontType gives defaultValue, which is Normal unless the caller passes
                // another weight.
                null -> defaultValue
                FontType.REGULAR_FONT -> FontWeight.Normal
                FontType.BOLD_FONT -> FontWeight.Bold
                FontType.EXTRA_BOLD_FONT -> FontWeight.ExtraBold
                FontType.SEMI_BOLD_FONT -> FontWeight.SemiBold
                FontType.LIGHT_FONT -> FontWeight.Light
                FontType.MEDIUM_FONT -> FontWeight.Medium
                FontType.BLACK_FONT -> FontWeight.Black
                FontType.EXTRA_LIGHT_FONT -> FontWeight.ExtraLight
                FontType.ITALIC_FONT -> FontWeight.Light
            }
        }

        /**
         * Example: createTextStyling() with no arguments gives fontSize 14 and Start alignment,
         * and takes its weight argument from resolveFontType(null, REGULAR_FONT).
         */
        internal fun createTextStyling(
            typeId: String? = null,
            fontType: FontType? = null,
            fontSize: Float = 14.0F,
            textAlign: TextAlignment = TextAlignment.Start
        ): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontWeight = valueOrDefault(
                    fontType,
                    resolveFontType(
                        typeId,
                        FontType.REGULAR_FONT
                    )
                ),
                fontSize = fontSize,
                textAlign = textAlign
            )
        }
    }
}
