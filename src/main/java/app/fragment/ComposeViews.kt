package app.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/** A view that shows [content], disposed of as [strategy] says, for a fragment's onCreateView. */
fun Fragment.composeView(
    strategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    content: @Composable () -> Unit
): ComposeView = ComposeView(requireContext()).apply {
    setViewCompositionStrategy(strategy)
    setContent(content)
}
