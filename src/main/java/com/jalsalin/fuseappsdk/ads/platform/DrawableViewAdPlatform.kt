/*
 * Placeholder that shows a fixed drawable by reusing ViewAdPlatform's build, measure, add and
 * remove steps with an ImageView builder.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class DrawableViewAdPlatform
internal constructor(drawable: Drawable?) : ViewAdPlatform(createImageView(drawable))

/**
 * The parent argument is ignored, and a null drawable gives an empty image view. CENTER_INSIDE
 * scales the image down to fit but never scales it up.
 */
private fun createImageView(drawable: Drawable?): (Context, ViewGroup) -> View = { ctx, _ ->
    ImageView(ctx).apply {
        setImageDrawable(drawable)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }
}
