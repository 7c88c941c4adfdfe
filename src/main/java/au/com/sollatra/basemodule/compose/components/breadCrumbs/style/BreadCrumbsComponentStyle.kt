/*
 * Gives the breadcrumb component its style values by overriding BaseComponentStyleParams
 * properties with fixed defaults set at construction. These are a transparent primary background,
 * a brand secondary background, primary text colour, 10-size text, a half-percent shape and a
 * semi-bold 14-size title.
 */
package au.com.sollatra.basemodule.compose.components.breadCrumbs.style

import compose.styling.PercentShapeMapper
import textstyle.TextStyleFactory

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BreadCrumbsComponentStyle(private val stylingId: String?) : BaseComponentStyleParams() {

    /**
     * shape, primaryBgColor, textColor, primaryTextStyle and imageSize are var, so callers may
     * reassign them. The remaining properties are fixed once constructed.
     */
    override var shape: ComponentShape = PercentShapeMapper.getHalfPercentShape()

    override var primaryBgColor: ColorUtils = ColorUtils.tqTransparent

    override val secondaryBgColor: ColorUtils = ColorUtils.tqBrand

    override var textColor: ColorUtils = ColorUtils.tqTextPrimary

    override var primaryTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontSize = 10f)

    /**
     * This is re-declared as var while keeping the base class's value, so callers can reassign it
     * on this style.
     */
    override var imageSize: ComponentSize = super.imageSize

    override val titleTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f)
}
