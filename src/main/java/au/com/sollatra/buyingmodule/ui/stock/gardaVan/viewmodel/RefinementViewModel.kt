/*
 * Drives a refinement screen: it holds the current predicate and silo key, fetches refinement data
 * for them, and exposes results and a loading flag as LiveData. updatePredicate normalizes and
 * stores a new predicate, then starts the base class fetch, whose request fetchResource builds
 * from predicateKey and currentPredicate. The base class is given resultsLiveData and dataSource
 * through the resultLiveData and mapper overrides. The predicate key selects which PreferenceStore
 * session value getCurrentSearchText reads and reapplyPredicate writes. Tracking, search-field
 * lookup and grouping read the latest Success value of resultsLiveData and yield null or nothing
 * otherwise.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging2.ApiResponseLogger
import app.extensions.emptyString
import app.extensions.toViewState
import app.extensions.urlDecode
import app.result.ViewResult
import app.detail.button.isEditorialUrl
import app.detail.button.isStockUrl
import au.com.sollatra.basemodule.util.normalizePredicate
import app.storage.PreferenceStore
import app.storage.SessionPrefs.predicateEditorialSession
import app.storage.SessionPrefs.predicateSession
import app.storage.SessionPrefs.predicateShowroomSession
import app.storage.SessionPrefs.predicateValuationSession
import app.storage.SessionPrefs.savePredicateEditorialSession
import app.storage.SessionPrefs.savePredicateSession
import app.storage.SessionPrefs.savePredicateShowroomSession
import app.storage.SessionPrefs.savePredicateValuationSession
import app.refinement.mapper.GardaVanMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.viewModel.CoroutinesFetchViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.navigationmanager.isShowroomSilo
import au.com.sollatra.buyingmodule.navigationmanager.isValuationSilo
import au.com.sollatra.buyingmodule.ui.stock.postalCode.model.PostCodeViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.NonAspectTrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.SearchTextFieldsViewData
import au.com.sollatra.retailbasemodule.api.domain.interactor.refinement.usecase.GetRefinementCoroutineUseCase
import refinement.RefinementRequestData
import gardavan.GardaVanDataView
import gardavan.replaceTrackingName
import search.GardaVanData

class RefinementViewModel(
    private val getGardaVanUseCase: GetRefinementCoroutineUseCase,
    private val gardaVanDataViewMapper: GardaVanMapper,
    private val sharedPreferencesHelper: PreferenceStore,
) :
    CoroutinesFetchViewModel<GardaVanData, GardaVanDataView>() {

    /**
     * This is handed to the base class through the mapper override and starts as the injected
     * GardaVanMapper.
     */
    private var dataSource: Mapper2<GardaVanDataView, GardaVanData> = gardaVanDataViewMapper
    private val resultsLiveData = MutableLiveData<ViewResult<GardaVanDataView>>()
    /**
     * The value is stored after normalizePredicate, so it can differ from the raw value passed to
     * updatePredicate.
     */
    private var currentPredicate: String? = null
    /**
     * The silo or URL key picks the preference session and is sent as silo in the request.
     */
    private var predicateKey: String? = null
    private var postCodeData: PostCodeViewData? = null
    private var initialized: Boolean = false
    private val logTag = "RefinementViewModel"

    /**
     * Gets true when a non-empty predicate is applied and false for an empty one.
     */
    private val loadingLiveData = MutableLiveData(false)

    // forces the predicate update even when the value has not changed
    private var forceRefresh = false
    /**
     * The flag stays set until it is changed again, so while it is true every updatePredicate call
     * normalizes and fetches.
     */
    fun setForceRefresh(forceRefresh: Boolean) {
        this.forceRefresh = forceRefresh
    }

    var pageIndex: Int? = null

    var pageSize: Int? = 0

    var loadingFlag: Boolean? = false

    fun setPredicateKey(predicateKey: String?) {
        this.predicateKey = predicateKey
    }

    fun getCurrentPredicate(): String? {
        return currentPredicate
    }

    fun updatePredicate(value: String?) {

        // The comparison is against the stored, normalized predicate, so a raw value that
        // normalization alters counts as new on every call.
        if (currentPredicate != value || forceRefresh) {
            currentPredicate = value?.let { normalizePredicate(it) } ?: value
            // A null predicate is stored but starts no fetch and leaves the loading flag
            // unchanged. An empty one posts false and still fetches.
            currentPredicate?.let {
                loadingLiveData.postValue(it.isNotNullOrEmpty())
                setLoadingVisible()
            }
        }
    }


    private val errorLiveData = MutableLiveData<ViewResult<GardaVanDataView>>()

    fun setPostCodeData(postCodeData: PostCodeViewData?) {
        this.postCodeData = postCodeData
    }

    fun getPostCodeData(): PostCodeViewData? {
        return postCodeData
    }

    fun clearPostCode() {
        this.postCodeData = null
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun getResultsLiveDataValue(): LiveData<ViewResult<GardaVanDataView>> {
        return resultsLiveData
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return loadingLiveData
    }

    /**
     * Builds the request from current state. A null key or predicate is sent as an empty string.
     */
    override suspend fun fetchResource(): ViewResult<GardaVanData> {
        // showOnly is always empty, and tenant and version come from inherited values.
        val request = RefinementRequestData(
            tenant = appVersion,
            version = environmentName,
            silo = predicateKey ?: "",
            showOnly = String.emptyString(),
            p = currentPredicate ?: ""
        )

        val options = getGardaVanUseCase.getRefinementData(request)
        return options.toViewState()
    }

    fun refreshPredicateFromStorage() {
        updatePredicate(getCurrentSearchText())
    }

    /**
     * Gets the current search text using predicateKey
     * @return The current search text string
     */
    fun getCurrentSearchText(): String {
        // Branches are tested in order, so the first matching rule decides the session. For the
        // URL checks, a null key is tested as empty.
        val searchText = when {
            predicateKey.orEmpty().isEditorialUrl() -> readSavedPostcode()
            predicateKey.orEmpty().isStockUrl() -> readSavedSuburb()
            predicateKey.isValuationSilo() -> readSavedKeyword()
            predicateKey.isShowroomSilo() -> readSavedSearchText()
            else -> String.emptyString()
        }
        // A null stored value and an unmatched key both give an empty string.
        return searchText ?: String.emptyString()
    }


    /**
     * updatePredicate fetches only if the predicate was not already empty, and setLoadingVisible
     * then fetches regardless. The empty value is written to the editorial and plain predicate
     * sessions only, so the valuation and showroom values remain.
     */
    fun resetSearch() {
        updatePredicate(String.emptyString())
        savePredicate(currentPredicate)
        saveSuburb(currentPredicate)
        clearPostCode()
        setLoadingVisible()
    }


    /**
     * currentPredicate is written to the same session that getCurrentSearchText reads for this
     * key, so refreshPredicateFromStorage can restore it. An unmatched key saves nothing.
     */
    fun reapplyPredicate() {
        when {
            predicateKey.orEmpty().isEditorialUrl() -> savePredicate(currentPredicate)
            predicateKey.orEmpty().isStockUrl() -> saveSuburb(currentPredicate)
            predicateKey.isValuationSilo() -> saveCustomText(currentPredicate)
            predicateKey.isShowroomSilo() -> saveKeyword(currentPredicate)
        }
    }

    fun reapplyPredicateIfLoaded() {
        // loadingFlag is public state set by callers, and the save happens only when isTrue
        // accepts it.
        if (loadingFlag.isTrue()) {
            reapplyPredicate()
        }
    }

    fun setLoadingVisible(showLoading: Boolean? = true) {
        // The nullable flag is reduced to a plain Boolean by isNonNullTrue before the base fetch
        // is started.
        fetchData(showLoading.isNonNullTrue())
    }

    override fun showError(errorMessage: String, apiErrorViewData: APIErrorViewData?) {
        // API errors are not surfaced on this screen
    }

    fun postLoadingState() {
        // Setting loading makes the Success-based lookups below return null or track nothing until
        // a new result arrives.
        resultsLiveData.postValue(ViewResult.loading())
    }

    /**
     * This is read on each access, so reassigning dataSource changes the mapper the base class
     * gets.
     */
    override val mapper: Mapper2<GardaVanDataView, GardaVanData> get() = dataSource

    override val resultLiveData: MutableLiveData<ViewResult<GardaVanDataView>>
        get() = resultsLiveData

    fun getPredicateKey(): String? {
        return predicateKey
    }

    /**
     * Finds a search text field by its name
     * @param name The name of the search text field to find
     * @return The matching SearchTextFieldsViewData or null if not found
     */
    fun findSearchTextField(name: String?): SearchTextFieldsViewData? {
        // Returns null when there is no Success result or no field matches. A null name matches a
        // field whose name is null.
        return getSearchTextFields()?.find {
            it?.name == name
        }
    }

    /**
     * Gets the search text fields from the current resultsLiveData
     * @return List of SearchTextFieldsViewData or null if not available
     */
    private fun getSearchTextFields(): List<SearchTextFieldsViewData>? {
        // The value is read directly, so a result sent by postValue is visible only after it has
        // been dispatched to the main thread.
        return (resultsLiveData.value as? ViewResult.Success<GardaVanDataView>)?.data?.searchTextFieldsViewData
    }

    override fun showViewData(viewData: GardaVanDataView) {
        ApiResponseLogger.logResponse(logTag, viewData)
        // Tracking is set from the response's search context first, so the page view reports the
        // new data.
        baseTracker.apply {
            setTracking(viewData.searchContext?.trackingDataView)
            trackPageView(getTracking())
        }
    }


    fun trackSearchResults() {
        if (resultsLiveData.value is ViewResult.Success<*>) {
            val dataBinding = (resultsLiveData.value as ViewResult.Success<GardaVanDataView>).data
            baseTracker.trackPageView(dataBinding.dismissTrackingViewData)
        }
    }

    fun trackButtonClick() {
        if (resultsLiveData.value is ViewResult.Success<*>) {
            // This tracking data is null when the done button or its nested fields are absent, and
            // it is still passed to trackPageView.
            val dataBinding = (resultsLiveData.value as ViewResult.Success<GardaVanDataView>).data.doneButtonViewData?.selraNo?.trackingViewData
            baseTracker.trackPageView(dataBinding)
        }
    }

    // group results by group name
    fun groupResultsByName(gardaVanDataView: GardaVanDataView?): Map<String, List<RefinementResultItemDataView>> {
        val grouped = mutableMapOf<String, List<RefinementResultItemDataView>>()

        // Example: a group with values Make and Model over results with categories Make, Body and
        // Model gives the Make item, then the Model item, and leaves out Body. Items follow the
        // group's value order, a repeated value adds its items twice, and a group that matches
        // nothing is left out.
        gardaVanDataView?.groupViewData?.forEach { groupData ->
            val filteredItems = mutableListOf<RefinementResultItemDataView>()

            // Now filter result by matching the category name against displayName
            groupData.getValues()?.forEach { displayName ->
                filteredItems.addAll(gardaVanDataView.result?.filter { item ->
                    item.categoryDataView?.name == displayName
                }.orEmpty())
            }

            if (filteredItems.size.orDefault(0) > 0) {
                // A null group name becomes the empty key, and a later group with the same name
                // overwrites an earlier one.
                grouped[groupData.getName() ?: ""] = filteredItems
            }
        }

        // The map is empty when the view data or its groups are null.
        return grouped
    }

    fun buildNonAspectTracking(trackingName: String?): NonAspectTrackingViewData? {
        // The given tracking name is merged with the tracker's current data through
        // replaceTrackingName.
        return if (resultsLiveData.value is ViewResult.Success<*>) {
            (resultsLiveData.value as ViewResult.Success<GardaVanDataView>).data.searchContext?.nonAspectTrackingViewData?.replaceTrackingName(
                trackingName,
                baseTracker.getTracking()
            )
        } else {
            null
        }
    }

    /**
     * This writes the showroom session, which readSavedSearchText reads back.
     */
    private fun saveKeyword(newKeyworden: String?) =
        sharedPreferencesHelper.savePredicateShowroomSession(newKeyworden)

    /**
     * This reads the valuation session that saveCustomText writes.
     */
    private fun readSavedKeyword() = sharedPreferencesHelper.predicateValuationSession

    private fun saveCustomText(value: String?) {
        sharedPreferencesHelper.savePredicateValuationSession(value)
    }

    /**
     * resetSearch and reapplyPredicate both use this to write the editorial session, which
     * readSavedPostcode reads.
     */
    fun savePredicate(predicate: String?) {
        sharedPreferencesHelper.savePredicateEditorialSession(predicate)
    }

    fun readSavedPostcode() = sharedPreferencesHelper.predicateEditorialSession

    fun saveSuburb(value: String?) {
        sharedPreferencesHelper.savePredicateSession(value)
    }

    fun readSavedSuburb() = sharedPreferencesHelper.predicateSession

    private fun readSavedSearchText() = sharedPreferencesHelper.predicateShowroomSession

}
