/*
 * Renders a search bar navigation feature by choosing a composable from the runtime type of the
 * model's child. An autocomplete child goes to TQAutoCompleteComponent, whose focus changes are
 * reported through onCheckedChange. Any other child goes to TQManagerComponent for generic
 * rendering. The modifier, backgrounds and action callback pass to whichever branch runs.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.TQManagerComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteComponent
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteViewData

@Composable
fun TQSearchBarNavigationFeatureComponent(
    modifier: Modifier = Modifier,
    model: TQSearchBarNavigationFeatureViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // onCheckedChange reaches only the autocomplete branch; the generic branch has no parameter
    // for it.
    if (model.child is TQAutoCompleteViewData) {
        TQAutoCompleteComponent(
            modifier = modifier,
            model = model.child as TQAutoCompleteViewData,
            backgrounds = backgrounds,
            onFieldFocusChanged = onCheckedChange,
            onClick = onAction,
        )
    } else {
        TQManagerComponent(
            tqTypeBase = model.child,
            modifier = modifier,
            backgrounds = backgrounds,
            onActionClick = onAction
        )
    }
}
