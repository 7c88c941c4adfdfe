package au.com.sollatra.buyingmodule.ui.merlin.lorriTec

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent

/**
 * Composable content for the Merlin Member Journey screens.
 */
object MerlinLorriTecComposables {

    /**
     * Loading placeholder without a background.
     */
    val loadingViewContent: @Composable () -> Unit = {
        LoadingViewComponent(LoaderBackgroundConfig.NONE)
    }
}
