/*
 * Maps each placeholder style to a new platform instance. Because this `when` is an expression
 * without else, any new style fails to compile until it is mapped here.
 */
package com.jalsalin.fuseappsdk.ads.platform

import com.jalsalin.fuseappsdk.ads.PlaceholderStyle

internal fun PlaceholderStyle.createPlatform(): AdPlatform = when (this) {
    PlaceholderStyle.DoNothing      -> NoOpAdPlatform()
    PlaceholderStyle.Hide           -> VisibilityAdPlatform()
    PlaceholderStyle.ProgressBar    -> ProgressAdPlatform()
    is PlaceholderStyle.Background  -> DrawableViewAdPlatform(drawable = drawable)
    is PlaceholderStyle.CustomView  -> ViewAdPlatform(viewBuilder)
}
