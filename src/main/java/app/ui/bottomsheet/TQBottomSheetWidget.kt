/*
 * Shows a modal bottom sheet whose body comes from a BottomSheetViewModel. The composable collects
 * the view model's loading flag and partial view data. From that data it draws an optional top
 * bar, a centered title, the rendered content, and an optional bottom bar with a divider above it.
 * While loading, an opaque overlay above the content blocks taps and shows either a
 * caller-supplied composable or a spinner. Dismissal goes through dismissSheet, which tells the
 * caller the sheet is hidden and clears the view model's loading flag.
 */
package app.ui.bottomsheet

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.divider.widget.DividerWidget
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.CustomColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.toCustomColor
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarWidget
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import app.widget.render.TQManagerComponent

/**
 * Nothing is drawn unless visible is true, so the caller owns visibility and must update it from
 * onUpdateShowState. The default sheetState skips the partially expanded state, so the sheet opens
 * fully. Navigation bar actions and content actions share the one onNavigationBarAction callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun TQBottomSheetComponent(
    viewModel: BottomSheetViewModel,
    visible: Boolean,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onUpdateShowState: (Boolean) -> Unit,
    onNavigationBarAction: ((TQSelraNo) -> Unit)? = null,
    padding: PaddingValues = PaddingValues(12.dp),
    loaderColor: Color = Color.Gray,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    tqBottomSheetContent: (@Composable () -> Unit)? = null
) {
    // Because this return comes before the collectAsState calls, the view model's flows are only
    // observed while the sheet is shown.
    if (!visible) return

    val loadingState by viewModel.loadingStateFlow.collectAsState()
    // This is kept as a State object rather than delegated, and is read through .value below. A
    // null value means no body is drawn.
    val partialViewData = viewModel.partialStateFlow.collectAsState()

    val isTablet = SizeDeviceUtils.isTablet(LocalContext.current)
    // On tablets the sheet keeps ModalBottomSheet's own width; on other devices it is stretched to
    // the full width.
    val bottomSheetModifier = if (isTablet) {
        Modifier
    } else {
        Modifier.fillMaxWidth()
    }

    // statusBarsPadding keeps the expanded sheet clear of the status bar. Any dismiss gesture is
    // routed through dismissSheet.
    ModalBottomSheet(
        onDismissRequest = { dismissSheet(onUpdateShowState, viewModel) },
        modifier = Modifier.statusBarsPadding().then(bottomSheetModifier),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = CustomColorDictionary.BACKGROUND_INVERTED.toCustomColor(backgrounds),
        dragHandle = {
            Surface(
                modifier = Modifier.padding(6.dp),
                shape = RoundedCornerShape(2.dp),
                color = ColorDictionary.BORDER_DEFAULT.toColor(backgrounds)
            ) { }
        }
    ) {
        // The scroll state is remembered inside the sheet content, so the scroll position survives
        // recompositions while the sheet stays open.
        val scrollState = rememberScrollState()
        Box(
            modifier = Modifier.wrapContentHeight().fillMaxWidth()
        ) {
            // Overlay that covers the sheet content and swallows clicks while loading
            if (loadingState) {
                // matchParentSize gives the overlay the size of the surrounding Box, which is set
                // by the data Column. zIndex(1f) draws the overlay above that Column even though
                // the Column is declared later. The overlay uses the same background as the sheet
                // container, so it hides the content. The empty clickable with a null indication
                // consumes taps without showing a ripple.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .zIndex(1f)
                        .background(CustomColorDictionary.BACKGROUND_INVERTED.toCustomColor(backgrounds))
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null
                        ) { },
                    contentAlignment = Alignment.Center
                ) {
                    // A caller-supplied loading composable replaces the default
                    // CircularProgressIndicator tinted with loaderColor.
                    if (tqBottomSheetContent != null) {
                        tqBottomSheetContent()
                    } else {
                        CircularProgressIndicator(color = loaderColor)
                    }
                }
            }

            partialViewData.value?.let { data ->
                Column {
                    data.topNavBar?.let {
                        TQNavigationBarWidget(
                            backgrounds = backgrounds,
                            viewData = it,
                            onAction = onNavigationBarAction
                        )
                    }

                    // Padding is applied before verticalScroll, so the padding stays fixed outside
                    // the scrolling area. Children are spaced 12dp apart.
                    Column(
                        modifier = Modifier
                            .padding(padding)
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The value comes from data.title. The !! below cannot fail, because the
                        // check excludes both null and empty text.
                        val subtitleText = data.title
                        if (subtitleText.isNullOrEmpty().not()) {
                            TQTextComponent(
                                text = subtitleText!!,
                                alignment = "CENTER",
                                typography = viewModel.textStyle,
                                backgrounds = backgrounds
                            )
                        }
                        // Actions from the rendered content reach the same callback as the
                        // navigation bars.
                        TQManagerComponent(
                            tqTypeBase = data.content,
                            backgrounds = backgrounds,
                            onActionClick = onNavigationBarAction
                        )
                    }
                    // The divider is drawn only when a bottom bar exists, separating it from the
                    // scrolling content.
                    data.bottomNavBar?.let {
                        DividerWidget(backgrounds = backgrounds)
                        TQNavigationBarWidget(
                            backgrounds = backgrounds,
                            viewData = it,
                            onAction = onNavigationBarAction
                        )
                    }
                }
            }
        }
    }
}

/**
 * The caller is told first, then the loading flag is cleared, so the next time the sheet opens it
 * does not start under the loading overlay.
 */
private fun dismissSheet(onUpdateShowState: (Boolean) -> Unit, viewModel: BottomSheetViewModel) {
    onUpdateShowState(false)
    viewModel.setLoading(loading = false)
}
