package imageloading

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.cache.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * Loads [url] into this view at [scaleWidth] pixels wide, keeping its aspect ratio. With
 * [defaultPlaceHolder] the car placeholder shows until the image arrives (and stays when it
 * fails). [onImageLoaded] runs with the image once it is shown. A null url clears the view.
 */
fun ImageView.loadImageInto(
    url: String?,
    scaleWidth: Int,
    defaultPlaceHolder: Boolean = false,
    onImageLoaded: ((Drawable) -> Unit)? = null,
) {
    if (url == null) {
        Glide.with(this).clear(this)
        if (defaultPlaceHolder) setImageResource(DrawableRes.carImagePlaceholder) else setImageDrawable(null)
        return
    }
    var request = Glide.with(this).load(url).override(scaleWidth, Target.SIZE_ORIGINAL)
    if (defaultPlaceHolder) {
        request = request.placeholder(DrawableRes.carImagePlaceholder).error(DrawableRes.carImagePlaceholder)
    }
    request.into(object : CustomViewTarget<ImageView, Drawable>(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.setImageDrawable(resource)
            onImageLoaded?.invoke(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.setImageDrawable(errorDrawable)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }

        override fun onResourceLoading(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }
    })
}
