package au.com.sollatra.globalapp

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent

/**
 * Compose content of DeeplinkActivity.
 */
internal object DeeplinkComposables {

    /**
     * The full-screen loader shown while a link or a notification is translated into an action.
     */
    fun getLoaderLambda(): @Composable () -> Unit = {
        LoadingViewComponent()
    }
}
