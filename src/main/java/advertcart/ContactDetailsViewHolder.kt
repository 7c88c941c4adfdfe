package advertcart

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.SytaDorComponentVD
import sytador.SytaDorComponent

/** Draws the advert cart of the sell pages with the order summary component (sytador). */
object ContactDetailsViewHolder {

    /** Draws [composeComponentVD] when it is an order summary; a tap hands its action to [onAction]. */
    @Composable
    fun getComponent(composeComponentVD: ComposeComponentVD?, onAction: ((SelraNo) -> Unit)?) {
        val vd = composeComponentVD as? SytaDorComponentVD ?: return
        SytaDorComponent(vd) { action -> action?.let { onAction?.invoke(it) } }
    }
}
