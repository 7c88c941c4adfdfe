/*
 * Holds the postcode screen's state: it loads the current postcode, searches postcodes as the user
 * types and saves a chosen one. Each action takes a token from the membership service of the
 * current app config, falling back to an empty string, and passes it with the API version to a use
 * case. Results go into three LiveData holders, which getters expose read-only. Typing drives
 * onSearchTextChanged, which keeps at most one search coroutine alive, and clearResults resets all
 * three holders to loading.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.postcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.common.viewdata.success.SuccessViewData
import au.com.sollatra.basemodule.currentAppConfig
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetPostCodeUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostCodeUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PutPostCodeUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeViewData
import media.upload.PostCodeSearchDefaults
import app.extensions.emptyString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dordador.provideMembershipService
import request.PutPostCodeRequestData
import app.result.ViewResult

class PostCodeViewModel(
    private val postCodeUseCase: PostCodeUseCase,
    private val getPostCodeUseCase: GetPostCodeUseCase,
    private val putPostCodeUseCase: PutPostCodeUseCase
) : BaseViewModel() {

    /**
     * The search coroutine that is running, if any. It is cancelled before each new search and
     * when the text is cleared.
     */
    private var searchJob: Job? = null

    /**
     * This holder is public and mutable, unlike the read-only view that getSuccessData returns.
     */
    val successData = MutableLiveData<ViewResult<SuccessViewData>>()
    private val successLiveData: LiveData<ViewResult<SuccessViewData>> = this.successData.asLiveData()

    val postCodeData = MutableLiveData<ViewResult<PostCodeViewData>>()
    private val postCodeLiveData: LiveData<ViewResult<PostCodeViewData>> = this.postCodeData.asLiveData()

    private val searchResults = MutableLiveData<ViewResult<List<PostCodeSearchViewData>>>()
    private val searchResultsLiveData: LiveData<ViewResult<List<PostCodeSearchViewData>>> = this.searchResults.asLiveData()

    private var locationSearch: String? = String.emptyString()

    /**
     * Hands the use case result to executeRequest together with postCodeData, the holder that
     * getPostCodeData exposes.
     */
    private fun fetchPostCode(token: String, apiVersion: String) =
        executeRequest(this.postCodeUseCase.getPostCodeData(token, apiVersion), this.postCodeData)

    /**
     * Posts a start state only for non-empty text, then runs the search in viewModelScope, so the
     * search ends when the ViewModel is cleared.
     */
    private fun searchPostCodes(locationSearch: String) {
        if (locationSearch.isNotEmpty()) {
            this.searchResults.postValue(ViewResult.start())
        }
        // Cancel any search still in flight before starting a new one
        searchJob?.cancel()
        // Without the cancel above, a slower earlier query could post its results after a newer
        // one. postValue is required because the flow is collected on Dispatchers.IO rather than
        // on the main thread.
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val token = currentAppConfig()?.let { provideMembershipService(it) }?.getToken()
            getPostCodeUseCase.getPostCodeSearchResult(token.orEmpty(), AppConfig.apiVersion(), locationSearch)
                .collect { viewResult ->
                    searchResults.postValue(viewResult)
                }
        }
    }

    fun loadPostCode() {
        val token = currentAppConfig()?.let { provideMembershipService(it) }?.getToken()
        this.fetchPostCode(token.orEmpty(), AppConfig.apiVersion())
    }

    fun getPostCodeData(): LiveData<ViewResult<PostCodeViewData>> {
        return postCodeLiveData
    }

    fun getSearchResultsData(): LiveData<ViewResult<List<PostCodeSearchViewData>>> {
        return searchResultsLiveData
    }

    fun getSuccessData(): LiveData<ViewResult<SuccessViewData>> {
        return successLiveData
    }

    /**
     * Returns the Job from executeRequest so the caller can join or cancel the save. The outcome
     * goes to successData.
     */
    fun putPostCode(putPostCodeRequestData: PutPostCodeRequestData): Job {
        val token = currentAppConfig()?.let { provideMembershipService(it) }?.getToken()
        return executeRequest(
            this.putPostCodeUseCase.putPostCodeSearchResult(
                token.orEmpty(), AppConfig.apiVersion(), putPostCodeRequestData
            ), successData
        )
    }

    /**
     * For example, "3000" starts a search. Null or "" cancels any running search and posts a
     * success holding one PostCodeSearchDefaults.empty() item, so the list shows a single default
     * row instead of older results.
     */
    fun onSearchTextChanged(value: String?) {
        this.locationSearch = value
        if (value != null && value.isNotNullOrEmpty()) {
            searchPostCodes(this.locationSearch.orEmpty())
        } else {
            searchJob?.cancel()
            val defaultItem = listOf(PostCodeSearchDefaults.empty())
            this.searchResults.postValue(ViewResult.success(defaultItem))
        }
    }

    /**
     * Posts loading to all three holders, so an observer that attaches later sees loading rather
     * than the last result. A running search job is not cancelled here.
     */
    fun clearResults() {
        this.postCodeData.postValue(ViewResult.loading())
        this.searchResults.postValue(ViewResult.loading())
        this.successData.postValue(ViewResult.loading())
    }
}
