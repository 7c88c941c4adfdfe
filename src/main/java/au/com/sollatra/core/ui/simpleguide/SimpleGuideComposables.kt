/*
 * Supplies fixed composable slots for the simple guide: preview and top bar render nothing, while
 * the nav bar slot only reserves space.
 */
package au.com.sollatra.core.ui.simpleguide

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SimpleGuideComposables {

    val previewContent: @Composable () -> Unit = {}

    val topBarContent: @Composable () -> Unit = {}

    /**
     * Padding is applied outside the size, so this takes 40dp width and 80dp height.
     */
    val navBarContent: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier
                .padding(bottom = 40.dp)
                .size(40.dp)
        )
    }
}
