/*
 * Native ad view with no behaviour of its own: it passes its constructor arguments and the
 * plainNativeAdView layout id to NativeAdBaseView, which does all binding and styling.
 */
package com.jalsalin.fuseappsdk.ads.nativeads

import android.content.Context
import android.util.AttributeSet
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.LayoutIds

@Instrumented
class PlainNativeAdView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : NativeAdBaseView(context, attrs, defStyleAttr, defStyleRes, LayoutIds.plainNativeAdView)
