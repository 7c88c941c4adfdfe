/*
 * Maps a card variant to styling values: stroke width, background and border token names per
 * interaction state, an optional elevation shadow, and size-dependent gap, inset, height and
 * minimum height. Each method is a pure lookup on the constructor's variant and its own argument.
 * Unmatched combinations fall back to 0f, an empty token string or null, so a null variant gets
 * fallbacks from every method except getGapForSize, which ignores the variant.
 */
package app.cards

import app.design.TQBoxShadow
import app.theme6.DefaultAlphaByBrand
import app.theme6.ShapeDefaults
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.cards.CardVariant
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class CardStyle(private val variant: CardVariant?) {

    /**
     * Only OUTLINED cards get a stroke, sized from the brand's alpha value; every other variant,
     * including null, gets 0f.
     */
    fun getStrokeWidth() = if (variant == CardVariant.OUTLINED) DefaultAlphaByBrand.alphaByBrand.brandFloatValue() else 0f


   /**
    * Ignores the variant: SMALL gives 8f, MEDIUM 12f, and LARGE or any other size 0f.
    */
   fun getGapForSize(size: SizeTranslate) = when (size) {
        SizeTranslate.SMALL -> 8f
        SizeTranslate.MEDIUM -> 12f
        else -> 0f
    }

    /**
     * State defaults to ENABLED; only FILLED and FILLEDCOLOUR react to it. Example: FILLEDCOLOUR
     * on HOVER gives "backgroundsurface" and any other state "backgroundcanvas"; a null or
     * unlisted variant gives an empty string.
     */
    fun backgroundToken(state: ComponentState = ComponentState.ENABLED): String =
        when (variant) {
            CardVariant.ELEVATED -> "backgroundcanvas"
            CardVariant.OUTLINED -> "transparent"
            CardVariant.FILLED -> when (state) {
                ComponentState.ENABLED,
                ComponentState.HOVER,
                ComponentState.FOCUS,
                ComponentState.ACTIVE,
                    -> "backgroundcanvas"

                // A disabled FILLED card gets an empty token, unlike all its other states.
                ComponentState.DISABLED -> String.emptyString()
                else -> "backgroundcanvas"
            }

            CardVariant.FILLEDCOLOUR -> when (state) {
                ComponentState.ENABLED -> "backgroundcanvas"
                ComponentState.HOVER -> "backgroundsurface"
                else -> "backgroundcanvas"
            }
            CardVariant.SPLIT -> "backgroundcanvas"
            else -> String.emptyString()
        }

    /**
     * Only OUTLINED cards have a border token; unlisted states fall back to "bordermuted", and
     * every other variant gets an empty string.
     */
    fun borderToken(state: ComponentState = ComponentState.ENABLED): String =
        if (variant == CardVariant.OUTLINED) {
            when (state) {
                ComponentState.ENABLED -> "bordermuted"
                ComponentState.HOVER -> "borderstrong"
                ComponentState.FOCUS, ComponentState.ACTIVE -> "borderdefault"
                ComponentState.DISABLED -> "borderdisabled"
                else -> "bordermuted"
            }
        } else {
            String.emptyString()
        }

    /**
     * Only ELEVATED cards carry a shadow, the shared ShapeDefaults.shape; null means none.
     */
    fun getElevationShadow(): TQBoxShadow? {
        return if (variant == CardVariant.ELEVATED) {
            ShapeDefaults.shape
        } else {
            null
        }
    }

    /**
     * Only FILLED and FILLEDCOLOUR have insets, and only at SMALL or LARGE; MEDIUM gives 0f.
     * Example: FILLEDCOLOUR at LARGE returns 24f.
     */
    fun getInsetForSize(size: SizeTranslate): Float {
        return when (variant) {
            CardVariant.FILLED -> when (size) {
                SizeTranslate.SMALL -> 8f
                SizeTranslate.LARGE -> 12f
                else -> 0f
            }

            CardVariant.FILLEDCOLOUR -> when (size) {
                SizeTranslate.SMALL -> 16f
                SizeTranslate.LARGE -> 24f
                else -> 0f
            }

            else -> {
                0f
            }
        }
    }

    /**
     * Only ELEVATED and OUTLINED define heights; OUTLINED shares 32f between MEDIUM and LARGE.
     */
    fun getHeightForSize(size: SizeTranslate): Float {
        return when (variant) {
            CardVariant.ELEVATED -> when (size) {
                SizeTranslate.LARGE -> 48f
                SizeTranslate.MEDIUM -> 24f
                SizeTranslate.SMALL -> 16f
                else -> 0f
            }

            CardVariant.OUTLINED -> when (size) {
                SizeTranslate.LARGE, SizeTranslate.MEDIUM -> 32f
                SizeTranslate.SMALL -> 16f
                else -> 0f
            }

            else -> {
                0f
            }
        }
    }

    /**
     * Matches getHeightForSize except that an ELEVATED card at MEDIUM has a 40f minimum, above its
     * 24f height.
     */
    fun getMinHeightForSize(size: SizeTranslate): Float {
        return when (variant) {
            CardVariant.ELEVATED -> when (size) {
                SizeTranslate.LARGE -> 48f
                SizeTranslate.MEDIUM -> 40f
                SizeTranslate.SMALL -> 16f
                else -> 0f
            }

            CardVariant.OUTLINED -> when (size) {
                SizeTranslate.LARGE, SizeTranslate.MEDIUM -> 32f
                SizeTranslate.SMALL -> 16f
                else -> 0f
            }

            else -> {
                0f
            }
        }
    }

}
