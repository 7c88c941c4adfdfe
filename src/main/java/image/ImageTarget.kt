/*
 * Ties the image-load callbacks to a View of type T, which implementers expose as view.
 */
package image

import android.view.View

interface ImageTarget<T : View> : ImageLoadListener {
    val view: T
}
