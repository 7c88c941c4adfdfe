package checkboxgroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.spaceDpFromToken
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxComponent
import com.sollatra.torq_android_shared.widget.checkboxgroup.TQCheckboxGroupViewData
import com.sollatra.torq_android_shared.widget.text.TQTextWidget

/**
 * The group's label above its checkboxes, one under another, spaced by the group's spacing size
 * (its short id, e.g. "sm", read as a spacing token). Each checkbox keeps its own state in its
 * model.
 */
@Composable
fun checkboxGroupComponent(
    modifier: Modifier = Modifier,
    data: TQCheckboxGroupViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spaceDpFromToken(data.checkboxGroupSpacing.id.last())),
    ) {
        TQTextWidget(data.tqTextViewData, backgrounds = backgrounds)
        data.items.forEach { item ->
            TQCheckboxComponent(model = item, backgrounds = backgrounds, onValueChange = { _ -> item.getAction()?.let { onActionClick?.invoke(it) } })
        }
    }
}
