/*
 * Loads the sort options for one silo, turns them into lists of ShowGroupItem, and exposes each
 * silo's list through its own LiveData. It also loads a prompt dialog, saves sort choices to
 * preferences and moves the selected flag between items. fetchSortMethod runs on
 * Dispatchers.Default. loadSortMethods reads the saved postcode and calls the use case, then one
 * of three handlers maps the result and publishes it with postValue. The mark methods read the
 * current LiveData value and write it back with setValue, so they must run on the main thread
 * after a Success has been delivered. trackingViewData is shared by all three handlers and holds
 * whatever the last successful load produced.
 */
package au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch.GetPromptUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.sortMethods.useCase.GetSortMethodsCoroutineUseCase
import app.extensions.emptyString
import app.extensions.isNotNullOrEmpty
import app.extensions.isUnauthorized
import app.extensions.toApiErrorViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.logging2.ApiResponseLogger
import app.storage.PreferenceStore
import app.storage.SessionPrefs
import app.mapping4.PromptViewDataMapper
import app.resources2.ExtendedResourceIds
import app.mapping.result.Result2 as Result
import sortmethods.ResultGroupMapper
import app.sort.request.SortMethodRequest
import postcode2.ResultsResponse
import app.result.ViewResult

class SortMethodViewModel(
    private val getSortMethodsCoroutineUseCase: GetSortMethodsCoroutineUseCase,
    private val sortMethodDataViewMapper: ResultGroupMapper,
    private val sharedPreferencesHelper: PreferenceStore,
    private val getPromptUseCase: GetPromptUseCase,
    private val promptDataViewMapper: PromptViewDataMapper
) : BaseViewModel() {

    private val logTag = "SortMethodViewModel"

    /**
     * Stock and showroom are always filled together by handleStockResult, because both the "stock"
     * and "showroom" silos are routed there.
     */
    private val stockSortLiveData = MutableLiveData<ViewResult<List<ShowGroupItem>>>()
    private val showroomSortLiveData = MutableLiveData<ViewResult<List<ShowGroupItem>>>()

    /**
     * The list type is nullable because the editorial and valuation handlers post getFlatItems()
     * from a mapping result that may be null, without checking it.
     */
    private val editorialSortLiveData = MutableLiveData<ViewResult<List<ShowGroupItem>?>>()
    private val valuationSortLiveData = MutableLiveData<ViewResult<List<ShowGroupItem>?>>()
    private val promptLiveData = MutableLiveData<ViewResult<PromptViewData?>>()

    /**
     * Overwritten by each successful load of any silo, so it describes the silo loaded most
     * recently.
     */
    private var trackingViewData: TrackingViewData? = null

    var selectedSortKey: String? = null

    /**
     * Sent as the search type on every prompt request made by getPromptDialogSort.
     */
    private val sortSearchType = "sort"

    var selectedSortValue: String? = null
        set(value) {
            field = value
        }

    fun getPromptLiveData(): MutableLiveData<ViewResult<PromptViewData?>> = promptLiveData

    /**
     * The silo is matched ignoring case, so "STOCK" and "Showroom" both take the stock branch. A
     * silo outside the four handled names still sends the request, but nothing is posted.
     */
    fun fetchSortMethod(silo: String, sortValue: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // The request starts before the branch runs, so the loading state and the network call
            // overlap rather than run one after the other.
            val sortMethodJob = async { loadSortMethods(silo) }
            if (silo.equals("stock", true) ||
                silo.equals("showroom", true)
            ) {
                // postValue is needed because this runs off the main thread. The start state goes
                // to the stock LiveData only; showroom observers see no loading state.
                stockSortLiveData.postValue(ViewResult.start())
                handleStockResult(sortMethodJob.await(), sortValue)
            } else if (silo.equals("editorial", true)) {
                editorialSortLiveData.postValue(ViewResult.start())
                handleEditorialResult(sortMethodJob.await(), sortValue)
            } else if (silo.equals("valuation", true)) {
                valuationSortLiveData.postValue(ViewResult.start())
                handleValuationResult(sortMethodJob.await(), sortValue)
            }
        }
    }

    /**
     * The start state is posted before the coroutine is launched. The request uses BaseViewModel's
     * appVersion and environmentName, with null turned into an empty string.
     */
    fun getPromptDialogSort() {
        promptLiveData.postValue(ViewResult.start())
        viewModelScope.launch {
            when (
                val promptResult = getPromptUseCase.getPrompt(
                    appVersion.orEmpty(),
                    environmentName.orEmpty(),
                    sortSearchType
                )
            ) {
                is Result.Success -> {
                    // The mapped value is posted as a success even if it is null, which the
                    // nullable PromptViewData type allows.
                    val promptViewData = promptDataViewMapper.executeMapping(promptResult.data)
                    promptLiveData.postValue(ViewResult.success(promptViewData))
                }
                is Result.Error -> {
                    // The error carries the exception message and an error view built with
                    // prompt_error_message as the fallback text. Both are taken from
                    // AppContextProvider, which may return null.
                    promptLiveData.postValue(
                        ViewResult.error(
                            promptResult.exception.message,
                            toApiErrorViewData(
                                AppContextProvider.get(),
                                promptResult.exception,
                                AppContextProvider.get()?.getString(ExtendedResourceIds.prompt_error_message)
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Reads the "postcode" preference with an empty default. orEmpty() also covers a null return,
     * so the request always gets a non-null postcode string.
     */
    private suspend fun loadSortMethods(silo: String): Result<ResultsResponse> {
        val postCodeInfo = sharedPreferencesHelper.readString("postcode", String.emptyString())
        return getSortMethodsCoroutineUseCase.getSortMethodData(
            SortMethodRequest(
                appVersion.orEmpty(),
                environmentName.orEmpty(),
                silo,
                postCodeInfo.orEmpty()
            )
        )
    }

    private fun handleStockResult(sortMethodStock: Result<ResultsResponse>, sortValue: String) {
        when (sortMethodStock) {
            is Result.Success -> {
                ApiResponseLogger.logResponse(logTag, sortMethodStock.data)
                val sortMethodDataUpdated =
                    sortMethodDataViewMapper.executeMapping(sortMethodStock.data)
                // filterText is set on the mapped object before its items or tracking data are
                // read below.
                sortMethodDataUpdated?.filterText = sortValue
                trackingViewData = sortMethodDataUpdated?.trackingDataView
                // Flat items win over grouped items. When both (or the result) are null or empty, both lists get
                // the deactivate error message instead of an empty success.
                if (sortMethodDataUpdated?.getFlatItems().isNotNullOrEmpty()) {
                    // The !! follows the isNotNullOrEmpty check made through the safe call, so the
                    // result is non-null here. The same list instance goes to both LiveData
                    // objects, so changing a flag on one list also changes it for the other.
                    stockSortLiveData.postValue(ViewResult.success(sortMethodDataUpdated!!.getFlatItems()))
                    showroomSortLiveData.postValue(ViewResult.success(sortMethodDataUpdated.getFlatItems()))
                } else if (sortMethodDataUpdated?.getGroupedItems().isNotNullOrEmpty()) {
                    stockSortLiveData.postValue(ViewResult.success(sortMethodDataUpdated!!.getGroupedItems()))
                    showroomSortLiveData.postValue(ViewResult.success(sortMethodDataUpdated.getGroupedItems()))
                } else {
                    stockSortLiveData.postValue(
                        ViewResult.error(
                            AppContextProvider.get()?.resources?.getString(ExtendedResourceIds.deactivate_error_message)
                        )
                    )
                    showroomSortLiveData.postValue(
                        ViewResult.error(
                            AppContextProvider.get()?.resources?.getString(ExtendedResourceIds.deactivate_error_message)
                        )
                    )
                }
            }
            is Result.Error -> {
                val errorViewData = toApiErrorViewData(
                    AppContextProvider.get(),
                    sortMethodStock.exception,
                    AppContextProvider.get()?.getString(
                        ExtendedResourceIds.sort_methods_error_message
                    )
                )
                // An unauthorized error sets stock back to idle and leaves showroom as it was. Any
                // other error gives stock the message plus the error view data, while showroom
                // gets only the message.
                if (errorViewData.isUnauthorized) {
                    stockSortLiveData.postValue(ViewResult.idle())
                } else {
                    stockSortLiveData.postValue(
                        ViewResult.error(
                            sortMethodStock.exception.message, errorViewData
                        )
                    )
                    showroomSortLiveData.postValue(
                        ViewResult.error(
                            sortMethodStock.exception.message
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike the stock handler, this one has no grouped-items fallback and no unauthorized check.
     * A success posts the flat items, or null when mapping yields nothing.
     */
    private fun handleEditorialResult(
        sortMethodEditorial: Result<ResultsResponse>,
        sortValue: String
    ) {
        when (sortMethodEditorial) {
            is Result.Success -> {
                ApiResponseLogger.logResponse(logTag, sortMethodEditorial.data)
                val sortMethodDataUpdated =
                    sortMethodDataViewMapper.executeMapping(sortMethodEditorial.data)
                sortMethodDataUpdated?.filterText = sortValue
                trackingViewData = sortMethodDataUpdated?.trackingDataView
                editorialSortLiveData.postValue(ViewResult.success(sortMethodDataUpdated?.getFlatItems()))
            }
            is Result.Error -> {
                editorialSortLiveData.postValue(ViewResult.error(sortMethodEditorial.exception.message))
            }
        }
    }

    /**
     * Follows the same path as the editorial handler, but posts to valuationSortLiveData. The log
     * tag comes from the class's simple name instead of logTag.
     */
    private fun handleValuationResult(
        sortMethodValuation: Result<ResultsResponse>,
        sortValue: String
    ) {
        when (sortMethodValuation) {
            is Result.Success -> {
                ApiResponseLogger.logResponse(SortMethodViewModel::class.java.simpleName, sortMethodValuation.data)
                val sortMethodDataUpdated =
                    sortMethodDataViewMapper.executeMapping(sortMethodValuation.data)
                sortMethodDataUpdated?.filterText = sortValue
                trackingViewData = sortMethodDataUpdated?.trackingDataView
                valuationSortLiveData.postValue(ViewResult.success(sortMethodDataUpdated?.getFlatItems()))
            }
            is Result.Error -> {
                valuationSortLiveData.postValue(ViewResult.error((sortMethodValuation.exception.message)))
            }
        }
    }

    /**
     * Returns null until a load of any silo has succeeded.
     */
    fun getTrackingViewData(): TrackingViewData? = trackingViewData

    fun getStockSortLiveData(): LiveData<ViewResult<List<ShowGroupItem>>> = stockSortLiveData

    fun getShowroomSortLiveData(): LiveData<ViewResult<List<ShowGroupItem>>> = showroomSortLiveData

    fun getEditorialSortLiveData(): LiveData<ViewResult<List<ShowGroupItem>?>> = editorialSortLiveData

    fun getValuationSortLiveData(): LiveData<ViewResult<List<ShowGroupItem>?>> = valuationSortLiveData

    /**
     * Each numbered save method writes to one preference slot through an extension on
     * PreferenceStore brought into scope by with(SessionPrefs). This one saves the editorial sort
     * predicate.
     */
    fun saveSortSelectionFirst(sortSelection: String?) {
        with(SessionPrefs) { sharedPreferencesHelper.saveSavedEditorialSortPredicate(sortSelection) }
    }

    /**
     * Saves the editorial sort.
     */
    fun saveSortSelectionSecond(sortSelection: String?) {
        with(SessionPrefs) { sharedPreferencesHelper.saveSavedEditorialSort(sortSelection) }
    }

    /**
     * Saves the showroom sort.
     */
    fun saveSortSelectionThird(sortSelection: String?) {
        with(SessionPrefs) { sharedPreferencesHelper.saveSavedShowroomSort(sortSelection) }
    }

    /**
     * Saves the stock sort predicate.
     */
    fun saveSortSelectionFourth(sortSelection: String?) {
        with(SessionPrefs) { sharedPreferencesHelper.saveSavedStockSortPredicate(sortSelection) }
    }

    /**
     * Saves the stock sort.
     */
    fun saveSortSelectionFifth(sortSelection: String?) {
        with(SessionPrefs) { sharedPreferencesHelper.saveSavedStockSort(sortSelection) }
    }

    /**
     * The silo is matched case-sensitively here, unlike in fetchSortMethod, and "showroom" is not
     * handled; use markShowroomSortByKey for that. Nothing happens unless the LiveData currently
     * holds a Success. A value sent with postValue that has not been delivered yet is not seen.
     */
    fun markSortSelected(keySort: String, silo: String) {
        when (silo) {
            "editorial" -> {
                val editoriallistOfGroupItem =
                    (editorialSortLiveData.value as? ViewResult.Success)?.data
                if (editoriallistOfGroupItem != null) {
                    editoriallistOfGroupItem.forEach {
                        // Only items whose value equals keySort become selected. With values
                        // ["price","year"] and keySort "year", price becomes false and year true.
                        // If no item matches, every item ends up unselected.
                        it.isSelected = it.value == keySort
                    }
                    // The list was changed in place, and it is wrapped in a new Success and set
                    // again so that observers are notified.
                    editorialSortLiveData.value = ViewResult.success(editoriallistOfGroupItem)
                }
            }

            "valuation" -> {
                val valuationlistOfGroupItem =
                    (valuationSortLiveData.value as? ViewResult.Success)?.data
                if (valuationlistOfGroupItem != null) {
                    valuationlistOfGroupItem.forEach {
                        it.isSelected = it.value == keySort
                    }
                    valuationSortLiveData.value = ViewResult.success(valuationlistOfGroupItem)
                }
            }

            "stock" -> {
                val stocklistOfGroupItem =
                    (stockSortLiveData.value as? ViewResult.Success)?.data
                if (stocklistOfGroupItem != null) {
                    stocklistOfGroupItem.forEach {
                        it.isSelected = it.value == keySort
                    }
                    // Because the stock and showroom LiveData can share one list instance, the
                    // flags changed here may also show up in the showroom list.
                    stockSortLiveData.value = ViewResult.success(stocklistOfGroupItem)
                }
            }
        }
    }

    /**
     * Compares by the item's value, not by identity, so a copy of an item with the same value
     * selects the matching entry.
     */
    fun markEditorialSort(showGroupItem: ShowGroupItem) {
        val listOfGroupItems = (editorialSortLiveData.value as? ViewResult.Success)?.data
        if (listOfGroupItems != null) {
            listOfGroupItems.forEach {
                it.isSelected = it.value == showGroupItem.value
            }
            editorialSortLiveData.value = ViewResult.success(listOfGroupItems)
        }
    }

    /**
     * Like markStockSort, this can change flags on a list it shares with stock.
     */
    fun markShowroomSort(showGroupItem: ShowGroupItem) {
        val listOfGroupItems = (showroomSortLiveData.value as? ViewResult.Success)?.data
        if (listOfGroupItems != null) {
            listOfGroupItems.forEach {
                it.isSelected = it.value == showGroupItem.value
            }
            showroomSortLiveData.value = ViewResult.success(listOfGroupItems)
        }
    }

    fun markStockSort(showGroupItem: ShowGroupItem) {
        val listOfGroupItems = (stockSortLiveData.value as? ViewResult.Success)?.data
        if (listOfGroupItems != null) {
            listOfGroupItems.forEach {
                it.isSelected = it.value == showGroupItem.value
            }
            stockSortLiveData.value = ViewResult.success(listOfGroupItems)
        }
    }

    fun markValuationSort(showGroupItem: ShowGroupItem) {
        val listOfGroupItems = (valuationSortLiveData.value as? ViewResult.Success)?.data
        if (listOfGroupItems != null) {
            listOfGroupItems.forEach {
                it.isSelected = it.value == showGroupItem.value
            }
            valuationSortLiveData.value = ViewResult.success(listOfGroupItems)
        }
    }

    /**
     * The showroom counterpart of markSortSelected, which has no "showroom" branch.
     */
    fun markShowroomSortByKey(keySort: String) {
        val showRoomlistOfGroupItem =
            (showroomSortLiveData.value as? ViewResult.Success)?.data
        if (showRoomlistOfGroupItem != null) {
            showRoomlistOfGroupItem.forEach {
                it.isSelected = it.value == keySort
            }
            showroomSortLiveData.value = ViewResult.success(showRoomlistOfGroupItem)
        }
    }

    /**
     * Steps back two positions only when the position is above 2. Example: 5 gives 3, while 2, 1
     * and 0 are returned unchanged, so the result is never below 1 for inputs above 2.
     */
    fun scrollBackPosition(firstVisibleItemPosition: Int): Int {
        val adjustedPosition =
            if (firstVisibleItemPosition > 2) firstVisibleItemPosition - 2 else firstVisibleItemPosition
        return adjustedPosition
    }

    /**
     * Adds 2 without clamping to the list size. Example: 7 gives 9, even if the list has only 8
     * items.
     */
    fun scrollForwardPosition(lastVisibleItemPosition: Int): Int {
        return lastVisibleItemPosition + 2
    }
}
