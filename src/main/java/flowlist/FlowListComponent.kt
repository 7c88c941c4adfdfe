/*
 * Renders a flow-row listing in Compose. Each child of the model is drawn in order through
 * TQComponentManager and wraps onto new rows, and the model's separator component is drawn between
 * consecutive children. Spacing tokens from the model become horizontal padding around each
 * separator and vertical gaps between rows.
 */
package flowlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.spaceDpFromToken
import com.sollatra.torq_android_shared.widget.listing.TQFlowListViewData
import app.widget.render.TQComponentManager

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun render(
    model: TQFlowListViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    modifier: Modifier = Modifier,
    onActionClick: ((TQSelraNo) -> Unit)? = null
) {
    // spacing is applied only as horizontal padding on separators, so children without a separator
    // have no horizontal gap.
    val spacing = model.spacing.createOptionalState().spaceDpFromToken()
    val verticalSpacing = model.verticalSpacing.createOptionalState().spaceDpFromToken()

    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing, Alignment.Top),
    ) {
        val hasSeparator = model.separator != null
        // With three children lastIndex is 2, so separators follow indices 0 and 1 only. When
        // there are no children it falls back to 0, but the loop then never runs.
        val lastIndex = model.children?.lastIndex ?: 0
        model.children?.forEachIndexed { index, content ->
            TQComponentManager.renderComponent(
                data = content,
                backgrounds = backgrounds,
                onActionClick = onActionClick
            )
            if (index != lastIndex && hasSeparator) {
                model.separator?.let {
                    TQComponentManager.renderComponent(
                        data = it,
                        backgrounds = backgrounds,
                        onActionClick = onActionClick,
                        modifier = Modifier.padding(horizontal = spacing),
                    )
                }
            }
        }
    }
}
