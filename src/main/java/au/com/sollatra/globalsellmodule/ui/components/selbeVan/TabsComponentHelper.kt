/*
 * Renders a tabs view-data item. When the given component is a TabsComponentVD, it gets a new
 * TabsStyle and is passed to TabsComponent with the click and tab-content callbacks.
 */
package au.com.sollatra.globalsellmodule.ui.components.selbeVan

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.TabsComponentVD
import au.com.sollatra.globalsellmodule.ui.components.selbeVan.style.TabsStyle

class TabsComponentHelper {

    companion object {

        @Composable
        fun GetTabsComponent(
            item: ComposeComponentVD?,
            itemClick: ((SelraNo?) -> Unit)?,
            tabContent: (@Composable (Int) -> Unit)? = null
        ) {
            // Null and any other component type match no branch, so nothing is emitted.
            when (item) {
                is TabsComponentVD -> {
                    // Overwrites any style the item already held, and this runs again on every
                    // recomposition, before the item is handed on.
                    item.composeComponentStyle = TabsStyle()
                    TabsComponent(item, itemClick, tabContent)
                }
            }
        }
    }
}
