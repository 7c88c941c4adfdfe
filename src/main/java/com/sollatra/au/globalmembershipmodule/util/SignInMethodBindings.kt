/*
 * Binding adapter that sets a sign-in button's icon, either from a local resource or by loading
 * imagePath with Glide. Glide targets still loading are tracked per button, so a rebind cancels
 * the earlier load before starting a new one. Each target removes its own entry when it finishes,
 * fails or is cleared.
 */
package com.sollatra.au.globalmembershipmodule.util

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInMethodViewData
import com.google.android.material.button.MaterialButton
import java.util.WeakHashMap

object SignInMethodBindings {

    /**
     * Weak keys let a discarded button drop out of the map without being removed explicitly.
     */
    private val pendingIconTargets = WeakHashMap<MaterialButton, SimpleTarget<Drawable>>()

    @JvmStatic
    @BindingAdapter("loadIconEnterGlobalSignIn")
    fun MaterialButton.loadSignInIcon(signInMethodViewData: SignInMethodViewData) {
        // Reset on every bind because an earlier failed load may have left the button invisible.
        visibility = View.VISIBLE
        pendingIconTargets.remove(this)?.let { Glide.with(context).clear(it) }
        if (signInMethodViewData.getImageResource() != null) {
            setIconResource(signInMethodViewData.getImageResource()!!)
        } else {
            pendingIconTargets[this] = Glide.with(context)
                .load(signInMethodViewData.imagePath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        pendingIconTargets.remove(this@loadSignInIcon)
                        // A missing remote icon hides the button but keeps its layout space.
                        this@loadSignInIcon.visibility = View.INVISIBLE
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        icon = resource
                        pendingIconTargets.remove(this@loadSignInIcon)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        pendingIconTargets.remove(this@loadSignInIcon)
                    }
                })
        }
    }
}
