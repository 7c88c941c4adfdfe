package component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.TQManagerComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * Shows one server-driven component (for example the listing's navigation header) through the
 * widget manager; taps on its actions go to [onClick].
 */
@Composable
fun ShowComponent(
    base: TQTypeBase,
    modifier: Modifier = Modifier,
    onClick: ((TQSelraNo) -> Unit)? = null,
) {
    TQManagerComponent(tqTypeBase = base, modifier = modifier, onActionClick = onClick)
}
