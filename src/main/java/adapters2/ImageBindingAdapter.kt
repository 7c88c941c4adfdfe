package adapters2

import android.view.View
import android.widget.ImageView
import au.com.sollatra.basemodule.util.ImageUtils

/**
 * The image binding adapters the generated bindings call by class name: each loads the url into
 * the view; an empty url clears it.
 */
object ImageBindingAdapter {

    @JvmStatic
    fun bindImageUrl(view: ImageView, url: String?) = ImageUtils.loadImage(view, url)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = ImageUtils.loadImage(view, url)

    /** The home binding's pageIndex: the unmissable ad's height in pixels, 0 while no ad shows. */
    @JvmStatic
    fun bindPageIndex(view: View, height: Int) {
        view.layoutParams?.let { it.height = height; view.layoutParams = it }
    }
}
