/*
 * Loads one stock listing's detail data, reshapes its section list for the detail screen, and
 * posts the results and side actions through LiveData. fetchDetailStockData stores networkId and
 * silo, builds a request with its query parameters, and then on an IO coroutine maps the response.
 * It places the full-screen media ad in the hero section and moves the gallery into the hero. It
 * splits the tabbed section with applySectionTabs, inserts an enquiry form on tablets and prepends
 * top sections before posting to detailLiveData. detailResult, zenroRio, selectedTabIndex and
 * overflowSections are written by that load and read later by the tab and section getters.
 * reportAdNative force-unwraps networkId and silo, so a fetch must come first; the other calls
 * each launch one coroutine and post idle rather than an error for unauthorized exceptions.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel

import android.net.UrlQuerySanitizer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.ActionSydaVelVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailTracking
import au.com.sollatra.buyingmodule.ui.stock.detail.model.StockDetailViewState
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowReportAdActionDataReasons
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.request.DetailRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.UpdateOptInRequestData
import au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase.GetDetailCoroutineUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase.ReportAdNativeCoroutineUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetPromptUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.tradein.usecase.PutUpdateOptInUseCase
import au.com.sollatra.retailbasemodule.common.viewdata.action.updateTradeInOptIn.UpdateTradeInOptInActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.save.SaveVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.ZalbeTiaSectionVD
import au.com.sollatra.retailbasemodule.sectionview.fullScreenMediaAd.model.FullScreenMediaAdViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.ixdatix.model.CymeTecGalleryViewData
import app.resources2.ExtendedResourceIds
import app.resources2.ProfileAccessor
import app.result.OperationResult
import app.result.ViewResult
import app.response.StatusResponse
import app.events.Event
import app.lifecycle.PendingLiveData
import app.mapping.result.Result2
import app.mapping4.PromptViewDataMapper
import app.logging2.ApiResponseLogger
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.isNotNullOrEmpty
import app.extensions.isUnauthorizedException
import app.extensions.toApiErrorViewData
import app.extensions.toViewState
import stockdetail.ActionEvent
import network.model.SuccessResponse
import detailresult.DetailResultMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every LiveData here is written with postValue, so these methods may run off the main thread;
 * observers get values later, on the main thread.
 */
