/*
 * Shows a modal bottom sheet for the view model's current partial, composed only while visible is
 * true. The partial and loading flows are collected here, and either one changing recomposes the
 * sheet. The column stacks the optional top bar, the scrolling content, the optional bottom bar
 * and the caller's content, with a centred spinner laid over them while loading.
 */
package partials

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.render.RenderComponent
import app.ui.bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarWidget

/**
 * Shows the partial selected in [viewModel] in a modal sheet while [visible] is true: its top bar,
 * its content and its bottom bar, with [content] below. Actions of all three go to [onAction];
 * dismissing the sheet reports false to [onUpdateShowState].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PartialsSheet(
    viewModel: BottomSheetViewModel,
    visible: Boolean,
    onUpdateShowState: (Boolean) -> Unit,
    onAction: ((TQSelraNo) -> Unit)? = null,
    backgroundColor: Color = Color.White,
    content: @Composable () -> Unit = {},
) {
    // Returning before the sheet is composed removes it when visible turns false, so its sheet
    // state is created afresh the next time it shows.
    if (!visible) return

    val partial by viewModel.partialStateFlow.collectAsState()
    val loading by viewModel.loadingStateFlow.collectAsState()

    // Dismissing also clears the loading flag, so a spinner from an unfinished request does not
    // carry over to the next opening. Skipping the partially expanded state opens the sheet fully.
    ModalBottomSheet(
        onDismissRequest = {
            onUpdateShowState(false)
            viewModel.setLoading(false)
        },
        modifier = Modifier.statusBarsPadding(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = backgroundColor,
    ) {
        // The Box lets the loader overlay sit over the column at the same size.
        Box(modifier = Modifier.fillMaxWidth()) {
            Column {
                // Until a partial arrives, only the caller's content is shown.
                partial?.let { data ->
                    data.topNavBar?.let { TQNavigationBarWidget(viewData = it, onAction = onAction) }
                    // Only this middle part scrolls, padded 12 dp on every side.
                    Column(
                        modifier = Modifier
                            .padding(12.dp)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        RenderComponent(data = data.content, onAction = onAction)
                    }
                    data.bottomNavBar?.let { TQNavigationBarWidget(viewData = it, onAction = onAction) }
                }
                // Caller content follows the partial in the same column and is shown even when no
                // partial is loaded.
                content()
            }
            // The loader covers the partial while the sheet's request runs.
            if (loading) {
                // matchParentSize sizes the overlay to the Box without changing the Box's measured
                // size.
                Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
