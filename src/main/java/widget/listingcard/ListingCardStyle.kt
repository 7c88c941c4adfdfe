package widget.listingcard

import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary

/**
 * Spacing (dp), tokens and text styles of the listing card. Tablets draw the card as a bordered
 * tile; other devices draw it edge to edge without a border.
 */
class ListingCardStyle(private val isTablet: Boolean) {
    val backgroundToken: String = ColorDictionary.BACKGROUND_SURFACE.token
    val borderToken: String = ColorDictionary.BORDER_MUTED.token
    val borderWidth: Float = if (isTablet) 1f else 0f

    val heroVerticalSpacing: Float = 8f
    val heroHorizontalPadding: Float = 8f

    val paddingTop: Float = 12f
    val paddingStart: Float = 16f
    val paddingEnd: Float = 16f
    val paddingBottom: Float = 16f
    val contentSpacing: Float = 8f

    val dividerThickness: Float = 1f
    val dividerToken: String = ColorDictionary.BORDER_MUTED.token

    val gridVerticalSpacing: Float = 4f
    val gridHorizontalSpacing: Float = 8f
    val gridStart: Float = 4f
    val gridIcon: String = IconDirectory.CHECK.id
    val gridToken: String = ColorDictionary.FOREGROUND_SUBTLE.token
    val gridTextStyle: String = TypographyDictionary.BODY_SUBTEXT.token

    val sellerSpacing: Float = 4f
    val sellerRowSpacing: Float = 8f
    val sellerLogoToken: String = SpaceDictionary.XL.token
}
