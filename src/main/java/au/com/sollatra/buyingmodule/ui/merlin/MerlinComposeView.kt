package au.com.sollatra.buyingmodule.ui.merlin

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.theme4.AppTheme

/**
 * Shows [fragment]'s screen in [composeView]: its MainScreen in the app theme. The composition is
 * disposed with the fragment's view, so a recreated view composes the screen again.
 */
fun attachComposeViewTo(composeView: ComposeView, fragment: MerlinBaseFragment) {
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
        AppTheme {
            fragment.MainScreen()
        }
    }
}
