/*
 * Callbacks for the outcomes of an image load; each defaults to an empty body, so implementers
 * override only the ones they need.
 */
package image

import android.graphics.drawable.Drawable

interface ImageLoadListener {
    fun onLoadSuccess(result: Drawable) {}
    fun onLoadPlaceholder(placeholder: Drawable) {}
    fun onLoadError(error: Drawable?) {}
}
