/*
 * Placeholder that builds a view from its builder, measures it and adds it to the ad view;
 * subclasses supply only the builder.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.ads.FuseAdView

@Instrumented
internal open class ViewAdPlatform
internal constructor(private val viewBuilder: (Context, ViewGroup) -> View) : AdPlatform {
    // Pixel height measured at attach and reset to 0 on detach.
    final override var height: Int = 0
        private set

    private var content: View? = null

    override fun attach(adView: FuseAdView) {
        val ctx = adView.context
        // Width is capped at the ad view's current width and height is unconstrained, so
        // measuredHeight is the content's natural height at that width. An ad view not yet laid
        // out has width 0.
        val view = viewBuilder(ctx, adView).also { view ->
            view.measure(
                View.MeasureSpec.makeMeasureSpec(adView.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        }
        height = view.measuredHeight
        content = view
        adView.addView(view)
    }

    // Removes only the view this platform added, then clears its reference and height.
    override fun detach(adView: FuseAdView) {
        adView.removeView(content)
        content = null
        height = 0
    }
}
