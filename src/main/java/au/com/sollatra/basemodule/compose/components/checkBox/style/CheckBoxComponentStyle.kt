/*
 * Sets fixed styling for a checkbox by overriding defaults from BaseComponentStyleParams. It uses
 * the brand colour for the background and the primary text colour with a default style from
 * TextStyleFactory. It sets fixed spacing, and shows error text in the error state colour with a
 * medium font at size 12.
 */
package au.com.sollatra.basemodule.compose.components.checkBox.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import com.newrelic.agent.android.instrumentation.Instrumented
import textstyle.TextStyleFactory

@Instrumented
class CheckBoxComponentStyle(
    @Suppress("UNUSED_PARAMETER") private val stylingId: String?
) : BaseComponentStyleParams() {

    override var primaryBgColor: ColorUtils = ColorUtils.tqBrand

    override var textColor: ColorUtils = ColorUtils.tqTextPrimary
    override var primaryTextStyle: TextStyling = TextStyleFactory.createTextStyling()

    override var spacing: Spacing = Spacing(2f, 8f, 8f)


    override var errorTextColor: ColorUtils = ColorUtils.tqStateError
    override var errorTextStyle: TextStyling = TextStyleFactory.createTextStyling(fontType = FontType.MEDIUM_FONT, fontSize = 12f)
}
