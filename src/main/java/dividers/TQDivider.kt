package dividers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.divider.widget.DividerWidgetForViewData
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData

/**
 * Draws a divider from its view data (direction and spacing) with the design system's divider.
 */
@Composable
fun TQDivider(viewData: TQDividerViewData, modifier: Modifier = Modifier) {
    DividerWidgetForViewData(modifier = modifier, data = viewData)
}
