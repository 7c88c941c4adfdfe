/*
 * Gives any component the badges modal style, then renders it as badges content only when it is a
 * BadgesContentComponentVD.
 */
package ui.adbadges

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.BadgesContentComponentVD
import au.com.sollatra.globalsellmodule.ui.components.adBadgesModal.style.AdBadgesModalStyle

import androidx.compose.runtime.Composable

class AdBadgesModalHelper {
    companion object {
        @Composable
        fun GetAdBadgesModal(vd: ComposeComponentVD?) {
            // The style is set before the type check, so a non-null vd of another type is still
            // changed but renders nothing.
            vd?.composeComponentStyle = AdBadgesModalStyle()
            if (vd is BadgesContentComponentVD) {
                AdBadgesContent(vd)
            }
        }
    }

}
