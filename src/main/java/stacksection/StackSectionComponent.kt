package stacksection

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.TQManagerComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData

/**
 * Draws a stack section in place: its label, when it has one, above its children (the padded
 * children when the mapper made them, else the plain ones).
 */
@Composable
fun stackSectionComponent(
    modifier: Modifier = Modifier,
    data: TQStackSectionViewData,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    Column(modifier = modifier) {
        data.label?.let { label ->
            TQManagerComponent(tqTypeBase = label, backgrounds = backgrounds, onActionClick = onActionClick)
        }
        (data.childrenList ?: data.children.orEmpty()).forEach { child ->
            TQManagerComponent(tqTypeBase = child, backgrounds = backgrounds, onActionClick = onActionClick)
        }
    }
}
