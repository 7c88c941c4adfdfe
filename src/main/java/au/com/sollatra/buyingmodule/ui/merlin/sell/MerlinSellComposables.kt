/*
 * Holds two fixed composable lambdas: one shows a navigation bar above a divider, and the other
 * shows a loading indicator. Neither reads any screen data, so the same lambda instances draw the
 * same thing wherever they are placed.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.divider.widget.DividerWidget
import app.navigation2.NavigationBarUI
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object MerlinSellComposables {

    @OptIn(ExperimentalMaterial3Api::class)
    val navigationBarContent = @Composable {
        // Only the inverted-colour flag is set here, and every other field keeps the model's
        // default.
        val mergedModel = NavigationBarModel(
            useInvertedColors = true
        )

        Column {
            NavigationBarUI(model = mergedModel) {}
            DividerWidget()
        }
    }

    /**
     * The padding passed in by the caller wraps the loader, so the loader stays inside the insets
     * it is given.
     */
    val paddingContent = @Composable { paddingValues: PaddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            LoadingViewComponent(config = LoaderBackgroundConfig.NONE)
        }
    }

}
