/*
 * Draws the bottom navigation bar in Compose when the data list provides one, and draws nothing
 * otherwise. The bar casts a black shadow whose shape depends on whether the device is a tablet.
 * Each action the bar raises goes back to the fragment's dispatchActionCallback, together with the
 * secondary data list, the result launcher, the back-state flag, the coroutine scope and the
 * snackbar host state, so the fragment does the handling.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.widget.navigationbar.navigationBar
import kotlinx.coroutines.CoroutineScope

@Composable
fun NavigationBarContent(
    dataList: MerlinDataListViewData,
    fragment: MerlinStockDetailsFragment,
    secondaryDataList: MerlinDataListViewData,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    scope: CoroutineScope,
    lastBackState: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState
) {
    // A null bottomNavBar skips the whole block, so neither the bar nor its shadow is drawn.
    dataList.bottomNavBar?.let { bottomNavBar ->
        // Tablets get rounded top corners, phones a square bar
        val shape = if (isTablet(fragment.context)) {
            RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        } else {
            RoundedCornerShape(0.dp)
        }
        // The shadow uses the same shape as the bar, so on tablets it follows the rounded top
        // corners.
        val modifier = Modifier.shadow(
            elevation = 12.dp,
            shape = shape,
            ambientColor = ColorDictionary.BLACK.toColor(),
            spotColor = ColorDictionary.BLACK.toColor()
        )
        navigationBar(
            modifier = modifier,
            viewData = bottomNavBar,
            onAction = { fragment.dispatchActionCallback(secondaryDataList, launcher, lastBackState, scope, snackbarHostState, it) }
        )
    }
}
