/*
 * Renders the scroll composable matching a component's view-data type, after giving the component
 * a style looked up from the optional style string and its styling id. The fast-scroll type is
 * tested first. Null or any other type renders nothing. onAction is handed unchanged to the chosen
 * composable.
 */
package au.com.sollatra.bellobasemodule.compose.components.scroll

import androidx.compose.runtime.Composable

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.FastScrollComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ScrollComponentVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ScrollComponentHelper {

    companion object {
        @Composable
        fun GetScrollComponent(
            style: String? = null,
            component: ComposeComponentVD?,
            onAction: (String, SelraNo?) -> Unit
        ) =

            if (component is FastScrollComponentVD) {
                // Writes the style onto the caller's component object, so it stays set after this
                // call, and does so before the component is rendered.
                component.composeComponentStyle =
                    StylingWidgetID.from(style).fastScrollStyle(component.stylingId)
                FastScrollComponent(component, onAction)
            } else if (component is ScrollComponentVD) {
                // Same step as the fast branch, but uses the scroll style lookup.
                component.composeComponentStyle =
                    StylingWidgetID.from(style).scrollStyle(component.stylingId)
                ScrollComponent(component, onAction)
            } else {
                // no-op
            }

    }
}
