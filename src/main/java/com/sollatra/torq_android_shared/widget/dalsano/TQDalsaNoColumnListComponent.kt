package com.sollatra.torq_android_shared.widget.dalsano

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.widget.render.TQManagerComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds

/**
 * One row of a grid cut by PageFlowStackViewModel.buildColumns: every child takes an equal share of
 * the width, and [TQDalsaNoColumnListViewData.filler] empty slots keep a short last row aligned
 * with the full rows above it (5 children in 2 columns leave one empty slot beside the fifth).
 * Cells are not stretched to a common height: intrinsic measuring would fail for children that
 * hold lazy lists.
 */
@Composable
fun TQDalsaNoColumnListComponent(
    data: TQDalsaNoColumnListViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    spacing: Dp = 0.dp,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        data.childrenList.forEach { child ->
            Box(modifier = Modifier.weight(1f)) {
                TQManagerComponent(
                    tqTypeBase = child,
                    modifier = Modifier.fillMaxWidth(),
                    backgrounds = backgrounds,
                    onActionClick = onAction,
                )
            }
        }
        repeat(data.filler.coerceAtLeast(0)) {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
