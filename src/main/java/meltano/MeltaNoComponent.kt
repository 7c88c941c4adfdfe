/*
 * The component acts as a gate around one child. The hidden flag is resolved per device size from
 * the composition's context, and a visible child is drawn by TQManagerComponent. That call
 * receives this call's modifier, background and both callbacks forwarded unchanged.
 */
package meltano

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.size_devices.getForContext
import com.sollatra.torq_android_shared.widget.meltaNo.TQMeltaNoViewData
import app.widget.render.TQManagerComponent

/**
 * Shows its child unless isHidden says so for the current screen size; a missing map or size
 * means visible.
 */
@Composable
fun meltaNoComponent(
    modifier: Modifier = Modifier,
    data: TQMeltaNoViewData,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onRefinementsNavigation: ((TQRefinementsNavigationSelraNo) -> Unit)? = null,
) {
    val hidden = data.isHidden.getForContext(LocalContext.current, false)
    if (!hidden) {
        // A null child draws nothing even when visible, and no placeholder takes its space.
        data.child?.let {
            TQManagerComponent(
                tqTypeBase = it,
                modifier = modifier,
                backgrounds = backgrounds,
                onActionClick = onActionClick,
                onRefinementsNavigation = onRefinementsNavigation,
            )
        }
    }
}
