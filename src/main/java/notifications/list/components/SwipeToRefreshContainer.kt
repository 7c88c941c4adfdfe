/*
 * Wraps any content in a Material 3 pull-to-refresh box whose spinner uses the tqBrand and
 * tqBackground colours. The caller owns the refreshing flag: a pull calls onRefresh, and the
 * spinner keeps showing until the caller passes refreshing as false.
 */
package notifications.list.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.getColor
import au.com.sollatra.basemodule.compose.utils.ColorUtils

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwipeToRefreshContainer(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    // The box and its custom indicator share this one remembered state, so the indicator follows
    // the same pull gesture the box detects.
    val pullToRefreshState = rememberPullToRefreshState()

    // Supplying an indicator replaces the default one, so it has to align itself to TopCenter
    // within the box.
    PullToRefreshBox(
        state = pullToRefreshState,
        isRefreshing = refreshing,
        onRefresh = onRefresh,
        modifier =modifier,
        indicator = {
           PullToRefreshDefaults.Indicator(
                modifier = Modifier.align(Alignment.TopCenter),
               state = pullToRefreshState,
               isRefreshing = refreshing,
               color = getColor(ColorUtils.tqBrand),
                containerColor = getColor(ColorUtils.tqBackground),

            )
        },
        content = { content() }
    )
}
