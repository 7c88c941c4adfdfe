/*
 * Routes a compose component's view data to the composable that draws it. Form groups go to
 * FormGroupComponent and basic containers go to renderContainer. Any other type, or null, draws
 * nothing. Before routing, a component carrying only the plain default style is given a form group
 * style instead.
 */
package app.compose2

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.BasicContainerComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.FormGroupComponentVD
import au.com.sollatra.globalsellmodule.ui.components.group.style.FormGroupComponentStyle

class ContainerComponentHelper {
    companion object {

        @Composable
        fun GetGroupComponent(vd: ComposeComponentVD?, onAction: (SelraNo) -> Unit) {
            vd?.let {
                // A plain default style is replaced before the type check, so the passed object is
                // changed even when its type is not rendered.
                if (it.composeComponentStyle::class == BaseComponentStyleParams::class) {
                    it.composeComponentStyle = FormGroupComponentStyle()
                }

                // FormGroupComponentVD is tested first, so an object that matches both types
                // renders as a form group.
                when (it) {
                    is FormGroupComponentVD -> {
                        FormGroupComponent(it, onAction)
                    }

                    is BasicContainerComponentVD -> {
                        renderContainer(it, onAction)
                    }

                    else -> {}
                }
            }

        }
    }
}
