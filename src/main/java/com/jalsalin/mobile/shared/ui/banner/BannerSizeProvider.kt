/*
 * Single-method source of the current window dimensions, so it can be given as a lambda.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.WindowDimensions

@Instrumented
fun interface BannerSizeProvider {
    fun getWindowSize(): WindowDimensions
}
