package au.com.sollatra.buyingmodule.ui.merlin

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Shows [fragment]'s screen in [composeView], in the app theme, through the screen's actions
 * (MerlinBaseInterface.setupComposeContent): while the screen's data holds a mitigation block the
 * mitigation screen opens; otherwise the fragment's MainScreen shows. The composition is disposed
 * with the fragment's view, so a recreated view composes the screen again.
 */
fun attachComposeViewTo(composeView: ComposeView, fragment: MerlinBaseFragment) {
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    fragment.setupComposeContent(composeView, fragment)
}
