/*
 * Data-binding adapter that picks a reset-method icon for an ImageView by matching a method
 * string, case-insensitively, against the ResetPasswordMethods types.
 */
package com.sollatra.au.globalmembershipmodule.ui.viewComponents.resetPasswordMethodButton

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import colors.resolveColor
import app.ids.ColorRes
import app.ids.DrawableIds

object ResetPasswordMethodBindings {

    @JvmStatic
    @BindingAdapter("setIconByMethodType")
    fun ImageView.bindIconByMethodType(method: String?) {
        // Lowercasing lets values such as "SMS" or "Email" match; null or any other value leaves
        // the current image unchanged.
        when (method?.lowercase()) {
            ResetPasswordMethodButtonViewComponent.ResetPasswordMethods.EMAIL.methodType ->
                setImageResource(DrawableIds.emailIcon)
            ResetPasswordMethodButtonViewComponent.ResetPasswordMethods.PHONE.methodType ->
                setImageResource(DrawableIds.phoneIcon)
            ResetPasswordMethodButtonViewComponent.ResetPasswordMethods.SMS.methodType -> {
                // SMS shares the phone icon, and only the primary-colour tint distinguishes it.
                setImageResource(DrawableIds.phoneIcon)
                setColorFilter(
                    this.context.resolveColor(
                        ColorRes.primary,
                    )
                )
            }
        }
    }
}
