/*
 * Provides an alternative toolbar style that overrides the base style parameters with a surface
 * background, primary text colour and OpenSans text at two sizes.
 */
package au.com.sollatra.bellobasemodule.compose.components.toolbar.styles

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ToolbarComposeRevertStyle(val stylingId: String?) : BaseComponentStyleParams() {
    /**
     * Uses the Surface colour here, while ToolbarComposeStyle uses the Toolbar colour. Text
     * settings are identical in both styles.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.Surface
    override var primaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(fontSize = 14.0f)
    /**
     * Title text is larger than primary text, 16.0f against 14.0f.
     */
    override var titleTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(fontSize = 16.0f)
    override var textColor: ColorUtils = ColorUtils.TextPrimary
}
