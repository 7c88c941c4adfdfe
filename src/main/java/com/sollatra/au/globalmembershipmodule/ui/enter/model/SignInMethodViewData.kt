/*
 * Describes one sign-in method entry: its title, image name or path, app data and the action to
 * run when it is chosen.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter.model

import androidx.databinding.BaseObservable
import app.ids.DrawableIds
import java.io.Serializable

data class SignInMethodViewData(
        var title: String? = null,
        var imageName: String? = null,
        var imagePath: String? = null,
        var data: DataEnterViewData? = null,
        var action: ActionDordaDorVD? = null
) : BaseObservable(), Serializable {

    /**
     * Maps the three known logo names to drawable ids; any other name, including null, yields
     * null.
     */
    fun getImageResource(): Int? =
        when (imageName) {
            "facebook-logo" -> DrawableIds.FACEBOOK
            "email-logo" -> DrawableIds.EMAIL
            "google-logo" -> DrawableIds.GOOGLE
            else -> null
        }

}
