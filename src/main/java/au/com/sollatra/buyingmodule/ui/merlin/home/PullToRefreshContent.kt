/*
 * Draws the Material 3 pull-to-refresh indicator pinned to the top centre of its enclosing box. It
 * reads the refreshing flag from state so the indicator follows it, and it takes both colours from
 * the shared colour dictionary.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor

/**
 * Opt-in is required because the Material 3 pull-to-refresh API is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BoxScope.PullToRefreshContent(
    isRefreshing: State<Boolean>,
    state: PullToRefreshState
) = PullToRefreshDefaults.Indicator(
    modifier = Modifier.align(Alignment.TopCenter),
    state = state,
    isRefreshing = isRefreshing.value,
    containerColor = ColorDictionary.BACKGROUND_CANVAS.toColor(),
    color = ColorDictionary.ACCENT_DEFAULT.toColor()
)
