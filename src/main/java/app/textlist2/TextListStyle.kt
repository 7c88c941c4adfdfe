package app.textlist2

import app.design.TQTypography
import app.theme6.Body15AltTextStyles
import app.theme6.TypographyRegularCompact
import app.theme6.TypographyRegularMedium
import app.theme6.TypographyRegularSmall
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.widget.textlist.TextListSize
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant

/**
 * A class to get the data before rendering the TextList Component
 *
 * @param variant: [TextListVariant] -> the variant of the text list component.
 *
 */
class TextListStyle(
    val variant: TextListVariant?
) {

    /**
     * Get the color token of the marker in list.
     * @return color token of the marker.
     */
    fun getMarkerColorToken(): String {
        // Every branch, null included, yields the same token, so the variant does not change the
        // marker color.
        return when (variant) {
            TextListVariant.ICON -> "foregroundextrasubtle"
            TextListVariant.BULLET -> "foregroundextrasubtle"
            TextListVariant.ORDERED -> "foregroundextrasubtle"
            else -> "foregroundextrasubtle"
        }
    }

    /**
     * Get the color token of the text.
     * @return color token of the text.
     */

    fun getTextColorToken(): String {
        // The text color depends on neither variant nor size.
        return "foregrounddefault"
    }

    /**
     * Get the item gap between the items.
     * @return item gap.
     */

    fun getItemGap(size: TextListSize? = TextListSize.SMALL): Float {
        // Every size, null included, gets a 6 gap.
        return when(size) {
            TextListSize.SMALL -> 6F
            else -> 6F
        }
    }

    /**
     * Get the spacing of text
     * @return spacing of text.
     */

    fun getSpacing(size: TextListSize?): ComponentSpacing {
        // Only MEDIUM takes 10 as the third value; SMALL and null both take 8.
        return when (size) {
            TextListSize.MEDIUM -> ComponentSpacing.Padding(4.0f, 0f, 10.0f, 0f, 0f, 0f, 0f)
            else -> ComponentSpacing.Padding(4.0f, 0f, 8.0f, 0f, 0f, 0f, 0f)
        }
    }

    /**
     * Get the spacing of marker
     * @return spacing of marker.
     */

    fun getMarkerSpacing(): Float {
        // NUMBER markers get no spacing, while BULLET and a null variant get 8.
        return when(variant) {
            TextListVariant.ICON, TextListVariant.ORDERED -> 4F
            TextListVariant.NUMBER -> 0F
            else -> 8F
        }
    }

    /**
     * Get the size of marker
     * @param size: size of marker (SMALL, MEDIUM).
     * @return size of marker.
     */

    fun getMarkerSize(size: TextListSize?): Float {
        // Only ICON grows with size (20 small, 24 medium); a null size gives 4 even for ICON.
        return when (size) {
            TextListSize.SMALL -> if (variant == TextListVariant.ICON) 20F else 4F
            TextListSize.MEDIUM -> if (variant == TextListVariant.ICON) 24F else 4F
            else -> 4F
        }
    }

    /**
     * Get theme text style of the item in a text list
     * @return theme text style .
     */
    public fun getItemTextStyle(size: TextListSize? = TextListSize.SMALL): TQTypography {
        // Passing null falls to the compact style, unlike omitting the argument, which gives
        // SMALL.
        return when(size) {
            TextListSize.SMALL -> TypographyRegularSmall.style
            TextListSize.MEDIUM -> Body15AltTextStyles.textStyles
            else -> TypographyRegularCompact.style
        }
    }

    /**
     * Get theme text style of Description text style
     * @return theme text style.
     */
    public fun getDescriptionTextStyle(size: TextListSize?): TQTypography {
        // Only MEDIUM differs; SMALL and null share the compact style.
        return when(size) {
            TextListSize.MEDIUM -> TypographyRegularMedium.style
            else -> TypographyRegularCompact.style
        }
    }

}
