package typebase

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.TQManagerComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * Draws a slot of a widget, whatever view data it holds, through the widget manager. Actions of
 * the drawn widget go to [onActionClick]; [onClick] is the tap the widget reports, when it has one.
 */
@Composable
fun TQTextComponent(
    model: TQTypeBase,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    TQManagerComponent(
        tqTypeBase = model,
        modifier = modifier,
        backgrounds = backgrounds,
        onActionClick = onActionClick,
        onTap = onClick
    )
}

/**
 * Draws one item of a list through the widget manager; the item's actions go to [onClick].
 */
@Composable
fun TQTypeBaseWidget(
    model: TQTypeBase,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQSelraNo?) -> Unit)? = null
) {
    TQManagerComponent(
        tqTypeBase = model,
        modifier = modifier,
        backgrounds = backgrounds,
        onActionClick = onClick?.let { click -> { action: TQSelraNo -> click(action) } }
    )
}
