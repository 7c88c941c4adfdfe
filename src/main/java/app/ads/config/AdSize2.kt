/*
 * Models each supported ad size as one subclass of a sealed hierarchy, each giving its text form
 * through describe(); only the inline adaptive variant also computes a height from the window
 * size.
 */
package app.ads.config

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.WindowDimensions
import kotlin.math.min

/**
 * Discriminated union representing supported ad size configurations.
 */
@Instrumented
sealed class AdSize2 {

    @Instrumented
    data class Fixed(val width: UInt, val height: UInt) : AdSize2() {
        override fun describe(): String = "${width}x${height}"
    }

    @Instrumented
    data class GamAdaptiveInline(val maxHeightOverride: UInt? = null) : AdSize2() {
        override fun describe(): String = maxHeightOverride?.let { "ADAPTIVE($it)" } ?: "ADAPTIVE"

        /**
         * Uses the override when set, otherwise a share of the window height chosen by the
         * window width. Never returns less than 60.
         */
        fun calculateHeight(windowDimensions: WindowDimensions): UInt {
            val desiredHeight =
                maxHeightOverride
                    ?: if (windowDimensions.width <= 600u) {
                        // Narrow windows get 30% of the window height, capped at 325, and toUInt
                        // truncates the fraction: a 400x800 window gives min(325, 240) = 240.
                        min(325.0, windowDimensions.height.toDouble() * 0.3).toUInt()
                    } else {
                        // Wider windows get 15% capped at 120: a 800x1000 window gives min(120,
                        // 150) = 120.
                        min(120.0, windowDimensions.height.toDouble() * 0.15).toUInt()
                    }

            // The floor also applies to an override, so an override of 40, or a 400x100 window
            // that yields 30, both become 60.
            return desiredHeight.coerceAtLeast(60u)
        }
    }

    @Instrumented
    data object GamAdaptiveAnchored : AdSize2() {
        override fun describe(): String = "ADAPTIVE_ANCHORED"
    }

    @Instrumented
    data class GamFluid(val height: UInt = 0u) : AdSize2() {
        /**
         * A height of 0, the default, leaves the height out of the text, giving plain "FLUID".
         */
        override fun describe(): String = if (height > 0u) "FLUIDx${height}" else "FLUID"
    }

    abstract fun describe(): String

    companion object
}
