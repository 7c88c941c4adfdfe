package au.com.sollatra.basemodule.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import au.com.sollatra.basemodule.R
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

    /** An image to load: its address, the size it is wanted at (0: left to the view) and what shows until it loads. */
    data class ImageRequest(
        val imageUrl: String?,
        val preferredWidth: Int,
        val preferredHeight: Int,
        val placeHolder: Drawable?,
    )

    @JvmStatic
    @JvmOverloads
    fun createImageRequest(
        imageUrl: String?,
        preferredWidth: Int = 0,
        preferredHeight: Int = 0,
        placeHolder: Drawable? = null,
    ): ImageRequest = ImageRequest(imageUrl, preferredWidth, preferredHeight, placeHolder)

    /** The image shown while an image loads, and in its place when there is none. */
    @JvmStatic
    fun getPlaceholderImage(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.image_placeholder)

    /**
     * Loads request into imageView at the request's size when both sides are known, with its
     * placeholder until then and its corners rounded by cornerRadius pixels when that is above 0;
     * without an address the view shows the placeholder.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, request: ImageRequest, cornerRadius: Int = 0) {
        val url = resizeImageUrl(request.imageUrl, request.preferredWidth, request.preferredHeight)
        if (url.isNullOrEmpty()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(request.placeHolder)
            return
        }
        var builder = Glide.with(imageView).load(url).placeholder(request.placeHolder)
        if (cornerRadius > 0) builder = builder.transform(RoundedCorners(cornerRadius))
        if (request.preferredWidth > 0 && request.preferredHeight > 0) {
            builder.override(request.preferredWidth, request.preferredHeight).into(imageView)
        } else {
            builder.into(imageView)
        }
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

    /**
     * The image address with the image service's size parameters: width, height (width / 1.5 when
     * 0), pixel density (left out when null) and how the image is fitted.
     */
    @JvmStatic
    @JvmOverloads
    fun buildImageUrl(url: String?, width: Int, height: Int = 0, density: Int? = 1, method: String = "fit"): String =
        Uri.parse(url.orEmpty()).buildUpon().apply {
            if (width > 0) appendQueryParameter("pxc_width", "$width")
            if (height > 0) {
                appendQueryParameter("pxc_height", "$height")
            } else if (width > 0) {
                appendQueryParameter("pxc_height", "${(width / 1.5).toInt()}")
            }
            density?.let { appendQueryParameter("pxc_density", "$it") }
            appendQueryParameter("pxc_method", method)
            appendQueryParameter("pxc_format", "auto")
        }.build().toString()

    /**
     * An image of the image service sized to requestWidth by requestHeight and fitted by mode; any
     * other address, or none, comes back as it is. The address's own query is replaced.
     */
    @JvmStatic
    @JvmOverloads
    fun resizeImageUrl(
        imageUrl: String?,
        requestWidth: Int,
        requestHeight: Int,
        density: Int = 1,
        mode: String = "gravityfill",
    ): String? {
        if (imageUrl.isNullOrEmpty() || !imageUrl.contains("pxcrush")) return imageUrl
        return buildImageUrl(imageUrl.split("?").first(), requestWidth, requestHeight, density, mode)
    }

    fun resizeUrl(url: String?, width: Int, height: Int): String? = resizeImageUrl(url, width, height)
}
