/*
 * Renders the refinement page from the view model's search state and reports how the user leaves
 * it. A success result draws navigation bars and a lazy list of components, all sharing one action
 * handler. An error result draws an error view whose retry reloads the refinements, and any other
 * state draws placeholder bars and content. When the first page appears, its predicate, shared
 * predicate and sort are remembered so that closing can compare them with the model's current
 * values.
 */
package app.refinement.select

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.render.RenderComponent
import app.result.ViewResult
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel.MerlinBuySearchViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarWidget
import errorview.ErrorViewComponent
import mimeLix.ApiErrorView

/**
 * The refinements of the current search as a full screen: the top bar, the refinement items and
 * the bottom bar of the loaded page. Taps on a refinement go to [onActionResponse]; a DONE
 * refinement event goes to [onClose] instead, which is told whether the sort and whether the
 * refinements (post backs) changed since the first load.
 */
@Composable
fun RefinementsScreen(
    model: MerlinBuySearchViewModel,
    onActionResponse: (TQSelraNo) -> Unit,
    onClose: (sortChanged: Boolean, filterChanged: Boolean) -> Unit
) {
    val state by model.searchState.collectAsState()
    val isLoading by model.showFlow.collectAsState()
    // The post backs and sort of the first page loaded; null until it has loaded.
    val firstSearch = remember { mutableStateOf<Triple<String?, String?, String>?>(null) }

    // Compares the remembered first values with the model's current ones. For example, first sort
    // "A" and current sort "B" give sortChanged true. Before the first page has loaded, both flags
    // are false.
    val close = {
        val first = firstSearch.value
        onClose(
            first != null && first.third != model.selectedSort,
            first != null && (first.first != model.predicate() || first.second != model.sharedPredicate())
        )
    }
    // Shared by both bars and every list item, so a DONE event from any of them closes the screen
    // instead of reaching onActionResponse; an action with no data goes to onActionResponse.
    val onAction: (TQSelraNo) -> Unit = { action ->
        when (action.data?.refinementEvent) {
            RefinementEvent.DONE -> close()
            else -> onActionResponse(action)
        }
    }
    // States other than success and error fall through to a fixed placeholder scaffold.
    when (val result = state) {
        is ViewResult.Success -> {
            val data = result.data
            // Keyed on the page id, so the effect reruns when a new page arrives, but the null
            // check keeps only the first snapshot.
            LaunchedEffect(data.id) {
                if (firstSearch.value == null) {
                    // The order must match close: first the predicate, second the shared
                    // predicate, third the sort.
                    firstSearch.value = Triple(model.predicate(), model.sharedPredicate(), model.selectedSort)
                }
            }
            Scaffold(
                topBar = {
                    data.topNavBar?.let {
                        TQNavigationBarWidget(viewData = it, onAction = onAction)
                    }
                },
                bottomBar = {
                    data.bottomNavBar?.let {
                        TQNavigationBarWidget(viewData = it, onAction = onAction)
                    }
                }
            ) { paddingValues ->
                Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
                    // The list takes the height left inside the padded column, so a long
                    // refinement list scrolls within it.
                    LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                        // A null list draws an empty page rather than failing.
                        items(data.dataList.orEmpty()) { item ->
                            RenderComponent(data = item, onAction = onAction)
                        }
                    }
                }
            }
            // Shown only while the loading flag is true; the page stays composed beneath it.
            if (isLoading) {
                LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
            }
        }
        is ViewResult.Error -> ErrorViewComponent(
            errorViewData = result.errorViewData,
            apiErrorView = object : ApiErrorView {
                // Either error loads the refinements of the current search again.
                override fun showServerError(apiErrorViewData: APIErrorViewData?) {
                    // Retries with the model's current shared post back, so the reload keeps it.
                    model.loadRefinements(sharedGroupPostBack = model.sharedPredicate())
                }

                override fun showNetworkError(apiErrorViewData: APIErrorViewData?) {
                    model.loadRefinements(sharedGroupPostBack = model.sharedPredicate())
                }
            }
        )
        else -> Scaffold(
            topBar = RefinementsWidgetSingletons.topAppBarLambda,
            content = RefinementsWidgetSingletons.contentLambda
        )
    }
}
