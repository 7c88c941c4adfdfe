/*
 * Maps an accordion's size string, expansion state, component state and icon variant to
 * dimensions, motion values, typography styles and color token strings. Size getters resolve the
 * constructor's size before their argument, so a recognised stored size overrides what the caller
 * passes. The class holds no mutable state, and every getter computes its value again on each
 * call.
 */
package accordion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import app.design.TQTypography
import app.theme6.TypographyMediumDisplay
import app.theme6.TypographyMediumLarge
import app.theme6.TypographyMediumMidsize
import app.theme6.TypographyMediumSmall
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.accordion.AccordionMotionConfig
import com.sollatra.torq_android_shared.widget.icons.IconsVariant

/**
 * Sizing methods look up the stored size string first and fall back to their size argument.
 */
class AccordionStyle(
    private val size: String?,
) {
    /**
     * Example: a stored size resolving to LARGE gives 24 even with a SMALL argument; if the stored
     * size does not resolve, SMALL, MEDIUM or null give 16.
     */
    fun getIconSize(size: SizeTranslate? = SizeTranslate.SMALL): Float {
        return when (SizeTranslate.fromValue(this.size) ?: size) {
            SizeTranslate.LARGE, SizeTranslate.EXTRA_LARGE -> 24f
            else -> 16f
        }
    }

    fun getDuration(isExpanded: Boolean): Int {
        // The config is chosen for the transition into the given state, so an expanded item
        // gets OPEN and a collapsed one gets CLOSE.
        val config =
            (if (isExpanded) AccordionMotionConfig.OPEN else AccordionMotionConfig.CLOSE).config
        // Only the first element of the chosen config pair is the duration; a missing config makes
        // the safe call yield null, and 0 is passed as the fallback.
        return config?.first.orDefault(0)
    }

    fun getMotionSpec(isExpanded: Boolean): Easing {
        val config =
            (if (isExpanded) AccordionMotionConfig.OPEN else AccordionMotionConfig.CLOSE).config
        // The easing is read from the same OPEN or CLOSE entry as the duration, so one transition
        // never mixes the two entries.
        return config?.second.orDefault(FastOutSlowInEasing)
    }

    fun getTouchTargetSize(
        size: SizeTranslate? = SizeTranslate.SMALL
    ): Float {
        // The target grows with size, from 20 to 40, and any other value, null included, gets 20,
        // the same as SMALL.
        return (SizeTranslate.fromValue(this.size) ?: size).let {
            when (it) {
                SizeTranslate.SMALL -> 20f
                SizeTranslate.MEDIUM -> 24f
                SizeTranslate.LARGE -> 32f
                SizeTranslate.EXTRA_LARGE -> 40f
                else -> 20f
            }
        }
    }

    fun getHorizontalPadding(
        size: SizeTranslate? = SizeTranslate.SMALL,
        noPadX: Boolean? = false
    ): Float {
        // Only an explicit true suppresses padding, and a null noPadX acts like false.
        if (noPadX == true) {
            return 0f
        }
        val currentSize = SizeTranslate.fromValue(this.size) ?: size
        // Every branch and the null fallback give 8, so the size lookup does not change the
        // result.
        return currentSize?.let {
            when (it) {
                SizeTranslate.SMALL -> 8f
                SizeTranslate.MEDIUM -> 8f
                SizeTranslate.LARGE -> 8f
                SizeTranslate.EXTRA_LARGE -> 8f
                else -> 8f
            }
        } ?: 8f
    }

    fun getShape(
        size: SizeTranslate?
    ): TQTypography {
        // Example: a stored MEDIUM gives TypographyMediumMidsize.style, and an unresolved stored
        // size with a null argument falls back to TypographyMediumSmall.style.
        return (SizeTranslate.fromValue(this.size) ?: size).let {
            when (it) {
                SizeTranslate.SMALL -> TypographyMediumSmall.style
                SizeTranslate.MEDIUM -> TypographyMediumMidsize.style
                SizeTranslate.LARGE -> TypographyMediumLarge.style
                SizeTranslate.EXTRA_LARGE -> TypographyMediumDisplay.style
                else -> TypographyMediumSmall.style
            }
        }
    }

    /**
     * A new Padding is built on each read: 16 at the sides and 18 above and below, whatever the
     * size.
     */
    val defaultPadding: ComponentSpacing.Padding
        get() = ComponentSpacing.Padding(
            start = 16f,
            end = 16f,
            top = 18f,
            bottom = 18f
        )

    val innerGap: Float
        get() = 8f

    val gap: Float
        get() = 8f

    val strokeWidth: Float
        get() = 1f

    fun getTextColorToken(
        color: ComponentState? = ComponentState.ENABLED
    ): String {
        // A null state, the default ENABLED, and every state other than DISABLED or HOVER give
        // foregroundemphasis.
        return when (color) {
            ComponentState.DISABLED -> "foregrounddisabled"
            ComponentState.HOVER -> "branddefault"
            else -> "foregroundemphasis"
        }
    }

    fun getIconColorToken(variant: IconsVariant): String = when (variant) {
        IconsVariant.NORMAL -> "foregroundsubtle"
        IconsVariant.BADGE -> "accentverystrong"
        IconsVariant.BADGE_NEUTRAL -> "foregrounddefault"
        else -> ColorDictionary.UNSPECIFIED.token
    }

    val canvasColorToken: String
        get() = ColorDictionary.BACKGROUND_CANVAS.token

    val disabledBackgroundToken: String
        get() = ColorDictionary.BACKGROUND_DISABLED.token

    /**
     * This getter reads only its size argument and ignores the stored size. Example: a NORMAL icon
     * is 12 at EXTRA_SMALL and 24 at LARGE or null, and a badge is 16 only at SMALL.
     */
    fun getVariantIconSize(size: SizeTranslate?, variant: IconsVariant): Float {
        return when (variant) {
            IconsVariant.NORMAL -> {
                when (size) {
                    SizeTranslate.SMALL -> 16f
                    SizeTranslate.MEDIUM -> 24f
                    SizeTranslate.EXTRA_SMALL -> 12f
                    else -> 24f
                }
            }

            IconsVariant.BADGE_NEUTRAL, IconsVariant.BADGE -> {
                when (size) {
                    SizeTranslate.SMALL -> 16f
                    else -> 24f
                }
            }
        }
    }

    fun getLabelGap(
        size: SizeTranslate? = SizeTranslate.SMALL
    ): Float {
        // The widget calls this with the default SMALL, so its spacing is 3 unless the stored size
        // resolves to LARGE (4) or EXTRA_LARGE (6).
        return (SizeTranslate.fromValue(this.size) ?: size).let {
            when (it) {
                SizeTranslate.LARGE -> 4f
                SizeTranslate.EXTRA_LARGE -> 6f
                else -> 3f
            }
        }
    }
}
