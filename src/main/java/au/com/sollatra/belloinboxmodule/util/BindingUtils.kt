/*
 * Lets data-binding layouts load an image into an ImageView from a URL attribute.
 */
package au.com.sollatra.belloinboxmodule.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import au.com.sollatra.bellobasemodule.util.loadImageWithoutPlaceholder

@BindingAdapter("image_url")
internal fun ImageView.setImageUrl(imageUrl: String?) {
    // A null URL leaves the view unchanged.
    imageUrl?.let { loadImageWithoutPlaceholder(imageUrl) }
}
