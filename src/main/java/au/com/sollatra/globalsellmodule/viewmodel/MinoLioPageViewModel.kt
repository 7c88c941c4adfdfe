/*
 * Holds a page of any MinoLioPageViewData subtype together with a toolbar built from that page's
 * title, both exposed as StateFlows. The page starts as null and the toolbar starts as the factory
 * default until setPage replaces both.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.ViewModel
import app.compose.ComposeComponentFactory
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.page.MinoLioPageViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class MinoLioPageViewModel<PAGE : MinoLioPageViewData> : ViewModel() {

    private val pageState = MutableStateFlow<PAGE?>(null)
    val page: StateFlow<PAGE?> = pageState.asStateFlow()

    private val toolbarState = MutableStateFlow(ComposeComponentFactory.buildToolbar())
    val toolbar: StateFlow<ToolbarComponentVD> = toolbarState

    /**
     * The page is assigned before the toolbar, so a collector of both can briefly see the new page
     * with the old toolbar.
     */
    fun setPage(page: PAGE) {
        pageState.value = page
        toolbarState.value =
            ComposeComponentFactory.buildToolbar(title = page.title)
    }
}
