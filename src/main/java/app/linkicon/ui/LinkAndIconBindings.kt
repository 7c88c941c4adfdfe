/*
 * Data binding adapter for the linkAndIcoInfoIcon attribute that loads an icon URL into an
 * ImageView.
 */
package app.linkicon.ui

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import au.com.sollatra.basemodule.util.ImageUtils

object LinkAndIconBindings {
    @BindingAdapter("linkAndIcoInfoIcon")
    @JvmStatic
    fun loadIcon(imageView: ImageView, iconUrl: String?) {
        // A null URL skips loading and leaves whatever image is already shown.
        if (iconUrl != null) {
            ImageUtils.loadImage(imageView, iconUrl)
        }
    }
}
