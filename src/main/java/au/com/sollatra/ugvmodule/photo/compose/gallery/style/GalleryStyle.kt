/*
 * Supplies the default look of the gallery as overrides of the base style. Some overrides are var
 * and can be changed on an instance (spacing, componentSize, primaryBgColor and shape). The rest
 * are val and stay fixed for every instance.
 */
package au.com.sollatra.ugvmodule.photo.compose.gallery.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Separator
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

/**
 * Default style for gallery component
 */
class GalleryStyle : BaseComponentStyleParams() {

    /**
     * Gallery defaults: vertical margin 3, horizontal margin 6; the tiles lie 6 apart.
     */
    override var spacing: Spacing = Spacing(margin = Space(horizontal = 6f, vertical = 3f), separatorSpace = Separator(all = 6f))
    /**
     * The gallery fills the available space on the first axis and wraps its content on the second.
     */
    override var componentSize: ComponentSize = ComponentSize(Size.FillMaxSize, Size.WrapContent)
    /**
     * Images fill their cell on both axes.
     */
    override val imageSize: ComponentSize = ComponentSize(Size.FillMaxSize, Size.FillMaxSize)
    /**
     * Caption text uses the regular font at size 12 with the primary text colour.
     */
    override val primaryTextStyle: TextStyling = TextStyling(fontType = FontType.REGULAR_FONT, fontSize = 12F, color = ColorUtils.tqTextPrimary)
    /**
     * The transparent background lets whatever lies behind the gallery show through.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.tqTransparent
    override val secondaryBgColor: ColorUtils = ColorUtils.tqBackground
    /**
     * The corner radius is 6, the same value as the tile separator.
     */
    override var shape: ComponentShape = RoundCornerComponentShape(6)
}
