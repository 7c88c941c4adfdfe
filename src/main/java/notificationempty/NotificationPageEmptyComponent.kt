/*
 * Composable that lays out an empty-notifications page from its view data in one centred column,
 * with 24dp padding and 12dp between parts. Each part is emitted only when its data is present, so
 * the spacing falls only between parts that exist. Button clicks reach onActionClick through
 * renderComponent, which draws each button.
 */
package notificationempty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.widget.render.renderComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.notificationEmpty.TQNotificationPageEmptyViewData
import icon.component

/**
 * Shown when there are no notifications: an icon, a title, a subtitle and the page's buttons,
 * centred one under the other. Missing parts are left out.
 */
@Composable
fun notificationPageEmptyComponent(
    modifier: Modifier = Modifier,
    data: TQNotificationPageEmptyViewData,
    onActionClick: ((actionData: TQSelraNo) -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // An empty icon string is treated like null: no icon is drawn and no gap is left for it.
        data.icon?.takeIf { it.isNotEmpty() }?.let { component(source = it) }
        data.title?.let {
            Text(text = it, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
        }
        data.subtitle?.let { Text(text = it, textAlign = TextAlign.Center) }
        // A null button list is treated as empty. Buttons are drawn in list order, each getting
        // the same click callback.
        data.buttons.orEmpty().forEach { button -> button.renderComponent(onActionClick = onActionClick) }
    }
}
