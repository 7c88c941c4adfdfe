package au.com.sollatra.basemodule.compose.components.breadCrumbs.style

import compose.styling.PercentShapeMapper
import textstyle.TextStyleFactory

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BreadCrumbsComponentStyle(private val stylingId: String?) : BaseComponentStyleParams() {

    /**
     * shape and primaryBgColor are var, so callers may reassign them. The remaining properties are
     * fixed once constructed.
     */
    override var shape: ComponentShape = PercentShapeMapper.getHalfPercentShape()

    /**
     * The primary background is transparent, and the brand colour is supplied separately as the
     * secondary background.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.tqTransparent

    override val secondaryBgColor: ColorUtils = ColorUtils.tqBrand

    override val textColor: ColorUtils = ColorUtils.tqTextPrimary

    override val primaryTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontSize = 10f)

    override val titleTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f)
}
