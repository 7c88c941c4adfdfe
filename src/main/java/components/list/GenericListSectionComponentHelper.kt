package components.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pelvotia.PelvoTiaManager2
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.GenericListSectionComponentVD

/** Draws a generic list section: its header, then its items, each as a section of its own. */
object GenericListSectionComponentHelper {

    /**
     * The header and the items of [composeComponentVD] in a column, each drawn by the section
     * renderer ([PelvoTiaManager2]) and handing its actions to [action]. Any other component draws
     * nothing.
     */
    @Composable
    fun getGenericListSectionComponent(composeComponentVD: ComposeComponentVD?, action: ((SelraNo?) -> Unit)?) {
        val vd = composeComponentVD as? GenericListSectionComponentVD ?: return
        Column(modifier = Modifier.fillMaxWidth()) {
            vd.header?.let { PelvoTiaManager2.getComponent(data = it, action = action) }
            vd.items?.forEach { PelvoTiaManager2.getComponent(data = it, action = action) }
        }
    }
}
