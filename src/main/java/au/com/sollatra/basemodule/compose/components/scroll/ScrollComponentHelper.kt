package au.com.sollatra.basemodule.compose.components.scroll

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.FastScrollComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ScrollComponentVD

class ScrollComponentHelper {

    companion object {
        @Composable
        fun GetScrollComponent(
            stylingId: String? = null,
            componentVD: ComposeComponentVD?,
            onItemClick: ((String, SelraNo) -> Unit)?
        ) {
            // Any other type, including a null componentVD, renders nothing.
            when (componentVD) {
                is FastScrollComponentVD -> {
                    // FastScrollComponentVD is matched first, so if it is also a ScrollComponentVD
                    // it still gets the fast-scroll style. The outer stylingId picks the widget
                    // set and the component's own stylingId picks the style within it.
                    componentVD.composeComponentStyle = StylingWidgetID.fromId(stylingId).fastScrollStyle(componentVD.stylingId)
                    FastScrollComponent(
                        fastScrollComponentVD = componentVD,
                        onItemClick
                    )
                }
                is ScrollComponentVD -> {
                    // The style is written onto the view data before composing because
                    // ScrollComponent reads composeComponentStyle from it.
                    componentVD.composeComponentStyle = StylingWidgetID.fromId(stylingId).scrollStyle(componentVD.stylingId)
                    ScrollComponent(
                        componentVD = componentVD,
                        onItemClick = onItemClick
                    )
                }
                else -> {}
            }
        }
    }
}
