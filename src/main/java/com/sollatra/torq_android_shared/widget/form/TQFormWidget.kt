package com.sollatra.torq_android_shared.widget.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.TQManagerComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData

/**
 * A form draws only its child. The form's fields are gathered into a TQFormManager ahead of time
 * (FormManagerCollector.attachFormManagers on the screen data), and FormSubmitter finds that
 * manager by the submitting action's formId, so nothing is registered here.
 */
@Composable
fun TQFormWidget(
    modifier: Modifier = Modifier,
    data: TQFormViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onRefinementsNavigation: ((TQRefinementsNavigationSelraNo) -> Unit)? = null,
) {
    data.child?.let { child ->
        TQManagerComponent(
            tqTypeBase = child,
            modifier = modifier,
            backgrounds = backgrounds,
            onActionClick = onActionClick,
            onRefinementsNavigation = onRefinementsNavigation,
        )
    }
}