@Instrumented
class StockDetailViewModel(
    private val getDetailUseCase: GetDetailCoroutineUseCase,
    private val reportAdNativeCoroutineUseCase: ReportAdNativeCoroutineUseCase,
    private val detailResultVDMapper: DetailResultMapper,
    private val getPromptUseCase: GetPromptUseCase,
    private val promptDataViewMapper: PromptViewDataMapper,
    private val putUpdateOptInUseCase: PutUpdateOptInUseCase
) : BaseViewModel() {
    companion object {
        private const val TAG = "StockDetailViewModel"
        private const val SILO_STOCK = "stock"
    }

    /**
     * Before any state is posted this returns a new default object, so changing it only takes
     * effect once it is posted, as setItemMenuState does.
     */
    private val viewStateOrDefault get() = viewStateLiveData.value ?: StockDetailViewState()
    val actionLiveData = MutableLiveData<Event<ActionEvent>>()
    val reportAdLiveData = MutableLiveData<ViewResult<StatusResponse>>()
    private val viewStateLiveData = MutableLiveData<StockDetailViewState>()
    /**
     * Starts at 0 and is read as the selected tab position by getVisibleSections.
     */
    private var headerPositionMutableLiveData = MutableLiveData(0)
    val headerPositionLiveData: LiveData<Int> get() = headerPositionMutableLiveData
    val promptLiveData = MutableLiveData<ViewResult<PromptViewData?>>()

    val optInResultLiveData = MutableLiveData<ViewResult<StatusResponse>>()

    val odometerLiveData = MutableLiveData<ViewResult<SuccessResponse?>>()

    val tradeInOptInLiveData = MutableLiveData<OperationResult<UpdateTradeInOptInActionVD>>()

    val detailLiveData = PendingLiveData<ViewResult<DetailResultVD?>>()
    val saveLiveData = MutableLiveData<SaveVD>()
    private val labelLiveData = MutableLiveData<String>()

    private val enquiryMutableLiveData = MutableLiveData<ViewResult<Boolean>>()
    val enquiryLiveData: LiveData<ViewResult<Boolean>> get() = enquiryMutableLiveData

    val selectedIdLiveData = MutableLiveData<String>()
    /**
     * Rebuilt from each successful load; it supplies both the page tracking and the contact
     * trackingData.
     */
    var detailViewState: StockDetailTracking? = null
    var saveData: SaveVD? = null

    var enquiryForm: EnquiryFormViewData? = null
        private set

    var fullScreenMediaAd: FullScreenMediaAdViewData? = null

    var isMediaAdShown = false

    var sectionsLoaded = false

    var showExtras: Boolean? = false

    var overflowSections: List<SectionViewData>? = null

    /**
     * Null until the first successful load, then the index of the first dealer-location container
     * section, or -1 when the list has none.
     */
    var galleryIndex: Int? = null

    /**
     * The last successfully mapped result; hasSections and getVisibleSections read it.
     */
    private var detailResult: DetailResultVD? = null
    /**
     * Index of the tab header in the final section list. applySectionTabs sets it,
     * insertEnquiryFormSection recomputes it on tablets, and it is increased when top sections are
     * prepended.
     */
    var selectedTabIndex: Int = 0
    var pageOffset = 0
    /**
     * Tabbed section cached by applySectionTabs; getTabSections reads its tabs.
     */
    private var zenroRio: ZalbeTiaSectionVD? = null
    var sydaVel: ActionSydaVelVD? = null
    var isDetailLoaded = false
    var adPosition: Int = 0

    var detailSource: String? = null

    /**
     * Set once top sections have been prepended and never cleared here.
     */
    private var hasPrependedHeader = false

    /**
     * Throws if read while the label LiveData holds no value.
     */
    val labelValue get() = labelLiveData.value!!
    val trackingData get() = detailViewState?.getContactTracking()
    private fun postViewState(viewState: StockDetailViewState) = viewStateLiveData.postValue(viewState)

    var adTargetPath: String? = null

    var networkId: String? = null
    var silo: String? = null

    var adLoaded: Boolean = false

    /** The list position a tab without saved state scrolls to. */
    private var scrollPosition: Int = 0

    fun setScrollPosition(position: Int) {
        scrollPosition = position
    }

    fun getScrollPosition(): Int = scrollPosition

    /** Used for splitting data when the API returns a zenroRioList */
    private fun applySectionTabs(sections: MutableList<SectionViewData>?): MutableList<SectionViewData>? {
        // A copy, so the removals and insertions below leave the caller's list as it is.
        var tempSections = sections?.toMutableList()

        // Because && binds tighter than ||, the zenroRio == null check applies only to the
        // showroom test. A "stock" silo looks up the tabbed section again on every call, while
        // "showroom" keeps the first one it finds.
        if (silo?.contains(SILO_STOCK) == true || silo?.contains("showroom") == true && zenroRio == null) {
            // The safe cast gives null when the matching section is not a ZalbeTiaSectionVD, and
            // the list is then returned unchanged.
            zenroRio = sections?.firstOrNull { it.sectionType == "zenroRioList" } as? ZalbeTiaSectionVD
        }
        // With no tab section, the original list is returned rather than the copy.
        val ts = zenroRio ?: return sections

        // If the cached section is not in this list, indexOf gives -1 and the index falls back to
        // 0.
        selectedTabIndex = sections?.indexOf(ts)?.takeIf { it >= 0 } ?: 0
        // The header holds the same tab list as the original but is marked HEADER, and it takes
        // the original's place in the list.
        val tabSection = ZalbeTiaSectionVD(
            sectionType = ts.sectionType,
            separatorType = ts.separatorType,
            paddingType =  ts.paddingType,
            listTabs =  ts.listTabs.orEmpty()// Use the original list of tabs
        ).apply {
            sectionVieDataType = SectionViewData.SectionViewDataType.HEADER
        }

        // Overflow begins two places after the tab section. For example, with [A, T, B, C] and T
        // at index 1, the size 4 is greater than 3, so overflowSections becomes [C]. When the test
        // fails, the previous overflowSections value is kept.
        if ((tempSections?.size).valueOrDefault(1) > selectedTabIndex + 2) {
            overflowSections = tempSections?.subList(selectedTabIndex + 2,tempSections.size)?.toList()
        }
        // Removing and then adding at the same index swaps the tab section for its header without
        // moving any other section.
        tempSections?.removeAt(selectedTabIndex)

        tempSections?.add(selectedTabIndex, tabSection)
        // The first tab's sections go straight after the header. Continuing the example with
        // first-tab sections [x, y], the list becomes [A, H, x, y, B, C].
        zenroRio?.listTabs?.get(0)?.listSection?.let { tempSections?.addAll(selectedTabIndex + 1, it) }
        return tempSections
    }

    private fun insertEnquiryFormSection(
        sections: MutableList<SectionViewData>?,
        sections2: List<SectionViewData>?
    ): MutableList<SectionViewData>? {
        val tempSections = sections?.toMutableList()

        // Nothing is inserted unless sections2 holds an enquiryForm or sydaVel section.
        if (sections2 != null && sections2.isNotNullOrEmpty()) {
            sections2.firstOrNull { it.sectionType == "enquiryForm" || it.sectionType == "sydaVel" }?.let {
                // The whole sections2 list is wrapped as the child list of one new enquiryForm
                // section, not just the matching item.
                val enquiryFormSection = SectionViewData(
                    sectionType = "enquiryForm"
                ).apply {
                    sectionList = sections2
                }
                // Placed at index 2, so the list needs at least two sections here.
                tempSections?.add(2, enquiryFormSection)
            }
        }

        // Recomputed because the insert can shift the tab: a tab at index 3 moves to 4 once the
        // form goes in at index 2.
        selectedTabIndex = tempSections?.indexOfFirst { it.sectionType == "zenroRioList" }.valueOrDefault(0)

        return tempSections
    }

    fun getTabSections(positionHeader : Int) : List<SectionViewData>? {
        // Returns null with no cached tab section; the position must lie inside the tab list.
        return zenroRio?.listTabs?.get(positionHeader)?.listSection
    }

    /**
     * Returns the full section list of the last successful load.
     */
    fun getVisibleSections(): MutableList<SectionViewData>? {
        val toIndex = selectedTabIndex + 1

        var temp: MutableList<SectionViewData>? = null
        if (selectedTabIndex != 0) {
                temp = detailResult?.sections?.subList(0, toIndex)?.toMutableList()
                val tempSections = getTabSections(headerPositionMutableLiveData.value ?: 0)
                tempSections?.run { temp?.addAll(this) }
        }
        return detailResult?.sections
    }

    /**
     * True only when the last loaded result has a non-empty sections2.
     */
    fun hasSections() = detailResult?.sections2?.isNotNullOrEmpty() == true

    /** Retrieves the prompt dialog information from API */
    fun loadPromptDialog(contextService: String) {
        // The start state is posted before the coroutine launches, so observers see loading first.
        promptLiveData.postValue(ViewResult.start())
        viewModelScope.launch {
            // Missing app version or environment name is sent as an empty string here rather than
            // failing.
            when (val result = getPromptUseCase.getPromptSavedItem(appVersion.orEmpty(), environmentName.orEmpty(),
                    contextService)) {
                is Result2.Success -> promptLiveData.postValue(
                        ViewResult.success(promptDataViewMapper.executeMapping(result.data))
                )

                is Result2.Error -> {
                    // An unauthorized error posts idle, so no error is shown for it.
                    if (result.exception.isUnauthorizedException()) {
                        promptLiveData.postValue(ViewResult.idle())
                    } else {
                        // The generic error string resource is passed as the fallback message for
                        // the error view data.
                        promptLiveData.postValue(
                                ViewResult.error(
                                        result.exception.message,
                                        toApiErrorViewData(AppContextProvider.current(), result.exception,
                                                AppContextProvider.current()
                                                    ?.getString(ExtendedResourceIds.genericErrorMessage))
                                )
                        )

                    }
                }
            }
        }
    }

    fun updateTradeInOptIn(actionVD: UpdateTradeInOptInActionVD) {
        // Returns silently with no vehicle id or no selected value, and posts nothing.
        if (actionVD.vehicleId == null || actionVD.selectedRadioButtonViewData?.getValue() == null) {
            return
        }
        val requestData = UpdateOptInRequestData(
            actionVD.vehicleId,
            actionVD.selectedRadioButtonViewData?.getValue().toBoolean()
        )
        viewModelScope.launch {
            // Unlike loadPromptDialog, this throws if app version or environment name is unset.
            when (val result = putUpdateOptInUseCase.putUpdateOptIn(appVersion!!, environmentName!!, requestData)) {
                is Result2.Success -> {
                    // On success nothing is posted; only the local radio buttons are updated,
                    // marking just the selected one.
                    actionVD.radioButtonsGroupViewData?.run {
                        if (actionVD.selectedRadioButtonViewData != null) {
                            getRadioButtons()?.forEach { radioButton ->
                                radioButton?.setSelected(radioButton == actionVD.selectedRadioButtonViewData)
                            }
                        }
                    }
                }

                is Result2.Error -> {
                    if (result.exception.isUnauthorizedException()) {
                        optInResultLiveData.postValue(ViewResult.idle())
                    } else {
                        optInResultLiveData.postValue(ViewResult.error(
                                result.exception.message,
                                toApiErrorViewData(AppContextProvider.current(), result.exception)
                        ))
                        // Besides the error, the action itself is posted as reverted so observers
                        // can restore the earlier selection.
                        tradeInOptInLiveData.postValue(OperationResult.reverted(actionVD))
                    }
                }
            }
        }
    }


    fun reportAdNative(reportAdActionDataReasons: ShowReportAdActionDataReasons) {
        viewModelScope.launch {
            // Needs silo and networkId from an earlier fetchDetailStockData, or it throws. Unlike
            // the fetch, silo is sent here without lowercasing, and the detail source is empty.
            val detailRequestData = DetailRequestData(String.empty(), appVersion!!, environmentName!!, silo!!, networkId!!)
            val stringHashMap = mutableMapOf<String, String>()

            // A missing reason is sent as an empty string.
            stringHashMap["reason"] = reportAdActionDataReasons.value.orEmpty()

            reportAdLiveData.postValue(
                reportAdNativeCoroutineUseCase.reportAdNativeC(detailRequestData, stringHashMap).toViewState()
            )
        }
    }

    private fun setItemMenuState(canShowItemMenu: Boolean) {
        // Reads the current or default state, changes one flag and posts the same object back.
        val viewState = viewStateOrDefault
        viewState.isMenuItemVisible = canShowItemMenu
        postViewState(viewState)
    }

    fun handleNetworkChange(networkId: String, fromEnquiryScreen: Boolean = false) {
    }

    fun postAction(selraNo: SelraNo) = actionLiveData.postValue(Event(ActionEvent.of(selraNo)))

    fun postEmptyState() {
        detailLiveData.postValue(ViewResult.Resource.empty())
    }

    /**
     * Keeps the last enquiryForm section found. If that section is not an EnquiryFormViewData,
     * enquiryForm becomes null; with no match at all, the old value stays.
     */
    fun updateEnquiryForm(sections2: List<SectionViewData>?) {
        sections2?.forEach {
            if (it.sectionType?.equals("enquiryForm").orFalse()) {
                val enquiryFormViewData = it as? EnquiryFormViewData
                enquiryForm = enquiryFormViewData
            }
        }
    }

    fun updateHeaderPosition(positionHeaderInList: Int) = headerPositionMutableLiveData.postValue(positionHeaderInList)

    fun fetchDetailStockData(networkId: String, silo: String = SILO_STOCK, showLoading: Boolean = true) {
        // Stored for reportAdNative, which reads both later.
        this.networkId = networkId
        this.silo = silo
        // Silo is lowercased for the request but stored as passed in.
        val detailRequestData = DetailRequestData(detailSource ?: String.empty(), appVersion!!, environmentName!!, silo.lowercase(), networkId)
        val stringHashMap = mutableMapOf<String, String>()

        LogInstrumentation.i("details", "Details: $detailSource")

        // Parses the detail source's URL parameters into the request map; when a parameter
        // repeats, the later value overwrites the earlier one.
        UrlQuerySanitizer(detailRequestData.detailsUrlParams).parameterList?.map { stringHashMap.put(it.mParameter, it.mValue) }

        // Passing false lets a refresh run without a loading state.
        if (showLoading) {
            detailLiveData.postValue(ViewResult.start())
        }

        // The request and mapping run on the IO dispatcher, so every result below is posted rather
        // than set.
        viewModelScope.launch(Dispatchers.IO) {

            when (val result = getDetailUseCase.getDetailData(detailRequestData, stringHashMap)) {
                is Result2.Success -> {
                    val detailResultVD = detailResultVDMapper.executeMapping(result.data)

                    // Taken from the first hero section only; it stays null when there is no hero
                    // or no ad.
                    fullScreenMediaAd = detailResultVD?.sections?.filterIsInstance<HeroSectionViewData>()?.firstOrNull()?.fullScreenMediaAd
                    fullScreenMediaAd?.ad?.let { ad ->
                        ad.height = if (AppContextProvider.current().isTablet()) 494 else 280
                        ad.width = if (!AppContextProvider.current().isTablet()) 445 else 494

                        // Ad units from the response are kept. When there are none, the unit is
                        // chosen by the lowercased environment name, and an unknown environment
                        // gives a list holding one empty string.
                        if (ad.adUnits.isNullOrEmpty()){
                            val environment = AppConfig.environmentName().lowercase()
                            // The ad unit depends on which app flavour is running
                            val adUnit = when (environment) {
                                "SOLLATRA".lowercase() -> "/AD_NETWORK_CODE/autoexample.android/used/details/gallery"
                                "CARAVANCAMPINGSALES".lowercase() -> "/AD_NETWORK_CODE/campexample.android/used/details/gallery"
                                "BIKESALES".lowercase() -> "/AD_NETWORK_CODE/motoexample.android/used/details/gallery"
                                "BOATSALES".lowercase() -> "/AD_NETWORK_CODE/marineexample.android/used/details/gallery"
                                "TRUCKSALES".lowercase() -> "/AD_NETWORK_CODE/haulexample.android/used/details/gallery"
                                else -> String.empty()
                            }
                            ad.adUnits = listOf(adUnit)
                        }
                    }


                    detailResultVD?.sections?.filterIsInstance<HeroSectionViewData>()?.firstOrNull()?.let {
                        // Only a hero with more than five items gets the ad. It goes in at
                        // adPosition, or at index 5 when that is null, so with eight items the ad
                        // becomes the sixth item.
                        if (it.items?.size.valueOrDefault(0) > 5)
                            fullScreenMediaAd?.ad?.let { ad ->
                                (it.items as ArrayList<SectionViewData>).add(fullScreenMediaAd?.adPosition.valueOrDefault(5), ad)
                            }
                    }

                    detailResultVD.let {
                        // Once the ad sits in the hero items, standalone mediaGalleryAd sections
                        // are dropped.
                        it?.sections?.removeIf { sections -> sections.sectionType == "mediaGalleryAd" }
                    }

                    // The gallery must be read before the removal below; without a hero section it
                    // is removed and not kept anywhere.
                    val linkToView = detailResultVD?.sections?.firstOrNull { it is CymeTecGalleryViewData } as CymeTecGalleryViewData?
                    (detailResultVD?.sections?.firstOrNull { it is HeroSectionViewData } as? HeroSectionViewData)?.cymeTecGalleryViewData = linkToView

                    detailResultVD?.sections?.removeIf { sections -> sections is CymeTecGalleryViewData }

                    // The tab split runs before the tablet insert and the top-section prepend, so
                    // selectedTabIndex first refers to this list.
                    detailResultVD?.sections = applySectionTabs(detailResultVD?.sections)

                    if (AppContextProvider.current().isTablet()) {
                        detailResultVD?.sections = insertEnquiryFormSection(detailResultVD?.sections, detailResultVD?.sections2)
                    }

                    // Top sections go ahead of everything else, and selectedTabIndex is then
                    // increased by one.
                    detailResultVD?.topSections?.filterNotNull()?.let { topSections ->
                        detailResultVD.sections?.addAll(0, topSections)
                        hasPrependedHeader = true
                        selectedTabIndex++
                    }


                    ApiResponseLogger.logResponse(TAG, detailResultVD)

                    // adLoaded reflects whether the result carries share data.
                    adLoaded = detailResultVD?.shareData != null
                    // Save data is posted before the detail result.
                    saveLiveData.postValue(detailResultVD?.saveData)
                    detailViewState = StockDetailTracking(detailResultVD)
                    // The same page tracking is sent once as a page and once as a page view.
                    baseTracker.trackPage(detailViewState?.getPageTracking())
                    baseTracker.trackPageView(detailViewState?.getPageTracking())

                    // Stored before posting, so hasSections and getVisibleSections see the new
                    // result when observers react.
                    detailResult = detailResultVD

                    galleryIndex =
                        detailResult?.sections?.indexOfFirst {
                            it is SectionContainerViewData &&
                                    it.widgetId == "selectAboutTheDealerFromLocation"
                        }

                    detailLiveData.postValue(ViewResult.success(detailResult))
                }

                is Result2.Error -> {
                    if (result.exception.isUnauthorizedException()) {
                        detailLiveData.postValue(ViewResult.idle())
                    } else {
                        // An empty fallback message is used, and the error text comes from the
                        // mapped error view data.
                        val detailApiViewData = toApiErrorViewData(AppContextProvider.current(), result.exception, String.empty())
                        detailLiveData.postValue(
                                ViewResult.error(
                                        detailApiViewData?.message,
                                        detailApiViewData
                                )
                        )
                    }
                }
            }
        }

        // Runs as soon as the coroutine launches, before the request ends, so every fetch first
        // hides the item menu.
        setItemMenuVisibility(false)
    }

    fun updateOdometer(id: String, odometer: String) {
        viewModelScope.launch {
            // With no current context the result is null, and the else branch ignores it.
            val result = AppContextProvider.current()?.let { ProfileAccessor.getSessionApi(it) }?.fetchOdometerValue(id, odometer)
            when (result) {
                is Result2.Success -> odometerLiveData.postValue(ViewResult.success(result.data))

                is Result2.Error -> {
                    if (result.exception.isUnauthorizedException()) {
                        odometerLiveData.postValue(ViewResult.idle())
                    } else {
                        odometerLiveData.postValue(ViewResult.error(
                                result.exception.message,
                                toApiErrorViewData(AppContextProvider.current(), result.exception)
                        ))
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The default reads the stored state, so a call without arguments re-posts the current
     * visibility to both the base LiveData and the view state.
     */
    fun setItemMenuVisibility(canShowItemMenu: Boolean = isItemMenuVisible() == true) {
        canShowItemMenuLiveData.postValue(canShowItemMenu)
        setItemMenuState(canShowItemMenu)
    }

    /**
     * Always gives true or false, though the type allows null.
     */
    private fun isItemMenuVisible(): Boolean? = viewStateOrDefault.isMenuItemVisible == true

    fun shareCurrentDetail()
    {
        // Reads the current value synchronously, so a success that is posted but not yet applied
        // is not seen; any other state does nothing.
        when (val data = detailLiveData.value as? ViewResult.Success) {
            null -> {
                // Do nothing
            }

            else -> {
                // Share data is posted as an action only when the result carries it.
                data.data?.shareData?.let {
                    postAction(
                        it
                    )
                }
            }
        }
    }

}
