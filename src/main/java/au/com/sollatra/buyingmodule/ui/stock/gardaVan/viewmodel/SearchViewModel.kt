/*
 * Drives the saved-search screens. It loads the saved-search list, saves new searches, updates and
 * deletes existing ones, and fetches a prompt dialog. Each network action runs a use case in
 * viewModelScope and turns its Result into a ViewResult posted to its own LiveData. Errors are
 * mapped with the app context and a default message resource. Save and update share
 * buildUpdateRequest, and the list from the last successful load is cached so a delete can remove
 * the item locally and repost the list without reloading.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events2.ActionEvents
import app.extensions.emptyString
import app.extensions.toApiErrorViewData
import app.lifecycle.PendingLiveData
import app.lifecycle.SingleLiveEvent
import app.mapping.result.Result2 as Result
import app.mapping4.PromptViewDataMapper
import app.mapping4.SaveSearchMigrationViewDataMapper
import app.resources2.ExtendedResourceIds
import app.response.StatusResponse
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.stock.listing.model.AlertOptionsViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ItemSaveSearchViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SaveSearchMigrationViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request.UpdateSaveSearchRequest
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch.GetPromptUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch.GetSavedSearchUseCase
import au.com.sollatra.retailbasemodule.common.viewdata.action.saveSearch.SaveSearchSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.launch
import java.util.UUID

@Instrumented
open class SearchViewModel(
    getSavedSearchUseCase: GetSavedSearchUseCase,
    saveSearchDataViewMapper: SaveSearchMigrationViewDataMapper,
    getPromptUseCase: GetPromptUseCase,
    promptDataViewMapper: PromptViewDataMapper
) : BaseViewModel() {
    private val contextLiveData = MutableLiveData<String>()
    private val predicateLiveData = MutableLiveData<String>()
    /**
     * Posted by loadSavedSearchList and again after a successful delete, which reposts the cached
     * list with the deleted item removed.
     */
    val savedSearchListLiveData = MutableLiveData<ViewResult<SaveSearchMigrationViewData?>>()
    /**
     * Receives only the final delete outcome; no start state is posted before the call.
     */
    val deleteResult: MutableLiveData<ViewResult<StatusResponse?>> = PendingLiveData()
    /**
     * Receives only the final outcome of updateSavedSearchItem; unlike saveResult, no start state
     * is posted first.
     */
    val updateResult: MutableLiveData<ViewResult<StatusResponse?>> = SingleLiveEvent()
    val saveResult = MutableLiveData<ViewResult<StatusResponse?>>()
    val promptResult = SingleLiveEvent<ViewResult<PromptViewData?>>()
    /**
     * Posted after a successful delete and by clearSavedSearchResult, each time right after
     * ActionEvents.reset().
     */
    val clearResult = SingleLiveEvent<ViewResult<StatusResponse?>>()
    private val searchQueryLiveData = MutableLiveData<String>()
    /**
     * Null until the first successful load; a delete before that posts a null list.
     */
    private var saveSearchMigrationData: SaveSearchMigrationViewData? = null
    private var initialized = true
    private var loaded = true
    private val savedSearchUseCase: GetSavedSearchUseCase = getSavedSearchUseCase
    private val saveSearchMapper: SaveSearchMigrationViewDataMapper = saveSearchDataViewMapper
    private val promptUseCase: GetPromptUseCase = getPromptUseCase
    private val promptMapper: PromptViewDataMapper = promptDataViewMapper

    /**
     * Start is posted before the coroutine launches, so observers see loading before the request
     * runs. A null appVersion or environmentName is sent as an empty string.
     */
    fun getPromptDialogSavedSearch(contextService: String) {
        promptResult.postValue(ViewResult.start())
        viewModelScope.launch {
            when (val result =
                promptUseCase.getPrompt(appVersion.orEmpty(), environmentName.orEmpty(), contextService)) {
                is Result.Success -> promptResult.postValue(ViewResult.success(promptMapper.executeMapping(result.data)))
                is Result.Error -> promptResult.postValue(ViewResult.error(result.exception.message,
                    toApiErrorViewData(AppContextProvider.context, result.exception, AppContextProvider.context?.getString(
                        ExtendedResourceIds.defaultErrorMessage))))
            }
        }
    }

    /**
     * With isProgressVisible false no start state is posted, so a background refresh leaves the
     * current content showing until the result arrives.
     */
    fun loadSavedSearchList(isProgressVisible: Boolean) {
        if(isProgressVisible) {
            savedSearchListLiveData.postValue(ViewResult.start())
        }
        viewModelScope.launch {
            when (val searchResult = savedSearchUseCase.getSavedSearchItems()) {
                is Result.Success -> {
                    // Cached before posting so deleteSavedSearchItem can edit this same list
                    // later.
                    saveSearchMigrationData = saveSearchMapper.executeMapping(searchResult.data)
                    savedSearchListLiveData.postValue(ViewResult.success(saveSearchMigrationData))
                }
                is Result.Error -> savedSearchListLiveData.postValue(ViewResult.error(searchResult.exception.message,
                        toApiErrorViewData(AppContextProvider.context, searchResult.exception, AppContextProvider.context?.getString(
                                ExtendedResourceIds.defaultErrorMessage))))
            }
        }
    }

    /**
     * Email comes before app, so the joined alert string lists email first. If the context is
     * null, both label and id are null.
     */
    private fun createAlertOptions(emailAlertEnable: Boolean, appAlertEnable: Boolean): ArrayList<AlertOptionsViewData>{
        val options = ArrayList<AlertOptionsViewData>()

        val emailSwitch = AlertOptionsViewData(
                label = AppContextProvider.context?.getString(ExtendedResourceIds.emailAlertSubtitle),
                isEnabled = emailAlertEnable,
                id = AppContextProvider.context?.getString(ExtendedResourceIds.emailAlertId)
        )

        val appSwitch = AlertOptionsViewData(
                label = AppContextProvider.context?.getString(ExtendedResourceIds.appAlertSubtitle),
                isEnabled = appAlertEnable,
                id = AppContextProvider.context?.getString(ExtendedResourceIds.appAlertId)
        )

        options.add(emailSwitch)
        options.add(appSwitch)

        return options
    }

    private fun buildUpdateRequest(updateSaveSearchRequest: ItemSaveSearchViewData): UpdateSaveSearchRequest {
        val updateRequest = UpdateSaveSearchRequest()
        // Comma-separated ids of the enabled alert options
        val alertsEnabled = StringBuilder(String.emptyString())
        // Only copies the item id into the request.
        var currentId = ""

        // Null alertOptions leave the string empty. With options A and B both enabled the result
        // is "A,B"; with only B enabled it is "B"; with none enabled it stays empty. A null
        // isEnabled counts as disabled, and a null id adds an empty entry.
        updateSaveSearchRequest.alertOptions?.forEach {
            if (it.isEnabled.isNonNullTrue()) {
                // A comma is added only once something has been appended, so the string never
                // starts with one.
                when (alertsEnabled.isNotEmpty()) {
                    true -> alertsEnabled.append(",").append(it.id.orEmpty())
                    else -> alertsEnabled.append(it.id.orEmpty())
                }
            }
        }

        updateRequest.name = updateSaveSearchRequest.title.orEmpty()
        // A null action gives an empty searchContext.
        updateRequest.searchContext = updateSaveSearchRequest.action?.searchContext.orEmpty()
        currentId = updateSaveSearchRequest.id.orEmpty()
        updateRequest.id = currentId
        updateRequest.alertsEnabled = alertsEnabled.toString()

        return updateRequest
    }

    /**
     * The request is built synchronously before start is posted. Save and update both call
     * putSavedSearchItems; they differ in where the id comes from and which LiveData gets the
     * result.
     */
    fun saveSearchItem(savedSearchName: String, searchContext: String, emailAlertEnable: Boolean, appAlertEnable: Boolean) {
        val updateSaveSearchRequest = createItemSaveSearch(savedSearchName, emailAlertEnable, appAlertEnable, searchContext)
        val saveSearchRequest = buildUpdateRequest(updateSaveSearchRequest)
        saveResult.postValue(ViewResult.start())
        viewModelScope.launch {
            when (val result = savedSearchUseCase.putSavedSearchItems(saveSearchRequest)) {
                is Result.Success -> saveResult.postValue(ViewResult.success(result.data))
                is Result.Error -> saveResult.postValue(ViewResult.error(result.exception.message,
                    toApiErrorViewData(AppContextProvider.context, result.exception, AppContextProvider.context?.getString(
                        ExtendedResourceIds.defaultErrorMessage))))
            }
        }
    }

    /**
     * The request keeps the item's existing id instead of generating one.
     */
    fun updateSavedSearchItem(updateSaveSearchRequest: ItemSaveSearchViewData) {
        val saveSearchRequest = buildUpdateRequest(updateSaveSearchRequest)
        viewModelScope.launch {
            when (val saveSearchResult = savedSearchUseCase.putSavedSearchItems(saveSearchRequest)) {
                is Result.Success -> updateResult.postValue(ViewResult.success(saveSearchResult.data))
                is Result.Error -> updateResult.postValue(ViewResult.error(saveSearchResult.exception.message,
                    toApiErrorViewData(AppContextProvider.context, saveSearchResult.exception, AppContextProvider.context?.getString(
                        ExtendedResourceIds.defaultErrorMessage))))
            }
        }
    }

    private fun createItemSaveSearch(savedSearchName: String, emailAlertEnable: Boolean, appAlertEnable: Boolean, searchContext: String) : ItemSaveSearchViewData {
        // A random UUID gives each new saved search its own id.
        return ItemSaveSearchViewData(id = UUID.randomUUID().toString(),
                title = savedSearchName,
                action = SaveSearchSelraNo(searchContext = searchContext),
                alertOptions = createAlertOptions(emailAlertEnable, appAlertEnable)
        )
    }

    /**
     * The cached list is changed only on success. If no item has networkId, removing the null
     * match changes nothing, but the list is still reposted.
     */
    fun deleteSavedSearchItem(networkId: String) {
        viewModelScope.launch {
            when (val result = savedSearchUseCase.deleteSavedSearchItems(networkId)) {
                is Result.Success -> {
                    // Drop the deleted item from the cached list
                    val searchedItem = saveSearchMigrationData?.items?.firstOrNull { it.id == networkId }
                    (saveSearchMigrationData?.items as? MutableList)?.remove(searchedItem)
                    // The list is posted before deleteResult, so a screen reacting to the delete
                    // outcome already has the trimmed list.
                    savedSearchListLiveData.postValue(ViewResult.success(saveSearchMigrationData))
                    deleteResult.postValue(ViewResult.success(result.data))
                    // Events are reset before clearResult is posted, the same order
                    // clearSavedSearchResult uses.
                    ActionEvents.reset()
                    clearResult.postValue(ViewResult.success(result.data))
                }
                is Result.Error -> deleteResult.postValue(ViewResult.error(result.exception.message,
                    toApiErrorViewData(AppContextProvider.context, result.exception, AppContextProvider.context?.getString(
                        ExtendedResourceIds.defaultErrorMessage))))
            }
        }
    }

    fun setPredicate(newPredicate: String?) {
        // Assigning value, rather than calling postValue, means this must run on the main thread.
        predicateLiveData.value = newPredicate
    }

    /** Records whether the search shown is loaded; false after a save so it is read again. */
    fun setSearchState(loaded: Boolean) {
        this.loaded = loaded
    }

    /** Drops the search this model holds before a listing loads its first page. */
    fun resetSearch() {
        initialized = false
        // Both queries are set synchronously with value, so this also has to run on the main
        // thread.
        searchQueryLiveData.value = String.emptyString()
        predicateLiveData.value = String.emptyString()
    }

    /**
     * Gives the same reset and clearResult success as a completed delete, using an empty
     * StatusResponse and no network call.
     */
    fun clearSavedSearchResult(){
        ActionEvents.reset()
        clearResult.postValue(ViewResult.success(StatusResponse()))
    }
}
