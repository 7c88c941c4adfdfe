/*
 * Supplies a card button's fixed corner radius, spacing and typography, and maps its disabled flag
 * to color token names. The card button widget reads these values to draw its background, icon and
 * label.
 */
package ui.cardbutton

import app.design.TQTypography
import app.theme6.BrandRadiiMedium
import app.theme6.Body13MediumTextStyles
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing

class CardButtonStyle {

    fun getCornerRadius(): Float = BrandRadiiMedium.radii.brandFloatValue()

    fun getBackgroundToken(isDisabled: Boolean): String =
        if (!isDisabled) "backgroundsurface"
        else "backgrounddisabled"

    fun getIconToken(isDisabled: Boolean): String =
        if (!isDisabled) "accentdefault"
        else "foregrounddisabled"

    fun getTextToken(isDisabled: Boolean): String =
        if (!isDisabled) "accentdefault"
        else "foregrounddisabled"

    /**
     * Both leading values are 12, and the gap between icon and label is 4.
     */
    fun getSpacing(): ComponentSpacing =
        ComponentSpacing.Axis(12f, 12f, internalGap = 4f)

    fun getTypography(): TQTypography = Body13MediumTextStyles.textStyles
}
