/*
 * Holds two composable lambdas as vals of an object, so every caller gets the same instances. One
 * draws a top bar with NavigationBarUI, using inverted colors and a pinned scroll behavior. The
 * other centers a loading view over the surface color. Each lambda only delegates to a private
 * nested object that builds the UI.
 */
package app.refinement.select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.getColor
import app.navigation2.NavigationBarUI
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel

object RefinementsWidgetSingletons {
    val topAppBarLambda = @Composable {
        TopAppBarSingleton.topAppBarContent()
    }

    val contentLambda = @Composable { paddingValues: PaddingValues ->
        PaddingContentSingleton.paddingContent(paddingValues)
    }

    private object TopAppBarSingleton {
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun topAppBarContent() {
            val navigationBarModel =
                NavigationBarModel(useInvertedColors = true)

            // Pinned behavior keeps the bar in place while content scrolls, and its state is
            // remembered across recompositions.
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(
                rememberTopAppBarState()
            )
            // Ignores the string it receives, so clicks passed from the bar do nothing.
            val onRenderSubtabBar: (String) -> Unit = { }

            NavigationBarUI(
                model = navigationBarModel,
                scrollBehaviour = scrollBehavior,
                onClick = onRenderSubtabBar
            )
        }
    }

    private object PaddingContentSingleton {
        @Composable
        fun paddingContent(paddingValues: PaddingValues) {
            // Background comes before padding, so the surface color also fills the padded area
            // while the loader is centered within the inner bounds.
            Box(modifier = Modifier
                .background(
                    getColor(ColorUtils.tqSurface)
                )
                .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                LoadingViewComponent(LoaderBackgroundConfig.NONE)
            }
        }
    }
}
