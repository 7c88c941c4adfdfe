/*
 * Supplies fixed style defaults for a toolbar by overriding the base style parameters: primary
 * text colour on the toolbar background colour, body text at size 14 and a semi-bold title at size
 * 18.
 */
package au.com.sollatra.basemodule.compose.components.toolbar.styles

import textstyle.TextStyleFactory

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ToolbarComposeStyle(private val stylingId: String?) : BaseComponentStyleParams() {
    override var textColor: ColorUtils = ColorUtils.tqTextPrimary
    override var primaryBgColor: ColorUtils = ColorUtils.tqToolbar
    /**
     * This is declared val, so unlike the other overrides this text style cannot be reassigned
     * after construction.
     */
    override val primaryTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontSize = 14f)
    override var titleTextStyle: TextStyling =
        TextStyleFactory.createTextStyling(fontSize = 18f, fontType = FontType.SEMI_BOLD_FONT)
}
