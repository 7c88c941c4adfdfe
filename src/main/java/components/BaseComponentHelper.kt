package components

import androidx.compose.runtime.Composable
import app.ui2.MinoLioPelvoTiaManager
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * Draws a section that a component holds as one of its parts (a button, a sub text) with the
 * page's component renderer.
 */
object BaseComponentHelper {

    /** Draws nothing when [components] is null; actions of the drawn section go to [onAction]. */
    @Composable
    fun RenderBaseComponent(
        components: SectionViewData?,
        onAction: ((SelraNo) -> Unit)?
    ) {
        components?.let { MinoLioPelvoTiaManager.renderComponent(data = it, onAction = onAction) }
    }
}
