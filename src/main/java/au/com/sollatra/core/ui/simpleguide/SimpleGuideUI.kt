package au.com.sollatra.core.ui.simpleguide

import android.content.res.Configuration
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import au.com.sollatra.core.ui.tooltip.TooltipUI
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import kotlinx.coroutines.launch

/**
 * The main composable that displays the simple guide with a navigation bar and top bar.
 * It orchestrates the display of tooltips at different positions based on the provided [SimpleGuideModel].
 * Handles tooltip visibility transitions and user interactions for the guide steps.
 *
 * @param model The [SimpleGuideModel] containing the configuration and state for the guide.
 * @param onClick The action to perform when a tooltip is clicked or the guide is completed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimpleGuideUI(model: SimpleGuideModel, onClick: (String) -> Unit) {
    // Mutex to ensure only one tooltip is visible at a time
    val tooltipLock = remember { MutatorMutex() }

    // States for managing the visibility of tooltips
    val tooltipStateTopBarStart = rememberTooltipState(isPersistent = true, mutatorMutex = tooltipLock)
    // Both states are persistent, so each tooltip stays until it is dismissed.
    val tooltipStateNavBarEnd = rememberTooltipState(isPersistent = true, mutatorMutex = tooltipLock)

    // The guide starts at the lowest key of the positions map. Steps then follow the map's key
    // order, not the order in which tooltips appear in the layout.
    var visibleGuidePosition by rememberSaveable {
        mutableStateOf<GuidePosition?>(model.positions.firstKey())
    }

    val scope = rememberCoroutineScope()

    // Horizontal padding in dp for the bottom row. It is saved with the rest of the state so the
    // row keeps its inset when the screen is recreated.
    val extraPadding = rememberSaveable { mutableIntStateOf(0) }

    if (SizeDeviceUtils.isTablet(LocalContext.current)) {
        val configuration = LocalConfiguration.current
        val orientation = configuration.orientation
        val maxWidthDp = 165.dp
        val screenWidth = configuration.screenWidthDp.dp

        // Runs again each time the orientation changes, using the screen width read in that
        // composition. Orientations other than portrait and landscape leave the padding as it was.
        LaunchedEffect(orientation) {
            snapshotFlow { orientation }.collect { or ->
                when (or) {
                    Configuration.ORIENTATION_PORTRAIT -> extraPadding.intValue = 0
                    // Centres a width of five 165dp slots. For example, a 1280dp-wide screen gives
                    // (1280 - 825) / 2 = 227dp on each side.
                    Configuration.ORIENTATION_LANDSCAPE -> extraPadding.intValue =
                        ((screenWidth - maxWidthDp * 5) / 2).value.toInt()
                }
            }
        }
    }

    // Moves the guide on to the next position, or finishes it after the last one
    val disposableAction = {
        scope.launch {
            var isGuideFinished = false
            // higherKey returns the next key strictly after the current one, or null after the
            // last one.
            model.positions.higherKey(visibleGuidePosition).let { value ->
                if (value != null) {
                    visibleGuidePosition = value
                    // Showing through a state that shares the lock stops any tooltip still held by
                    // the other state.
                    selectTooltipState(
                        tooltipStateTopBarStart,
                        tooltipStateNavBarEnd,
                        value
                    )?.show()
                } else {
                    visibleGuidePosition = null
                    isGuideFinished = true
                }
            }

            // The finish action is sent only after the visible position has been cleared.
            if (isGuideFinished) {
                onClick(model.finishActionId)
            }
        }
        Unit
    }

    // Runs once when this composable enters composition and shows the tooltip for the saved
    // position.
    LaunchedEffect(Unit) {
        selectTooltipState(
            tooltipStateTopBarStart,
            tooltipStateNavBarEnd,
            visibleGuidePosition
        )?.show()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Every bar colour is transparent, so only the tooltip anchor in the navigation icon slot
        // matters.
        TopAppBar(
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
                scrolledContainerColor = Color.Transparent,
                navigationIconContentColor = Color.Transparent,
                titleContentColor = Color.Transparent,
                actionIconContentColor = Color.Transparent,
            ),
            title = {},

            navigationIcon = {
                model.positions[GuidePosition.TOP_BAR_START]?.also { tooltipModel ->
                    TooltipUI(
                        model = tooltipModel,
                        tooltipState = tooltipStateTopBarStart,
                        onDismiss = disposableAction,
                        onClick = onClick,
                        content = {},
                    )
                }
            }
        )

        // Takes up the remaining height so the row below sits at the bottom of the screen.
        Box(Modifier.weight(1f))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(5.dp)
                .padding(horizontal = extraPadding.intValue.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 4:1 split places the anchor over the last fifth of the padded width.
            Box(Modifier.weight(4f))

            model.positions[GuidePosition.NAV_BAR_END]?.also { tooltipModel ->
                Box(modifier = Modifier.weight(1f)) {
                    TooltipUI(
                        modifier = Modifier.fillMaxSize(),
                        tooltipState = tooltipStateNavBarEnd,
                        model = tooltipModel,
                        onDismiss = disposableAction,
                        onClick = onClick,
                        content = {},
                    )
                }
            }
        }
    }
}

/**
 * Selects the appropriate [TooltipState] based on the current visible [GuidePosition].
 * Acts as a helper to route state management to the specific tooltip location.
 *
 * @param tooltipStateTopBarStart The state for the tooltip at the top bar start.
 * @param tooltipStateNavBarEnd The state for the tooltip at the nav bar end.
 * @param visibleGuidePosition The position currently requiring attention in the guide.
 * @return The [TooltipState] corresponding to the given position, or null if not applicable.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun selectTooltipState(
    tooltipStateTopBarStart: TooltipState,
    tooltipStateNavBarEnd: TooltipState,
    visibleGuidePosition: GuidePosition?
) = when (visibleGuidePosition) {
    GuidePosition.TOP_BAR_START -> tooltipStateTopBarStart
    GuidePosition.NAV_BAR_END -> tooltipStateNavBarEnd
    // With a null position the caller's show() call does nothing.
    null -> null
}
