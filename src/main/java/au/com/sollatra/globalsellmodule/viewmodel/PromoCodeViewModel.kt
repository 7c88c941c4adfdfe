/*
 * Runs a promo-code request through a generic use case and publishes its outcome, plus a
 * short-lived error state, as StateFlows for the UI. getRequest sets the result to loading,
 * fetches with a token taken from the app config, decodes the response as TypeData and maps cart
 * sections before publishing success. Failures become an unsuccessful SuccessData2 and may call
 * showInvalidPromoCode, which sets the message and flags and schedules their reset.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.basemodule.getAppConfig
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertCartSectionData
import au.com.sollatra.globalsellmodule.domain.usecase.GenericRequestUseCase
import com.google.gson.Gson
import app.extensions.toApiErrorViewData
import injection.getService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import minolio.mapper.SellerAdvertCartSectionMapper
import network.model.SuccessData2
import app.result.ViewResult

class PromoCodeViewModel(
    useCaseGenericRequest: GenericRequestUseCase,
    sellerAdvertCartMapper: SellerAdvertCartSectionMapper,
) : BaseViewModel() {

    private val useCase = useCaseGenericRequest
    private val sellerAdvertCartMapper = sellerAdvertCartMapper

    private val messageFlow = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = messageFlow

    private val showErrorFlow = MutableStateFlow(false)
    val showError: StateFlow<Boolean> = showErrorFlow

    private val isValidFlow = MutableStateFlow(false)
    val validFlow: StateFlow<Boolean> = isValidFlow

    /**
     * Starts as an empty resource, and resetResult returns it to that state.
     */
    private val resultFlow =
        MutableStateFlow<ViewResult<Any>>(ViewResult.Resource.empty())

    val result: StateFlow<ViewResult<Any>> = resultFlow

    private val gson: Gson by lazy { Gson() }

    private var resetJob: Job? = null

    fun resetResult() {
        this.resultFlow.value = ViewResult.Resource.empty()
    }

    fun <T> getRequest(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is published before the request so observers see it while the call runs.
            resultFlow.value = ViewResult.factory.loading()

            val apiConfig = getAppConfig()

            // If there is no app config or no service, an empty string is passed as the token.
            useCase.getRequest<Any>(apiConfig?.let { getService(it)?.getToken() } ?: "", url, null)
                .map { result ->

                    val json = gson.toJsonTree(result).asJsonObject
                    // The response is turned into a JSON tree and decoded again as TypeData with
                    // this API-specific Gson, so the type checks below work on its decoded form.
                    val gsonApi: Gson = MinoLioRestAPIGsonManager.create().create()

                    val sectionData = gsonApi.fromJson(json, TypeData::class.java)

                    // Only SellerAdvertCartSectionData is mapped; every other decoded type is
                    // published unchanged.
                    when (sectionData) {
                        is SellerAdvertCartSectionData -> {
                            sellerAdvertCartMapper.executeMapping(input = sectionData)
                        }
                        else -> {
                            sectionData
                        }
                    }
                }
                .catch { error ->
                    val apiErrorData = toApiErrorViewData(getAppConfig(), error)

                    val errorMessage = apiErrorData?.message
                    // The error banner only appears for a non-empty message, but the failure
                    // result below is published either way.
                    if (errorMessage != null && errorMessage.isNotNullOrEmpty()) {
                        showInvalidPromoCode(errorMessage)
                    }

                    val resultPostErrorData =
                        SuccessData2(
                            isSuccess = false,
                            message = apiErrorData?.message
                        )

                    // Failures are published as success holding isSuccess false, so collectors
                    // handle one result shape.
                    resultFlow.value = ViewResult.factory.success(resultPostErrorData)
                }
                .collect { data ->
                    data?.let { resultFlow.value = ViewResult.factory.success(it) }
                }
        }
    }

    fun showInvalidPromoCode(message: String, isValid: Boolean = false) {
        messageFlow.value = message
        showErrorFlow.value = true
        isValidFlow.value = isValid
        // Cancelling the earlier timer stops it from clearing the flags of a newer message too
        // early.
        resetJob?.cancel()
        // Only the error and validity flags are reset; messageFlow keeps its last text.
        resetJob = viewModelScope.launch {
            delay(3000) // Reset back to false after 3 seconds
            showErrorFlow.value = false
            isValidFlow.value = false
        }
    }

}
