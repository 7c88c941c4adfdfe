package com.sollatra.hmc.ui.viewModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.hmc.mapper.PageViewDataMapper
import app.mappers.InfoVerticalMapper
import app.result.ViewResult
import app.extensions.toApiErrorViewData
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.hmc.data.model.InfoVertical
import com.sollatra.hmc.domain.model.HMCRequestData
import com.sollatra.hmc.domain.model.page.BaseHMCPageVD
import com.sollatra.hmc.domain.model.page.HMCResultPageViewData
import com.sollatra.hmc.domain.model.page.InfoPageVD
import com.sollatra.hmc.domain.usecase.HmcPageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Loads one page of the HMC flow for the current request: a plain request gets the page, a request
 * with parameters posts them and shows the page the answer carries. A results page is checked
 * against the info pages the remote config lists per vertical (see [verticalMatched]).
 * An answer without a page shows the empty dialog with the title and message set by the screen.
 */
@Instrumented
@HiltViewModel
class HMCPageViewModel @Inject internal constructor(
    private val hmcPageUseCase: HmcPageUseCase,
    private val pageViewDataMapper: PageViewDataMapper,
    private val infoVerticalMapper: InfoVerticalMapper,
) : BaseViewModel() {

    private var requestData: HMCRequestData? = null
    private var emptyTitle: String? = null
    private var emptyMessage: String? = null

    private val pageState = MutableStateFlow<ViewResult<BaseHMCPageVD>>(ViewResult.start())
    val pageStateFlow: StateFlow<ViewResult<BaseHMCPageVD>> = pageState.asStateFlow()

    /** Whether the vertical of the shown results page has info pages in the remote config. */
    val verticalMatched = ObservableBoolean(false)

    /** Whether the remote config turns the info pages on. */
    val featureToggleEnabled = ObservableBoolean(false)

    /** Whether this install is in the control group that keeps the plain results page. */
    val noInfoPageVertical = ObservableBoolean(false)

    /** The info pages of the matched vertical; null while none matched. */
    var infoPages: List<InfoPageVD>? = null
        private set

    fun setRequestParams(params: HMCRequestData) {
        requestData = params
    }

    fun setTitle(title: String) {
        emptyTitle = title
    }

    fun setMessage(message: String) {
        emptyMessage = message
    }

    fun loadPageForRequest() {
        val request = requestData ?: return
        pageState.value = ViewResult.start()
        val params = request.params
        val pages = if (params.isNullOrEmpty()) {
            hmcPageUseCase.getHmcPage(request.url).map { pageViewDataMapper.executeMapping(it) }
        } else {
            hmcPageUseCase.getHmcActionPage(request.url, params)
                .map { pageViewDataMapper.executeMapping(it.page) }
        }
        viewModelScope.launch {
            pages.catch { error ->
                val errorViewData = toApiErrorViewData(AppContextProvider.getAppContext(), error)
                pageState.value = ViewResult.error(errorViewData.message, errorViewData)
            }.collect { page ->
                if (page is BaseHMCPageVD) {
                    matchInfoPages(page)
                    pageState.value = ViewResult.success(page)
                } else {
                    pageState.value = ViewResult.emptyError(emptyTitle.orEmpty(), emptyMessage.orEmpty())
                }
            }
        }
    }

    /** Tracks the info page dialog's [event] ("screenview", "interaction") for the matched vertical. */
    fun trackEvent(event: String) {
        val vertical = ((pageState.value as? ViewResult.Success)?.data as? HMCResultPageViewData)?.vertical
        baseTracker.track(
            TrackingViewData(
                ga5ViewData = Ga5ViewData(
                    eventName = INFO_PAGE_EVENT,
                    attributes = mapOf("event_type" to event, "vertical" to vertical.orEmpty()),
                )
            )
        )
    }

    private fun matchInfoPages(page: BaseHMCPageVD) {
        val vertical = (page as? HMCResultPageViewData)?.vertical ?: return
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        featureToggleEnabled.set(remoteConfig.getBoolean(KEY_INFO_PAGE_ENABLED))
        noInfoPageVertical.set(remoteConfig.getBoolean(KEY_INFO_PAGE_CONTROL))
        val verticals: List<InfoVertical>? = try {
            Gson().fromJson(
                remoteConfig.getString(KEY_INFO_PAGE_VERTICALS),
                object : TypeToken<List<InfoVertical>>() {}.type
            )
        } catch (e: Exception) {
            null
        }
        infoPages = verticals?.firstOrNull { it.vertical.equals(vertical, ignoreCase = true) }
            ?.let { infoVerticalMapper.executeMapping(it)?.packages }
        verticalMatched.set(!infoPages.isNullOrEmpty())
    }

    companion object {
        private const val KEY_INFO_PAGE_ENABLED = "info_page_enabled"
        private const val KEY_INFO_PAGE_CONTROL = "no_info_page_vertical"
        private const val KEY_INFO_PAGE_VERTICALS = "info_pages"
        private const val INFO_PAGE_EVENT = "hmc_info_page"
    }
}
