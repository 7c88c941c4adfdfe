/*
 * Data binding adapter that loads an image URL into an ImageView when one is given.
 */
package au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import au.com.sollatra.basemodule.util.loadImageFromUrl

/**
 * This file contains BindingAdapters.
 */

@BindingAdapter("loadMediaWithPlaceholder")
fun ImageView.loadMediaWithPlaceholder(url: String?) {
    // A null URL returns early and leaves the view's current image as it is.
    if (url == null) return
    loadImageFromUrl(url)
}
