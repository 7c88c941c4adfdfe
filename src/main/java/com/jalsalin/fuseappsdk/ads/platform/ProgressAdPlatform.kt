/*
 * Placeholder that shows an indeterminate spinner. It is built through ViewAdPlatform, so
 * attaching measures the spinner and adds it to the ad view.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.utils.dpToPxInt

@Instrumented
internal class ProgressAdPlatform
internal constructor() : ViewAdPlatform(createSpinner())

private fun createSpinner(): (Context, ViewGroup) -> View = { ctx, _ ->
    ProgressBar(ctx, null, android.R.attr.progressBarStyle).apply {
        // 16 dp of padding on each side, converted to pixels, is added to the measured height that
        // ViewAdPlatform records.
        val pad = 16.dpToPxInt()
        setPadding(pad, pad, pad, pad)
        // Centres the spinner when its parent honours FrameLayout params.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            .apply { gravity = Gravity.CENTER }
        visibility   = View.VISIBLE
        isIndeterminate = true
    }
}
