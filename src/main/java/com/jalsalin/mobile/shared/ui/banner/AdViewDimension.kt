/*
 * Describes one limit on the ad view's size: FixedAdViewDimension caps values at maxValue, and
 * FlexibleDimension accepts every value.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class AdViewDimension {

    abstract fun isWithin(value: Int): Boolean

    @Instrumented
    data class FixedAdViewDimension(
        val maxValue: UInt,
    ) : AdViewDimension() {

        /**
         * A negative value wraps to a huge UInt, so isWithin(-1) is false for any maxValue below
         * UInt.MAX_VALUE.
         */
        override fun isWithin(value: Int): Boolean = value.toUInt() <= maxValue

        override fun toString(): String = maxValue.toString()
    }

    @Instrumented
    data object FlexibleDimension : AdViewDimension() {
        override fun isWithin(value: Int): Boolean = true

        override fun toString(): String = "Unrestricted"
    }
}
