package app.detail.button

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.GroupIconBinder.GroupIconLoader as RefinementGroupIcon
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object RefinementIconBinding {

    /**
     * Bind refinement group icon
     *
     * @param imageView The ImageView to bind the icon to
     * @param groupViewData The data view containing group icon information
     */
    @JvmStatic
    @BindingAdapter("refinementGroupIcon")
    fun bindGroupIcon(imageView: ImageView, groupViewData: GroupViewData) {
        Glide.with(imageView.context)
            .asDrawable()
            .load(RefinementGroupIcon.bindGroupIconRes(imageView, groupViewData))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Padding is 10 raw pixels, not dp, and is applied only when a drawable
                    // arrives, so a failed or pending load leaves the view's earlier padding in
                    // place.
                    imageView.setPadding(10, 10, 10, 10)
                    imageView.setImageDrawable(resource)
                }

                // Replaces the drawable set in onResourceReady with the placeholder when the
                // request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
            })
    }
}
