/*
 * Styles an advert list by overriding only its title text style, title colour and spacing, leaving
 * every other property as inherited from BaseComponentStyleParams.
 */
package au.com.sollatra.globalsellmodule.ui.components.advertCard.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Separator
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

/**
 * Class represent the AdvertListComponentStyle
 */
public class AdvertListComponentStyle : BaseComponentStyleParams() {

    /**
     * Bold at 18, heavier and larger than the card style's semi-bold 16 title.
     */
    override val titleTextStyle: TextStyling =
        TextStyling(
            fontType = FontType.BOLD_FONT,
            fontSize = 18f,
        )

    override val titleTextColor: ColorUtils = ColorUtils.tqTextPrimary

    /**
     * Padding is horizontal only, and both separators use the single-argument Separator(20) form
     * rather than the vertical-only form used in the card style.
     */
    override var spacing: Spacing = Spacing(
        padding = Space(horizontal = 20f),
        separatorSpace = Separator(20),
        pagerSeparatorSpace = Separator(20)
    )
}
