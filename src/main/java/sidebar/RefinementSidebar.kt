package sidebar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.render.RenderComponent
import app.result.ViewResult
import au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel.MerlinBuySearchViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarWidget

/**
 * The refinements of the current search, shown beside the results on tablets.
 *
 * Taps on a refinement go to [onAction]. Once refinements have loaded, each later load that changes
 * the search reports true to [onRefinementsChanged] (the second value tells whether the sort
 * changed), and its partials go to [onPartials]. The bar's back button calls [onCollapse].
 */
@Composable
fun RefinementSidebar(
    viewModel: MerlinBuySearchViewModel,
    onAction: (TQSelraNo) -> Unit,
    onRefinementsChanged: (Boolean, Boolean) -> Unit,
    onPartials: (HashMap<String, TQPartialViewData>) -> Unit,
    onCollapse: () -> Unit,
) {
    val state by viewModel.searchState.collectAsState()
    // The search and sort the results were last loaded with; null until the first load.
    val lastSearch = remember { mutableStateOf<Pair<String?, String>?>(null) }

    when (val result = state) {
        is ViewResult.Success -> {
            val data = result.data
            LaunchedEffect(data.id) {
                val search = viewModel.predicate() to viewModel.selectedSort
                val previous = lastSearch.value
                lastSearch.value = search
                if (data.partials.isNotEmpty()) {
                    onPartials(data.partials)
                }
                if (previous != null && previous != search) {
                    onRefinementsChanged(true, previous.second != search.second)
                }
            }
            Column(modifier = Modifier.fillMaxSize()) {
                data.topNavBar?.let {
                    TQNavigationBarWidget(viewData = it, onAction = onAction, onBack = onCollapse)
                }
                LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    items(data.dataList.orEmpty()) { item ->
                        RenderComponent(data = item, onAction = onAction)
                    }
                }
                data.bottomNavBar?.let {
                    TQNavigationBarWidget(viewData = it, onAction = onAction)
                }
            }
        }
        is ViewResult.Start, is ViewResult.Loading -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        else -> Unit
    }
}
