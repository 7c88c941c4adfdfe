package com.jalsalin.fuseappsdk.ads.platform

import com.jalsalin.fuseappsdk.ads.PlaceholderStyle

/**
 * Each call builds a new platform, so state such as saved visibility is never shared between ad
 * views.
 */
internal fun PlaceholderStyle.createPlatform(): AdPlatform = when (this) {
    PlaceholderStyle.DoNothingPlaceholder      -> NoOpAdPlatform()
    PlaceholderStyle.HidePlaceholder           -> VisibilityAdPlatform()
    PlaceholderStyle.ProgressBarPlaceholder    -> ProgressAdPlatform()
    is PlaceholderStyle.BackgroundPlaceholder  -> DrawableViewAdPlatform(drawable = drawable)
    is PlaceholderStyle.CustomViewPlaceholder  -> ViewAdPlatform(viewBuilder)
}
