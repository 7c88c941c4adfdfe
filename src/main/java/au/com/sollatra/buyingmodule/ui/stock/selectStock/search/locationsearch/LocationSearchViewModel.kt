/*
 * Runs location searches, by text or by coordinates, through the use case on a background
 * coroutine and posts each outcome to resultLiveData. Before a search starts, the job held from
 * the previous one is cancelled. A reply with results is mapped to view data. An empty reply
 * becomes a single not-matching row, and a failure becomes a single error row; both are posted as
 * success. Blank text posts a single empty row and makes no request.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.locationsearch.usecase.GetLocationSearchUseCase
import au.com.sollatra.bellobasemodule.extension.empty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.locationsearch.createEmptyItem
import app.locationsearch.createErrorItem
import app.locationsearch.createNotMatchingItem
import app.locationsearch.LocationSearchResultViewData
import mapper.LocationSearchResultMapper
import app.location.model.LocationSearchRequest
import app.mapping.result.Result2 as DataResult
import app.result.ViewResult

class LocationSearchViewModel(
    private val locationSearchUseCase: GetLocationSearchUseCase,
    private val locationSearchResultMapper: LocationSearchResultMapper
) : BaseViewModel() {

    /**
     * Holds the running search so the next search, or clearing the text, can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Sent with every request; null is sent as an empty string.
     */
    var currentLocation: String? = null
    var usingCurrentLocation: Boolean = false

    /**
     * Holds the last value given to updateSearchText, which can be null.
     */
    private var searchText: String? = String.empty()

    val resultLiveData = MutableLiveData<ViewResult<LocationSearchResultViewData>>()

    /**
     * The defaults make a text search send coordinates 0.0, 0.0 and a nearby search send empty
     * text.
     */
    private fun launchLocationSearch(
        textLocationSearch: String = String.empty(), latitude: Double = 0.0, longitude: Double = 0.0
    ) {
        // Only text searches post a start state; nearby searches show no loading step.
        if (textLocationSearch.isNotEmpty()) {
            resultLiveData.postValue(ViewResult.start())
        }

        searchJob?.cancel()
        // The work runs on Dispatchers.Default, so every result is sent with postValue rather than
        // setValue.
        searchJob = viewModelScope.launch(Dispatchers.Default) {
            val locationSearchRequest = LocationSearchRequest(
                textLocationSearch, latitude, longitude, currentLocation.orEmpty()
            )
            val result = locationSearchUseCase.getLocationSearchResult(
                appVersion.orEmpty(), locationSearchRequest = locationSearchRequest
            )
            when (result) {
                is DataResult.Success -> {
                    // A reply with null data, or with an empty or null list, is shown as one
                    // not-matching row.
                    if (result.data?.resultLocationSearch?.isNotEmpty() == true) {
                        resultLiveData.postValue(
                            ViewResult.success(
                                locationSearchResultMapper.executeMapping(result.data)
                            )
                        )
                    } else {
                        resultLiveData.postValue(
                            ViewResult.success(
                                LocationSearchResultViewData(
                                    listOf(createNotMatchingItem())
                                )
                            )
                        )
                    }

                }
                is DataResult.Error -> {
                    // An error is posted as success carrying an error row, so the list shows it in
                    // place of results.
                    resultLiveData.postValue(
                        ViewResult.success(
                            LocationSearchResultViewData(
                                listOf(createErrorItem())
                            )
                        )
                    )

                }
            }
        }
    }

    fun searchNearby(latitude: Double, longitude: Double) {
        launchLocationSearch(latitude = latitude, longitude = longitude)
        // launch returns at once, so complete is posted before the search's own result arrives.
        resultLiveData.postValue(ViewResult.complete())
    }

    fun updateSearchText(value: String?) {
        searchText = value

        // Null or empty text cancels any running search and shows the empty row.
        if (value != null && value.isNotNullOrEmpty()) {
            launchLocationSearch(searchText.orEmpty())
        } else {
            searchJob?.cancel()
            resultLiveData.postValue(
                ViewResult.success(
                    LocationSearchResultViewData(
                        listOf(createEmptyItem())
                    )
                )
            )
        }
    }

    fun getSearchText() = searchText

    /**
     * Reloading takes the same path as typing, so blank text shows the empty row and makes no
     * request.
     */
    fun reloadLocationSearch(reloadLocationSearchText: String) {
        updateSearchText(reloadLocationSearchText)
    }
}
