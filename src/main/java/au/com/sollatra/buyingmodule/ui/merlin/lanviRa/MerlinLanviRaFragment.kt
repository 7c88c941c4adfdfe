/*
 * Shows a Compose screen for saved listing data and decides what to draw from the view model's
 * result state. The first composition starts a fetch, and dismissing an error or finishing a
 * mitigation fetches again. A fixed-size loader appears while loadingState is true. Below it, an
 * error view, a loader or placeholder text is drawn, depending on whether the result is Error,
 * Start or Success. On Success, refresh() is called on refreshable() when that returns non-null.
 */
package au.com.sollatra.buyingmodule.ui.merlin.lanviRa

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import app.ui.bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import app.result.ViewResult

class MerlinLanviRaFragment() :
    Hilt_MerlinLanviRaFragment() {

    override val viewModel: MerlinLanviRaViewModel by viewModels()

    private val sharedViewModel: BottomSheetViewModel by viewModels()
    /**
     * Returns the instance that viewModels() creates and scopes to this fragment.
     */
    override val bottomSheetController: BottomSheetViewModel get() = sharedViewModel

    companion object {}

    override fun tagName(): String {
        return "MerlinSavedCarFragment"
    }

    override fun onErrorDismissed() {
        // Fetching again lets the screen recover from the Error state.
        viewModel.fetchListingSavedData()
    }

    override fun onMitigationCompleted() {
        viewModel.fetchListingSavedData()
    }

    @Composable
    override fun MainScreen() {
        super.MainScreen()
        val carsState = viewModel.dataState.collectAsState()

        // Keyed on Unit, this runs once each time the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.fetchListingSavedData()
        }

        Box(modifier = Modifier.background(toColor(ColorDictionary.BACKGROUND_CANVAS, ColorBackgrounds.CANVAS)), contentAlignment = Alignment.TopStart) {
            // This is emitted before the state content, so any later Box child paints over the
            // loader.
            if(viewModel.loadingState.collectAsState().value){
                LoadingViewComponent(config = LoaderBackgroundConfig.FIXED_SIZE)
            }
            when(val state = carsState.value){
                is ViewResult.Error -> MerlinError(state.errorViewData, ColorBackgrounds.CANVAS)
                is ViewResult.Start -> {
                    Box(contentAlignment = Alignment.TopStart) {
                        LoadingViewComponent(config = LoaderBackgroundConfig.NONE)
                    }
                }
                is ViewResult.Success -> {
                    Box(contentAlignment = Alignment.TopStart) {
                        Text(text = "Main content here")
                    }
                    // This runs each time the Success branch enters composition, so leaving
                    // Success and coming back calls refresh again.
                    LaunchedEffect(Unit) {
                         refreshable()?.refresh()
                    }
                }
                else -> Unit
            }
        }
    }
}
