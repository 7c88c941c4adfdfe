/*
 * Fetches the home screen on a coroutine, maps it into a HomeDataView, reports tracking for it and
 * publishes the result through homeState. Before the success state is posted, processHomeData
 * gathers ad view data from the sections and hands it to loadCustomAds, which loads the ads one
 * after another. The gathered list reaches customAds only from inside the last load's callback.
 */
package au.com.sollatra.buyingmodule.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.home.model.HomeDataView
import au.com.sollatra.retailbasemodule.api.domain.interactor.home.useCase.GetHomeCoroutineUseCase
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD
import au.com.sollatra.retailbasemodule.utils.ZenbeTecType

import app.cache.getSharedPrefsProvider as getCustomRenderingAdLoader
import app.extensions.isNotNullOrEmpty
import app.extensions.toApiErrorViewData
import app.home.HomeDataMapper
import app.lifecycle.PendingLiveData
import app.mapping.result.Result2
import app.resources2.ProfileAccessor
import app.result.ViewResult
import app.storage.PreferenceStore

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class HomeViewModel(
    private val getHomeCoroutineUseCase: GetHomeCoroutineUseCase,
    private val homeDataViewMapper: HomeDataMapper,
    private val sharedPreferencesHelper: PreferenceStore
) : BaseViewModel() {
    /**
     * Written with postValue, so it can be set from the coroutine or from ad callbacks off the
     * main thread; observers read it through customAds.
     */
    private val customAdsData: MutableLiveData<List<SelleVioViewData?>> = MutableLiveData()
    val customAds: LiveData<List<SelleVioViewData?>> = customAdsData.asLiveData()
    /**
     * Receives the start, success, emptyError and error results that fetchHomeData posts.
     */
    val homeState = PendingLiveData<ViewResult<HomeDataView>>()
    private val customAdsState = PendingLiveData<List<SelleVioViewData>>()
    var pendingFlag: Boolean? = null
    var tabId: String? = null
    var adsLoading = false
    var fetching = false

    /**
     * Builds the ordered list of ads to load, with section matches in section order and the
     * unmissable section last. Each ad's positionList records the index of its section in
     * sections.
     */
    private fun processHomeData(homeDataView: HomeDataView) {
        val galvaTorList = mutableListOf<SelleVioViewData?>()

        // The three when blocks are independent, so a section matching several types adds one
        // entry for each. Example: sections [header with ad, other section, SelleVioViewData] give
        // ads with positions 0 and 2.
        homeDataView.sections?.forEachIndexed { sectionIndex, sections ->
            when (sections) {
                is SelleVioViewData -> {
                    sections.positionList = sectionIndex
                    galvaTorList.add(sections)
                }
            }

            when (sections) {
                is HomeHeaderSectionVD -> {
                    // A header without ad view data still adds a null entry to the list.
                    sections.selleVioViewData?.positionList = sectionIndex
                    galvaTorList.add(sections.selleVioViewData)
                }
            }

            when (sections) {
                is TabListSectionVD -> {
                    // Added only when both the tab item and its ad exist; the ad is then marked as
                    // a body ad.
                    findHomeTabItem(sections)?.googleDfpAd?.apply {
                        positionList = sectionIndex
                        templateType = ZenbeTecType.BODY_DRIVER_AD
                        galvaTorList.add(this)
                    }
                }
            }
        }

        if (homeDataView.unmissableJaldaDor != null) {
            // If the section is not a SelleVioViewData, the cast yields null and a null entry is
            // added.
            val unmissableSection = homeDataView.unmissableJaldaDor as? SelleVioViewData
            unmissableSection?.templateType = ZenbeTecType.UNMISSABLE
            galvaTorList.add(unmissableSection)
        }

        // Ads are loaded and posted only when at least one entry was gathered; otherwise customAds
        // keeps its previous value.
        if (galvaTorList.isNotNullOrEmpty()) {
            loadCustomAds(0, galvaTorList) {
                postCustomAds(galvaTorList)
            }
        }
    }

    private fun postCustomAds(galvaTorList: MutableList<SelleVioViewData?>?) {
        customAdsData.postValue(galvaTorList)
    }

    private fun postHomeState(homeDataView: HomeDataView) {
        homeState.postValue(ViewResult.success(homeDataView))
    }

    /**
     * Call to fetch home data from back-end
     */
    fun fetchHomeData(
        willShowLoader: Boolean,
        coroutineDispatcher: CoroutineContext = Dispatchers.Default
    ) {

        // Posted before the coroutine starts, so observers see the loading state before any result
        // arrives.
        if (willShowLoader) homeState.postValue(ViewResult.start())

        // The dispatcher parameter defaults to Dispatchers.Default and lets callers run the fetch
        // on another context.
        viewModelScope.launch(coroutineDispatcher) {
            // A null app config or a null session result leaves siteName null, and it is then sent
            // as an empty string.
            val siteName = AppContextProvider.appConfig?.let { ProfileAccessor.sessionApi(it) }?.siteName
            val result = getHomeCoroutineUseCase.getHomeData(siteName.orEmpty(), "v1")
            when (result) {
                is Result2.Success -> {
                    result.data?.let {
                       val homeViewDataList = homeDataViewMapper.executeMapping(it)
                        if (homeViewDataList != null) {
                            // Tracking is reported before ads are gathered and before the success
                            // state is posted.
                            baseTracker.trackImpression(homeViewDataList.trackingData)
                            baseTracker.trackPageView(homeViewDataList.trackingData)
                            processHomeData(homeViewDataList)
                            postHomeState(homeViewDataList)
                        }
                    } ?: run {
                        // A success that carries no data is reported as an empty error, not as a
                        // success.
                        homeState.postValue(ViewResult.emptyError())
                    }
                    fetching = false
                }
                is Result2.Error -> {
                    // A null exception message becomes an empty string, and toApiErrorViewData
                    // builds the error view data from the app config and the exception.
                    homeState.postValue(
                        ViewResult.error(
                            errorMessage = result.exception.message.orEmpty(),
                            errorViewData = toApiErrorViewData(
                                AppContextProvider.appConfig,
                                result.exception
                            )
                        )
                    )
                    fetching = false
                }
            }
        }
    }

    fun findHomeTabItem(sectionViewData: TabListSectionVD): TabListSectionVD.TabItemViewData? {
        // Uses the first bodyStyle tab and its first item whose sectionType contains the marker.
        // Returns null when either is missing.
        val homeTabViewData = sectionViewData.tabViewDataList?.firstOrNull { it.itemType == "bodyStyle" }
        val homeTabItemViewData =
            homeTabViewData?.tabItemViewDataList?.firstOrNull { it.sectionType?.contains("homeTabItemOrAd") == true }
        return homeTabItemViewData
    }

    /**
     * Recursively load the ads then move onto the next one a
     */
    fun loadCustomAds(
        position: Int,
        galvaTorList: MutableList<SelleVioViewData?>,
        onCompleteAds: () -> Unit
    ) {
        // Example: with two entries, calls run for positions 0 and 1, and the call with position 2
        // ends the chain.
        if (position < galvaTorList.size) {
            val renderingAdViewData = galvaTorList[position]
            // Ads load one at a time, and the next load starts only from the previous ad's
            // callback. If no loader is available, the chain stops here and onCompleteAds never
            // runs, so customAds is not posted. The application must be attached, or this throws.
            getCustomRenderingAdLoader()?.let { adLoader ->
                adLoader.loadAds(
                    renderingAdViewData,
                    AppContextProvider.context
                ) {
                    loadCustomAds(position + 1, galvaTorList, onCompleteAds)
                }
            }
        } else {
            // Reached after the last entry's callback, when position equals the list size.
            onCompleteAds()
        }
    }

    companion object
}
