/*
 * Shows a server-driven mitigation screen and closes the host activity once the view model reports
 * an updated id. The fragment passes the "merlin_url" argument to the view model and starts the
 * fetch. MainScreen then renders the view model's page state: an error view whose retry fetches
 * again, a loading view, or a lazy list of rendered items. Session changes and item actions are
 * routed back through the view model.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.navigationmanager.navigateForActionWithDefaults
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel.MerlinMitigationViewModel
import app.ui.bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import mimeLix.ApiErrorView
import dagger.hilt.android.AndroidEntryPoint
import errorview.ErrorViewComponent
import app.events2.ActionEvents
import render.RenderComponent
import app.result.ViewResult

@AndroidEntryPoint
class MerlinMitigationFragment : Hilt_MerlinMitigationFragment() {

    override val viewModel: MerlinMitigationViewModel by viewModels()
    private var binding: BottomSheetViewModel? = null
    override val bottomSheetController: BottomSheetViewModel?
        get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The URL must be set before fetchMitigation so the request uses it; without the argument,
        // url keeps its existing value.
        arguments?.getString("merlin_url")?.let { viewModel.url = it }
        viewModel.fetchMitigation()
    }

    override fun onMitigationCompleted() {
        // No-op
    }

    override fun tagName() = "MerlinMitigationFragment"

    @Composable
    override fun MainScreen() {
        val pageState by viewModel.pageStateFlow.collectAsState()
        LaunchedEffect(Unit) {
            // Keyed on Unit, this registers the observer once per entry into composition, bound to
            // the view lifecycle. The pair's second element is passed before its first.
            ActionEvents.getSessionPair().observe(viewLifecycleOwner) {
                viewModel.onLoginChanged(it.second, it.first)
            }
        }
        val idUp by viewModel.updateIdFlow.collectAsState()
        // Once an id is emitted, close the screen with RESULT_OK
        if (idUp != null) {
            // Keyed on the id, so recomposing with the same non-null id does not set the result or
            // finish again.
            LaunchedEffect(idUp) {
                requireActivity().setResult(Activity.RESULT_OK, Intent())
                requireActivity().finish()
            }
        }
        when (val result = pageState) {
            is ViewResult.Error -> ErrorViewComponent(
                errorViewData = result.errorViewData,
                apiErrorView = object : ApiErrorView {
                    override fun showServerError(data: APIErrorViewData?) {
                        // The retry repeats the same fetch with the URL already stored in the view
                        // model.
                        viewModel.fetchMitigation()
                    }
                }
            )
            is ViewResult.Start -> LoadingViewComponent()
            is ViewResult.Success -> {
                val itemsList = result.data.itemsList
                LazyColumn {
                    // Keys come from item ids, so ids must be unique because LazyColumn rejects
                    // duplicate keys.
                    items(
                        itemsList.size,
                        key = { itemsList[it].id }) { index ->
                        val item = itemsList[index]
                        RenderComponent(
                            view = item,
                            action = { navigateToAction(it) }
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The view model handles the action first, and its returned value drives navigation from this
     * fragment.
     */
    private fun navigateToAction(actionVD: TQSelraNo) =
        viewModel.executeAction(actionVD).navigateForActionWithDefaults(fragment = this)

    companion object
}
