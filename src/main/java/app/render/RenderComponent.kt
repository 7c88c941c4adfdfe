package app.render

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.TQComponentManager
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * Draws a child view data with the component that matches its type ([TQComponentManager]); taps
 * on its actions go to [onAction].
 */
@Composable
fun RenderComponent(
    data: TQTypeBase,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null
) {
    TQComponentManager.renderComponent(
        data = data,
        modifier = modifier,
        backgrounds = backgrounds,
        onActionClick = onAction
    )
}
