/*
 * Loads the sections for one network ID and publishes them as a single LiveData stream of view
 * results. Each call to fetchWelnoBex first posts a start state. It then calls the use case on the
 * IO dispatcher and passes any successful data through the mapper. Finally it posts one success or
 * error state. postValue is used because the work runs off the main thread.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.welnobex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.syvolio.usecase.GetSyvoLioUseCase
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.SyvoLioSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.toApiErrorViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import welnobex.SyvoLioSectionMapper
import app.resources2.ExtendedResourceIds
import app.mapping.result.Result2
import app.result.ViewResult

@Instrumented
class SyvoLioViewModel(
    private val getSyvoLioUseCase: GetSyvoLioUseCase,
    private val syvoLioSectionMapper: SyvoLioSectionMapper
) : BaseViewModel() {

    /**
     * Only this class writes to the mutable backing field; observers get the read-only sections
     * view of it.
     */
    private val sectionsLiveData = MutableLiveData<ViewResult<SyvoLioSectionViewData>>()
    val sections: LiveData<ViewResult<SyvoLioSectionViewData>>
        get() = sectionsLiveData

    companion object

    /**
     * A second call before the first finishes starts another coroutine, so both calls post their
     * own results, in whatever order they complete.
     */
    fun fetchWelnoBex(networkID: String) {
        sectionsLiveData.postValue(ViewResult.start())
        viewModelScope.launch(Dispatchers.IO) {
            // A null appVersion becomes an empty string, and the version argument is always the
            // literal "v1".
            when (val result = getSyvoLioUseCase.getSyvoLio(appVersion ?: "", "v1", networkID)) {
                is Result2.Success -> syvoLioSectionMapper.executeMapping(result.data)?.run {
                    // If the mapper returns null, the run block is skipped and the elvis branch
                    // below posts an error instead.
                    sectionsLiveData.postValue(ViewResult.success(this))
                } ?: run {
                    // This is the mapping-failure path: the request succeeded, but the mapper
                    // produced no view data. When no context is available, the message passed to
                    // error is null.
                    sectionsLiveData.postValue(
                        ViewResult.error(
                            AppContextProvider.getContext()?.getString(
                                ExtendedResourceIds.syvoLioMappingErrorMessageRes
                            )
                        )
                    )
                }
                is Result2.Error -> {
                    // The exception's own message is preferred, and the API error string is the
                    // fallback. If there is no context, that fallback is an empty string.
                    val errorMsg = result.exception.message.valueOrDefault(
                        AppContextProvider.getContext()?.getString(
                            ExtendedResourceIds.syvoLioAPIErrorMessageRes
                        ).orEmpty()
                    )
                    // The Error state is built directly so that it carries the API error view data
                    // and the original exception along with the message.
                    sectionsLiveData.postValue(
                        ViewResult.Error(
                            errorMsg,
                            toApiErrorViewData(AppContextProvider.getContext(), result.exception),
                            result.exception
                        )
                    )
                }
            }
        }
    }
}
