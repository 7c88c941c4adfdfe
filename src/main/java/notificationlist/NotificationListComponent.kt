/*
 * Composable that stacks notification items full-width in a column, rendering each through
 * renderComponent with the shared click callback.
 */
package notificationlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.renderComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListViewData

/**
 * The notifications, one under the other, each drawn as its own component; with showDividers a
 * divider separates neighbouring items.
 */
@Composable
fun notificationListComponent(
    modifier: Modifier = Modifier,
    data: TQNotificationListViewData,
    onActionClick: ((actionData: TQSelraNo) -> Unit)? = null,
) {
    // A null item list gives an empty column.
    val items = data.items.orEmpty()
    Column(modifier = modifier.fillMaxWidth()) {
        // A divider is drawn only before items after the first, and only when showDividers is true
        // (null counts as false). For example, three items give two dividers.
        items.forEachIndexed { index, item ->
            if (index > 0 && data.showDividers == true) Divider()
            item.renderComponent(onActionClick = onActionClick)
        }
    }
}
