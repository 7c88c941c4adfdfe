/*
 * Renders a showcase component from generic compose view data, after first giving that data a
 * ShowcaseStyle.
 */
package showcase

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.ShowcaseComponentVD
import au.com.sollatra.globalsellmodule.ui.components.showcase.style.ShowcaseStyle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowcaseComponentHelper {
    companion object {
        @Composable
        fun GetShowcaseComponent(
            vd: ComposeComponentVD?,
            onAction: (SelraNo?) -> Unit
        ) {
            // The style is set before the type check, so any non-null vd gets a ShowcaseStyle even
            // when nothing is drawn.
            vd?.composeComponentStyle = ShowcaseStyle()

            // Only ShowcaseComponentVD is rendered; a null vd or any other type draws nothing.
            when (vd) {
                is ShowcaseComponentVD -> ShowcaseComponent(vd, onAction)
            }
        }
    }
}
