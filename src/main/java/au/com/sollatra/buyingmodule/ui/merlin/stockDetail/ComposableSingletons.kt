/*
 * Holds one shared composable lambda that draws the loading indicator; since it is a var on an
 * object, reassigning it changes what every caller later receives.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object ComposableSingletons {
    // Loading view without a background
    internal var loadingContent: @Composable () -> Unit = {
        LoadingViewComponent(LoaderBackgroundConfig.NONE)
    }
}
