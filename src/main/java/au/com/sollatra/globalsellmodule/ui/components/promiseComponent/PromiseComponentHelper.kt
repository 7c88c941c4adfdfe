/*
 * Renders the promise component only when the given component data is a PromiseComponentVD, and
 * passes the click callback through unchanged.
 */
package au.com.sollatra.globalsellmodule.ui.components.promiseComponent

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.PromiseComponentVD

class PromiseComponentHelper {
    companion object {
        @Composable
        fun GetPromiseComponent(
            componentVD: ComposeComponentVD,
            onClickAction: ((SelraNo) -> Unit)?,
        ) {
            // Any other ComposeComponentVD type renders nothing, so callers can pass mixed
            // component data.
            if (componentVD is PromiseComponentVD) {
                PromiseComponent(componentVD, onClickAction)
            }
        }
    }
}
