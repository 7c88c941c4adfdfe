/*
 * Styles a scroll component with the base background, primary text and tertiary icon colours, a
 * size-14 primary text style and a fill-max-size layout. Every other value falls back to
 * BaseComponentStyleParams.
 */
package au.com.sollatra.basemodule.compose.components.scroll.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.SizeInit
import com.newrelic.agent.android.instrumentation.Instrumented
import textstyle.TextStyleFactory

@Instrumented
class ScrollComponentStyle(stylingId: String?) : BaseComponentStyleParams() {
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override val textColor = ColorUtils.tqTextPrimary
    override val iconColor = ColorUtils.tqTextTertiary
    override val primaryTextStyle = TextStyleFactory.createTextStyling(fontSize = 14f)
    /**
     * Kept var so the layout size can be replaced after construction.
     */
    override var componentSize = ComponentSize(sizeInit = SizeInit.FILL_MAX_SIZE)
}
