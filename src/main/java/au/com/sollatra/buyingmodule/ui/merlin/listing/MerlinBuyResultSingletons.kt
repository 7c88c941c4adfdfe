/*
 * Holds one shared composable lambda that shows LoadingViewComponent, built once rather than per
 * use.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent

internal object MerlinBuyResultSingletons {
    internal val content: @Composable () -> Unit = {
        LoadingViewComponent()
    }
}
