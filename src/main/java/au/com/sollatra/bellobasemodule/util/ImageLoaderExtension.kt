/*
 * Glide-based image helpers. One loads a bitmap and reports it through a DownloadImageCallback.
 * One fills an ImageView from a URL, falling back to a bundled no-image drawable. One maps screen
 * density to a scale factor of 1, 2 or 3. The callback loader builds a sized or unsized target and
 * hands it to Glide, which later calls onResourceReady or onLoadFailed on that target. Remote
 * ImageView loads carry a User-Agent header taken from resources.
 */
package au.com.sollatra.bellobasemodule.util

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide

import au.com.sollatra.bellobasemodule.appContext
import au.com.sollatra.belloinboxmodule.R

fun Context.loadImageWithCallback(
    url: String,
    width: Int = 0,
    heigth: Int = 0,
    imageCallback: DownloadImageCallback
) {

    val target: SimpleTarget<Bitmap>
    // A zero in either dimension, e.g. width 200 and heigth 0, selects the unsized target; only
    // when both are nonzero does Glide load at that size.
    if (width == 0 || heigth == 0) {
        target = object : SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                imageCallback.downFail()
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                imageCallback.downloadComplete(resource)
            }
        }

    } else {
        target = object : SimpleTarget<Bitmap>(width, heigth) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                imageCallback.downFail()
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                imageCallback.downloadComplete(resource)
            }
        }
    }

    // Glide.with(this) ties the request to this Context's lifecycle.
    Glide
        .with(this)
        .asBitmap()
        .load(url)
        .into(target)
}

fun ImageView.loadImageWithoutPlaceholder(url: String) {
    // An empty url loads the bundled no-image drawable instead of making a network request.
    if (url.isEmpty()) {
        val res =
            R.drawable.ic_base_no_image
        Glide.with(appContext)
            .load(res)
            .placeholder(res)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(this)
    } else {
        // Wrapping the url in GlideUrl attaches the User-Agent header to the request.
        val glideUrl = GlideUrl(
            url,
            LazyHeaders
                .Builder()
                .addHeader(
                    "User-Agent",
                    resources.getString(R.string.user_agent_glide)
                )
                .build()
        )
        Glide
            .with(appContext)
            .load(glideUrl)
            .placeholder(R.drawable.ic_base_no_image)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(this)
    }
}

fun Context.xApiIconDensity(): Int {
    val thumbDensityThreshold = 1
    val density = resources.displayMetrics.density
    return when {
        // For example, density 3.0 gives 3; density 2.0 is not above 2, so it gives 2, as does
        // 1.5; 1.0 gives 1.
        density > thumbDensityThreshold * 2 -> 3
        density > thumbDensityThreshold -> 2
        else -> 1
    }
}
