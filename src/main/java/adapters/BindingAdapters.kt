/*
 * Data binding adapters that let layout XML attributes set up views: adding fixed-size logo images
 * to a LinearLayout, setting a ConstraintLayout percentage width, and putting a URL or a resource
 * into an ImageView. The URL loaders all go through Glide and cache to disk. They differ in two
 * ways: crop versus fit scaling, and whether a placeholder shows while the image loads.
 */
package adapters

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import app.jalvoria.CarouselDrawables
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.loadImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

@BindingAdapter("addBarCodeFooterLogos")
fun LinearLayout.addFooterLogos(logos: List<String>?) {
    // A null or empty list adds nothing. Existing children are never removed here, so binding
    // again appends another set of logos.
    logos?.let { urls ->
        if (urls.isNotEmpty()) {
            for (url in urls) {
                // Each logo is an 80dp square with 5dp padding on every side, so the image draws
                // inside a 70dp area.
                val logoParam: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(80.dpToPx, 80.dpToPx)
                val logoImage = ImageView(context)
                logoImage.loadImage(url)
                logoImage.setPadding(5.dpToPx, 5.dpToPx, 5.dpToPx, 5.dpToPx)
                logoImage.layoutParams = logoParam
                addView(logoImage)
            }
        }
    }
}


@BindingAdapter("layout_constraintWidth_percent")
fun ViewGroup.setConstraintWidthPercent(percent: Float) {
    val layoutParams = layoutParams

    // Only a view whose parent is a ConstraintLayout carries these params, so on any other view
    // the attribute has no effect.
    if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.matchConstraintPercentWidth = percent
    }
}

@BindingAdapter("loadCropImageUrl")
fun ImageView.loadCropImageUrl(url: String?) {
    // A null URL skips Glide entirely and leaves whatever image is already showing.
    url?.let {
        Glide.with(context)
            .load(it)
            .centerCrop()
            .placeholder(CarouselDrawables.placeholder)
            .error(CarouselDrawables.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
}

@BindingAdapter("loadImageSrc")
fun ImageView.loadImageSrc(resource: Int) {
    setImageResource(resource)
}

@BindingAdapter("loadImageUrl")
fun ImageView.loadImageUrl(url: String?) {
    url?.let {
        Glide.with(context)
            .load(it)
            .fitCenter()
            .placeholder(CarouselDrawables.placeholder)
            .error(CarouselDrawables.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
}

/**
 * Same as loadImageUrl except that the placeholder call is left out.
 */
@BindingAdapter("loadImageUrlNoPlaceHolder")
fun ImageView.loadImageUrlNoPlaceHolder(url: String?) {
    url?.let {
        Glide.with(context)
            .load(it)
            .fitCenter()
            .error(CarouselDrawables.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
}
