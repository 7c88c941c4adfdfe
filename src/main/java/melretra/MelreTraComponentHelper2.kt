/*
 * Picks and renders the Compose widget for a MelreTra component view data, chosen by its runtime
 * type. Before rendering, it writes a style into the view data, taken from the StylingWidgetID
 * found for widgetId. A single component goes to MelreTraComponent with the value-change callback.
 * A group gets a group style and passes a single-component style and its dialog styling id down to
 * each nested select list. It then renders GroupMelreTraComponent with the selection and action
 * callbacks.
 */
package melretra

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.GroupMelreTraComponentVD
import java.util.HashMap

class MelreTraComponentHelper {
    companion object {
        @Composable
        fun GetMelreTraComponent(
            widgetId: String? = null,
            viewData: ComposeComponentVD,
            onValueChange: (String, Boolean) -> Unit,
            onSelectionChange: ((HashMap<String, String>, Boolean) -> Unit)? = null,
            onAction: (SelraNo) -> Unit
        ) {
            // Any other ComposeComponentVD type matches no branch, so nothing is drawn.
            when (viewData) {
                is MelreTraComposeComponentVD -> {
                    // Mutates the passed view data, so the style stays on it after this call.
                    viewData.composeComponentStyle =
                        StylingWidgetID.findByWidgetId(widgetId).melreTraComponent()
                    MelreTraComponent(viewData, onValueChange, widgetId)
                }
                is GroupMelreTraComponentVD -> {
                    // The group style depends on the group's own stylingId as well as widgetId.
                    viewData.composeComponentStyle =
                        StylingWidgetID.findByWidgetId(widgetId).groupMelreTraStyle(viewData.stylingId)
                    val styleViewData =
                        StylingWidgetID.findByWidgetId(widgetId).melreTraComponent()
                    // Each nested select takes the shared style and the group's dialog styling
                    viewData.selectLists?.forEach {
                        it.composeComponentStyle = styleViewData
                        it.dialogStylingId = viewData.dialogStylingId
                    }
                    // onSelectionChange may be null and is passed on as it is.
                    GroupMelreTraComponent(
                        componentVD = viewData,
                        onValidationApplied = onSelectionChange,
                        onAction = onAction,
                        stylingWidgetId = widgetId
                    )
                }
            }
        }
    }
}
