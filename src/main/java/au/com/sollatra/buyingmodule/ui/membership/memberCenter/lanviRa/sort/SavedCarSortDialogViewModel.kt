/*
 * Loads the sort methods for the saved-car list and publishes them for the dialog to show. Each
 * fetch runs in viewModelScope, calls the saved-car use case, maps a success through
 * ResultGroupMapper and posts a success or error ViewResult to sortMethodsLiveData. The view model
 * also holds the current selection, which the fragment writes before a refresh and reads when it
 * binds the results.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.toApiErrorViewData
import app.mapping.result.Result2 as DataResult
import sortmethods.ResultGroupMapper
import app.resources2.ExtendedResourceIds
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetSavedCarItemUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import model.sortmethods.SortMethodDataView

@Instrumented
@HiltViewModel
class SavedCarSortDialogViewModel @Inject constructor(
    private val savedCarItemUseCase: GetSavedCarItemUseCase,
    private val sortMethodDataViewMapper: ResultGroupMapper
) : BaseViewModel() {

    /**
     * Success results may carry null data; the fragment treats that as an error.
     */
    val sortMethodsLiveData = MutableLiveData<ViewResult<SortMethodDataView?>>()
    var selectedGroupItem: String? = null

    fun getSavedItemListSortMethods() {
        viewModelScope.launch {
            // A null appVersion or environmentName is passed as an empty string.
            val result = savedCarItemUseCase.getSavedItemListSortMethods(
                appVersion ?: "",
                environmentName ?: ""
            )
            when (result) {
                is DataResult.Success -> {
                    // postValue is safe to call from any thread. If several values are posted
                    // before the main thread runs, observers receive only the last one.
                    sortMethodsLiveData.postValue(
                        ViewResult.success(
                            sortMethodDataViewMapper.executeMapping(result.data)
                        )
                    )
                }

                is DataResult.Error -> {
                    // The error keeps the exception's message and adds API error view data built
                    // from the app context, with the default error string as a fallback.
                    sortMethodsLiveData.postValue(
                        ViewResult.error(
                            result.exception.message,
                            toApiErrorViewData(
                                AppContextProvider.getAppContext(),
                                result.exception,
                                AppContextProvider.getAppContext()?.getString(
                                    ExtendedResourceIds.default_error_message
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Each call starts a new fetch and doesn't cancel earlier ones, so overlapping calls can post
     * more than one result.
     */
    fun refreshSortMethods() {
        getSavedItemListSortMethods()
    }
}
