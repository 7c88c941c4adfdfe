/*
 * Composes a fragment's screen as a Scaffold with the fragment's toolbar and body, wrapped in a
 * modal bottom sheet only when the fragment supplies sheet content. When the sheet is used, its
 * state and a coroutine scope are stored on the fragment. Hiding the sheet, which here happens on
 * back press, then runs in that stored scope.
 */
package au.com.sollatra.basemodule

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.compose.getColor

import au.com.sollatra.basemodule.compose.utils.ColorUtils

import compose.styling.toComposeShape

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.launch

import toolbar.ToolbarComponent

@Instrumented
class ComposeRoot(private val fragment: BaseComposeFragment) {
    @Composable
    fun renderRoot() {
        // The sheet branch is chosen on each composition from this value. With null, only the
        // scaffold is drawn, and the fragment's sheetState and viewScope are not set here.
        val sheetContent = fragment.getSheetContent()
        if (sheetContent != null) {
            // Starts hidden and skips the half-expanded stop, so the sheet moves only between
            // hidden and fully expanded.
            fragment.sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
            val scope = rememberCoroutineScope()
            fragment.viewScope = scope
            fragment.sheetState?.also { state ->
                val isVisible = state.isVisible
                // Back is intercepted only while the sheet is visible, so it closes the sheet
                // instead of reaching other back handling.
                BackHandler(
                    enabled = isVisible,
                    onBack = {
                        launchHideSheet(state)
                    },
                )

                ModalBottomSheetLayout(
                    sheetState = state,
                    sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                    sheetElevation = 20.dp,
                    sheetBackgroundColor = ColorUtils.tqSurface.getColor(),
                    sheetContent = {
                        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                            // Read again when the sheet composes; if it has become null by then,
                            // the sheet shows an empty box.
                            fragment.getSheetContent()?.invoke()
                        }
                    },
                    content = { renderScaffold(fragment) },
                )
            }
        } else {
            renderScaffold(fragment)
        }
    }

    @Composable
    private fun renderScaffold(fragment: BaseComposeFragment) {
        Scaffold(
            modifier = Modifier.clip(fragment.componentShape.toComposeShape()).fillMaxSize(),
            topBar = {
                ToolbarComponent.Content(
                    fragment.toolbarModifier(),
                    fragment.toolbarData(),
                    fragment.toolbarAction(),
                    fragment.toolbarPair(),
                )
            },
            content = {
                Box(Modifier.padding(it)) {
                    // The Scaffold's inner padding keeps the body clear of the top bar.
                    fragment.renderBody()
                }
            },
            backgroundColor = fragment.backgroundToken.getColor(),
        )
    }

    /**
     * hide is a suspending animation, so it is launched in the fragment's stored scope; if
     * viewScope is null, nothing happens.
     */
    private fun launchHideSheet(state: ModalBottomSheetState) {
        fragment.viewScope?.launch {
            state.hide()
        }
    }
}
