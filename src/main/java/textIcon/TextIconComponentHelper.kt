/*
 * Routes a generic component model to its renderer by runtime type; any other subtype draws
 * nothing.
 */
package textIcon

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.IconTextItemsComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import mimeLix.ComponentStyleFactory

class TextIconComponentHelper {
    companion object {
        @Composable
        fun GetTextIconComponent(widgetId: String? = null, componentVD: ComposeComponentVD) {
            when (componentVD) {
                is TextIconComponentVD -> {
                    // The style comes from the widget id, styling id, max height and aspect ratio
                    // and is written onto the model before TextIconComponent reads it, repeating
                    // on every recomposition.
                    componentVD.composeComponentStyle = StylingWidgetID.from(widgetId).imageTextStyle(
                        stylingId = componentVD.stylingId,
                        height = componentVD.maxHeight,
                        aspectRatio = componentVD.aspectRatio
                    )
                    TextIconComponent(widgetId, componentVD)
                }
                is IconTextItemsComponentVD -> {
                    // No widget id is passed on this path.
                    IconTextItemsComponent(componentVD)
                }
            }
        }
    }
}
