/*
 * Exposes this package's image, layout and text extension functions as static methods of one
 * object, so generated bindings can call them by class name; each method only forwards to its
 * extension.
 */
package adapters

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.imageloading.BindingAdapters.setOdometerColor as odometerColor

/**
 * The binding adapters of this package as static methods, for the generated bindings that call
 * them by class name.
 */
object BindingAdapters {

    @JvmStatic
    fun loadCropImageUrl(view: ImageView, url: String?) = view.loadCropImageUrl(url)

    @JvmStatic
    fun loadImageUrl(view: ImageView, url: String?) = view.loadImageUrl(url)

    /**
     * Another name for the same call as loadImageUrl, as is setUrl below.
     */
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) = view.loadImageUrl(url)

    @JvmStatic
    fun setUrl(view: ImageView, url: String?) = view.loadImageUrl(url)

    @JvmStatic
    fun setConstraintWidthPercent(view: ViewGroup, percent: Float) = view.setConstraintWidthPercent(percent)

    /**
     * Forwards to the imported setOdometerColor extension, which is aliased so it does not clash
     * with this method's name.
     */
    @JvmStatic
    fun setOdometerColor(view: TextView, isBlue: Boolean) = view.odometerColor(isBlue)

    @JvmStatic
    fun addFooterLogos(view: LinearLayout, logos: List<String>?) = view.addFooterLogos(logos)
}
