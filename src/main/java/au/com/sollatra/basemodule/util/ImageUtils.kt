package au.com.sollatra.basemodule.util

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads images into views and gives the widths images are sized for.
 */
object ImageUtils {

    /**
     * Loads url into imageView, with its corners rounded by cornerRadius pixels when that is above
     * 0. An empty url clears the view.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, url: String?, cornerRadius: Int = 0) {
        if (url.isNullOrEmpty()) {
            Glide.with(imageView).clear(imageView)
            return
        }
        val request = Glide.with(imageView).load(url)
        if (cornerRadius > 0) request.transform(RoundedCorners(cornerRadius)).into(imageView)
        else request.into(imageView)
    }

    /** The width of the screen in pixels; the system's when there is no context. */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    /** The width full-width images are requested at: the screen width. */
    @JvmStatic
    fun getImageWidth(context: Context?): Int = getScreenWidth(context)

    @JvmStatic
    fun getDensity(context: Context?): Float =
        (context?.resources ?: Resources.getSystem()).displayMetrics.density
}
