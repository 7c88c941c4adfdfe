/*
 * Maps an alert variant to the design-token names and fixed sizes that an alert is drawn with.
 * Each getter depends only on the variant passed to the constructor. Colour getters return token
 * names that the caller resolves to colours, and size getters return plain floats that the caller
 * turns into dp.
 */
package app.alert

import app.theme6.BrandSizeMapVariantTwo
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.widget.alert.AlertVariant

class AlertStyle(private val variant: AlertVariant) {
    /**
     * Any variant other than the four named ones, such as DEFAULT, falls back to the plain surface
     * background.
     */
    fun getBackgroundToken(): String = when (variant) {
        AlertVariant.INFO -> "backgroundinfodefault"
        AlertVariant.SUCCESS -> "backgroundsuccessdefault"
        AlertVariant.WARNING -> "backgroundwarningdefault"
        AlertVariant.ERROR -> "backgrounderrordefault"
        else -> "backgroundsurface"
    }

    fun getForegroundToken(): String = when (variant) {
        AlertVariant.INFO -> "foregroundinfostrong"
        AlertVariant.SUCCESS -> "foregroundsuccessstrong"
        AlertVariant.WARNING -> "foregroundwarningstrong"
        AlertVariant.ERROR -> "foregrounderrorstrong"
        else -> "foregrounddefault"
    }

    /**
     * Returns the same tokens as getForegroundToken, so an alert's icon and its text share one
     * colour per variant.
     */
    fun getIconColorToken(): String = when (variant) {
        AlertVariant.INFO -> "foregroundinfostrong"
        AlertVariant.SUCCESS -> "foregroundsuccessstrong"
        AlertVariant.WARNING -> "foregroundwarningstrong"
        AlertVariant.ERROR -> "foregrounderrorstrong"
        else -> "foregrounddefault"
    }

    fun getCornerRadius(): Float {
        return BrandSizeMapVariantTwo.brandSizes.brandFloatValue()
    }

    fun getSpacing(): ComponentSpacing = ComponentSpacing.Axis(
        12F,
        12F,
        4F,
        2F
    )

    /**
     * The widget uses this as padding around the icon, not as a drawn border.
     */
    fun getBorderWidth(): Float {
        return 3f
    }

    fun getIconSize(): Float {
        return 12f
    }

}
