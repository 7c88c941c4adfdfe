/*
 * Renders the secondary navigation held as the child of a scrolling header view model, choosing a
 * renderer by the child's type. A tag container is drawn directly by TagContainerComponent on the
 * surface background color with fixed padding. Any other child goes through
 * TQComponentManager.renderComponent. A null child draws nothing.
 */
package widget.scrollheader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tagcontainer.TagContainerComponent
import app.widget.render.TQComponentManager
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.widget.scrollingheadernavfeature.TQScrollingHeaderNavFeatureViewData
import com.sollatra.torq_android_shared.widget.tagcontainer.TQTagContainerViewData

/**
 * Scrolling header navigation component that renders secondary navigation based on the type of its child.
 *
 * This component is used to display different types of secondary navigation such as tag containers
 */
@Composable
fun TQScrollingHeaderNavFeatureComponent(
    modifier: Modifier = Modifier,
    model: TQScrollingHeaderNavFeatureViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onRefinement: ((TQRefinementsNavigationSelraNo) -> Unit)? = null,
) {
    val content = model.child

    if (content is TQTagContainerViewData) {
        // This path passes only onAction; onRefinement reaches only the generic branch below.
        TagContainerComponent(
            modifier.background(toColor(ColorDictionary.BACKGROUND_SURFACE, backgrounds)),
            content,
            backgrounds,
            onAction,
            PaddingValues(horizontal = 10.dp, vertical = 8.dp),
        )
    } else {
        // When the child is null, the composable emits no content at all, with no placeholder or
        // background.
        content?.let {
            // The caller's modifier is passed on unchanged here, without the surface background
            // added in the tag container branch.
            TQComponentManager.renderComponent(
                it,
                modifier,
                backgrounds = backgrounds,
                onActionClick = onAction,
                onRefinementsNavigation = onRefinement,
            )
        }
    }
}
