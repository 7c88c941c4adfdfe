/*
 * Draws the expandable detail area of the editorial rating card: a full-width divider, then a
 * padded column that hands each child component of the view data to TQComponentManager along with
 * the card's backgrounds and click callback.
 */
package editorial.rating.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.widget.editorialeditorsrating.TQEditorialEditorsRatingViewData
import app.widget.render.TQComponentManager

/**
 * Holds values the caller has already resolved, so the details can be drawn inside the caller's
 * AnimatedVisibility block through with(...).
 */
internal class EditorialCollapseContent(
    private val themeTokens: ThemeTokens,
    private val backgrounds: ColorBackgrounds,
    private val model: TQEditorialEditorsRatingViewData,
    private val onActionClick: ((TQSelraNo) -> Unit)?,
) {
    @Composable
    fun AnimatedVisibilityScope.renderCollapsedDetails() {
        Divider(
            modifier = Modifier.height(themeTokens.getDividerWidth().dp).fillMaxWidth(),
            color = themeTokens.getAccentStrongColor().toColor(backgrounds),
        )
        Column(
            modifier = Modifier.testTag("collapseDetailContainer").padding(
                themeTokens.getSpacingMedium().dp
            )
        ) {
            // A null children list leaves an empty padded column. Children render in list order.
            model.childrenList?.forEach {
                TQComponentManager.renderComponent(
                    it,
                    backgrounds = backgrounds,
                    onActionClick = onActionClick,
                )
            }
        }
    }

}
