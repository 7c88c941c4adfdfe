/*
 * Exposes saved-search outcomes wrapped in ViewResult as LiveData: fetched saved searches, delete
 * actions, booleans and generic results. Each stream is a private MutableLiveData behind a
 * read-only LiveData getter, so observers can read values but not post them.
 */
package app.savedsearch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.ViewResult
import app.savedsearch2.SavedSearchDeleteView
import au.com.sollatra.basemodule.util.viewModel.ViewModelBase
import au.com.sollatra.membershipmodule.ui.savedSearches.getSavedItem.model.GetSavedSearchDataView

open class SavedSearchViewModel : ViewModelBase() {
    private val _savedSearchResult = MutableLiveData<ViewResult<GetSavedSearchDataView>>()
    private val _genericResult = MutableLiveData<ViewResult<Any>>()
    private val _actionResult = MutableLiveData<ViewResult<SavedSearchDeleteView>>()
    private val _updateResult = MutableLiveData<ViewResult<SavedSearchDeleteView>>()
    private val _booleanResult = MutableLiveData<ViewResult<Boolean>>()
    private var searchQuery: String = ""

    /**
     * Sets an idle result so observers that subscribe later do not receive the previous action
     * again, since LiveData replays its last value.
     */
    fun resetActionResult() {
        _actionResult.value = ViewResult.idle()
    }

    val actionResult: LiveData<ViewResult<SavedSearchDeleteView>>
        get() = _actionResult
    /**
     * Stream of yes/no outcomes; a new observer receives its latest value on subscribing.
     */
    val booleanResult: LiveData<ViewResult<Boolean>>
        get() = _booleanResult
    /**
     * Its payload is typed Any, so observers must cast the data they receive.
     */
    val genericResult: LiveData<ViewResult<Any>>
        get() = _genericResult

    val savedSearchResult: LiveData<ViewResult<GetSavedSearchDataView>>
        get() = _savedSearchResult

    override fun onCleared() {
        super.onCleared()
    }

    companion object
}
