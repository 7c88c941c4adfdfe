/*
 * Binds an image URL into an ImageView through data binding using Glide, with a placeholder logo
 * tinted from a colour resource shown while the load runs. A null URL leaves the view as it was,
 * and an empty URL hides it.
 */
@file:JvmName("ImageBindingsKt")

package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.extensions.setGone
import app.resources2.AnimResources
import app.resources2.ColorResources
import app.cache.DrawableRes
import colors.ColorResolver
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy

@BindingAdapter("loadImageWithRetailLogo")
fun ImageView.setImageWithRetailLogo(url: String?) {

    url?.let {
        // The app's placeholder logo (the listing's media placeholder) shows as the retail logo.
        val logoRes = DrawableRes.placeholderLogo
        val drawableRes = ContextCompat.getDrawable(this.context, logoRes)

        drawableRes?.setTint(ColorResolver.resolveColor(context, ColorResources.retailLogoTint))

        // Only a non-null URL reaches this point. An empty string hides the view; a recycled view
        // bound to null keeps whatever visibility it had before.
        if (it.isEmpty()) {
            this.setGone()
        } else {
            this.visibility = View.VISIBLE
            // Because the memory cache is skipped, each bind reloads from the disk cache or the
            // network, and the tinted logo shows until the load finishes.
            Glide.with(this.context)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .placeholder(drawableRes)
                .transition(GenericTransitionOptions.with(AnimResources.logoTransition))
                .into(this)
        }
    }
}
