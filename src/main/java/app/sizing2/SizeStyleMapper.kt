/*
 * Turns a component state and a SizeTranslate size into style values. colorFor picks a color token
 * name, while width, height, radius and strokeWidth pick numbers per size. Every branch of width
 * and height returns 20. A size outside the four listed takes the LARGE value.
 */
package app.sizing2

import app.theme6.BrandElevations
import app.theme6.BrandElevationsAlt
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

class SizeStyleMapper(private val size: SizeTranslate) {

    /**
     * A null state maps to "accentdefault", the same as ENABLED and FOCUS. ACTIVE and HOVER share
     * "accentemphasis".
     */
    fun colorFor(interaction: ComponentState? = ComponentState.ENABLED): String {
        return when (interaction) {
            ComponentState.DISABLED -> "foregrounddisabled"
            ComponentState.FOCUS -> "accentdefault"
            ComponentState.ACTIVE -> "accentemphasis"
            ComponentState.HOVER -> "accentemphasis"
            ComponentState.ENABLED -> "accentdefault"
            else -> "accentdefault"
        }
    }

    fun width(): Float {
        return when (size) {
            SizeTranslate.EXTRA_SMALL -> 20F
            SizeTranslate.SMALL -> 20F
            SizeTranslate.MEDIUM -> 20F
            SizeTranslate.LARGE -> 20F
            else -> 20F
        }
    }

    fun height(): Float {
        return when (size) {
            SizeTranslate.EXTRA_SMALL -> 20F
            SizeTranslate.SMALL -> 20F
            SizeTranslate.MEDIUM -> 20F
            SizeTranslate.LARGE -> 20F
            else -> 20F
        }
    }

    /**
     * EXTRA_SMALL reads BrandElevationsAlt while SMALL and MEDIUM read BrandElevations, so
     * changing either object moves only its own sizes. LARGE and any other size use a fixed 8.
     */
    fun radius(): Float {
        return when (size) {
            SizeTranslate.EXTRA_SMALL -> BrandElevationsAlt.elevations.brandFloatValue()
            SizeTranslate.SMALL -> BrandElevations.elevations.brandFloatValue()
            SizeTranslate.MEDIUM -> BrandElevations.elevations.brandFloatValue()
            SizeTranslate.LARGE -> 8F
            else -> 8F
        }
    }

    /**
     * EXTRA_SMALL gets the thickest stroke, 4, which is thicker than LARGE's 3.
     */
    fun strokeWidth(): Float {
        return when (size) {
            SizeTranslate.EXTRA_SMALL -> 4F
            SizeTranslate.SMALL -> 2F
            SizeTranslate.MEDIUM -> 2F
            SizeTranslate.LARGE -> 3F
            else -> 3F
        }
    }

}
