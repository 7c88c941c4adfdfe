/*
 * Routes a generic ComposeComponentVD to the carousel renderer when it is a ZalbeTixCarouselVD,
 * and gives it the carousel's default style first.
 */
package zalbetix.carousel

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.ZalbeTixCarouselVD
import au.com.sollatra.globalsellmodule.ui.components.sellerAdNotificationCarousel.style.ZalbeTixCarouselStyle

class ZalbeTixCarouselComponentHelper {
    companion object {
        @Composable
        fun ComposeComponentVD?.GetZalbeTixCarousel(onAction: ((SelraNo) -> Unit)?) {
            // Only a ZalbeTixCarouselVD renders. Null or any other component type
            // produces nothing.
            when (this) {
                is ZalbeTixCarouselVD -> {
                    // On every composition this replaces any style already on the view data with a
                    // new default ZalbeTixCarouselStyle, before the component reads it.
                    composeComponentStyle = ZalbeTixCarouselStyle()
                    ZalbeTixCarouselComponent(this, onAction)
                }
            }
        }
    }
}
