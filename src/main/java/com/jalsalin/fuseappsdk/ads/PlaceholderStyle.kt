/*
 * Closed set of placeholder options: three fixed singletons, a Background holding an optional
 * drawable, and a CustomView whose builder makes a View from a Context and a parent ViewGroup.
 */
package com.jalsalin.fuseappsdk.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

public sealed class PlaceholderStyle {
    public data object Hide : PlaceholderStyle()

    public data object DoNothing : PlaceholderStyle()

    public data object ProgressBar : PlaceholderStyle()

    public data class Background(
        val drawable: Drawable? = null,
    ) : PlaceholderStyle()

    public data class CustomView(
        val viewBuilder: (Context, ViewGroup) -> View,
    ) : PlaceholderStyle()
}
