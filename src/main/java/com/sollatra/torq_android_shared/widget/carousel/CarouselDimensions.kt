/*
 * Maps a carousel size to the spacing between items or category entries as a plain float; any size
 * other than SMALL, MEDIUM and LARGE falls back to 1f.
 */
package com.sollatra.torq_android_shared.widget.carousel

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CarouselDimensions {
    fun getSpacing(size: SizeTranslate): Float {
        return when (size) {
            SizeTranslate.SMALL -> 8f
            SizeTranslate.MEDIUM -> 16f
            SizeTranslate.LARGE -> 24f
            else -> 1f
        }
    }

    // Size-dependent only for search categories; otherwise a fixed value
    fun getCategorySpacing(size: SizeTranslate, isSearchCategory: Boolean): Float {
        // Example: a search category at MEDIUM gets 12f, where getSpacing gives 16f for MEDIUM;
        // any other category gets 24f whatever the size.
        return if (isSearchCategory) {
            when (size) {
                SizeTranslate.SMALL -> 8f
                SizeTranslate.MEDIUM -> 12f
                SizeTranslate.LARGE -> 16f
                else -> 1f
            }
        } else {
            24f
        }
    }
}
