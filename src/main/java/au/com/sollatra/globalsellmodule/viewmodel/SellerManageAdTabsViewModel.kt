/*
 * Holds the loading-or-loaded state of three seller ad tabs (summary, tentacle and offers) plus an
 * optional promise wrapper section. Each tab's MutableStateFlow starts as ViewResult.loading and
 * moves to ViewResult.success once its setter receives a page, while collectors read the matching
 * read-only flow. The promise wrapper section starts null and can be set back to null.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import app.result.ViewResult
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerOffersTabPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PromiseWrapperSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Instrumented
class SellerManageAdTabsViewModel : MinoLioPageViewModel<SellerManageAdTabsPageViewData>() {

    /**
     * The mutable flows are public as well, so callers can also write them directly instead of
     * going through the setters.
     */
    val summaryState =
        MutableStateFlow(ViewResult.loading<Any>())
    val tentacleState =
        MutableStateFlow(ViewResult.loading<Any>())
    val offersTabState =
        MutableStateFlow(ViewResult.loading<Any>())
    private val promiseWrapperSectionState =
        MutableStateFlow<PromiseWrapperSectionViewData?>(null)

    val summaryFlow = summaryState.asStateFlow()
    val tentacleFlow = tentacleState.asStateFlow()
    val offersTabFlow = offersTabState.asStateFlow()
    /**
     * Assigned without asStateFlow, so this is the same object as the private mutable flow, only
     * typed as read-only.
     */
    val promiseWrapperSectionFlow: StateFlow<PromiseWrapperSectionViewData?> = promiseWrapperSectionState

    fun setPromiseWrapperSection(data: PromiseWrapperSectionViewData?) {
        promiseWrapperSectionState.value = data
    }

    fun setSummaryPage(page: CreateAdEditSummaryPageViewData) {
        this.summaryState.value = ViewResult.success(page)
    }

    fun setTentaclePage(page: TentaclePageViewData) {
        this.tentacleState.value = ViewResult.success(page)
    }

    fun setOffersTabPage(page: SellerOffersTabPageViewData) {
        this.offersTabState.value = ViewResult.success(page)
    }
}
