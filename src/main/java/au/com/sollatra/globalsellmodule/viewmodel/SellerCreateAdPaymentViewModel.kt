/*
 * Holds the state of the ad-payment screen and sends its payment request. postRequest runs on the
 * IO dispatcher, builds a bearer header from a stored token, attaches any discount code, and maps
 * the response: an object whose "success" field is true becomes SuccessData2(true), and anything
 * else is parsed as TypeData and passed to the mapper for its action type. Request outcomes and
 * published pages go to actionFlow, while publishValue feeds stateFlow. sectionPaymentData must be
 * assigned before requireSectionPaymentData is read; deselectPaymentMethods checks this itself.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.TrackingErrorData
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.TrackingHelper
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.action.BasicActionData
import au.com.sollatra.globalsellmodule.data.entity.action.CloseActionData
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import au.com.sollatra.globalsellmodule.data.entity.request.PayRequestData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.globalsellmodule.domain.usecase.PayRequestUseCase
import app.extensions.toApiErrorViewData
import injection.getService
import minolio.action.mapper.BasicSelraNoMapper
import minolio.action.mapper.MinoLioSelraNoMapper
import minolio.action.mapper.OpenWithPageSelraNoMapper
import network.model.SuccessData2
import app.result.ViewResult
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * postRequest picks among the three mappers by the class of the parsed response: basic,
 * open-with-page or close actions.
 */
@Instrumented
class SellerCreateAdPaymentViewModel(
    private val useCasePayRequest: PayRequestUseCase,
    private val basicActionMapper: BasicSelraNoMapper,
    private val openWithPageActionMapper: OpenWithPageSelraNoMapper,
    private val actionMapper: MinoLioSelraNoMapper
) : ViewModel() {


    var isPaymentPending = false

    private val valueLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as Loading and changes only in publishValue.
     */
    private val mutableStateFlow = MutableStateFlow<ViewResult<Any>>(ViewResult.Loading())
    val stateFlow: StateFlow<ViewResult<Any>> = mutableStateFlow

    var pageData: SellerCreateAdPaymentPageViewData? = null
    /**
     * deselectPaymentMethods checks isInitialized, so it can run before this is assigned;
     * requireSectionPaymentData cannot.
     */
    lateinit var sectionPaymentData: SellerCreateAdPaymentSectionViewData
    /**
     * Starts as a fresh request, but clearRequestState sets it to null, so readers must handle
     * null.
     */
    var payRequestData: PayRequestData? = PayRequestData()
    val loadingState = ObservableBoolean(false)
    /**
     * -1 means no payment method is chosen; clearRequestState restores it.
     */
    var selectedIndex = -1
    val tracker: TrackingHelper = Tracker(viewModelScope)

    lateinit var mGson: Gson
    /**
     * postRequest sets start, then success or error; resetActionState returns it to loading
     * between requests.
     */
    private val mutableActionFlow = MutableStateFlow<ViewResult<Any>>(ViewResult.Loading())
    val actionFlow: StateFlow<ViewResult<Any>> = mutableActionFlow
    /**
     * Copied into the request body only when it is neither null nor empty.
     */
    var discountCode: String? = null

    fun resetActionState () {
        mutableActionFlow.value = ViewResult.loading()
    }


    /**
     * Leaves the items' selected flags untouched; deselectPaymentMethods clears those.
     */
    fun clearRequestState() {
        payRequestData = null
        selectedIndex = -1
        loadingState.set(false)
    }

    fun deselectPaymentMethods() {
        if (::sectionPaymentData.isInitialized) {
            // A null items list leaves everything unchanged.
            sectionPaymentData.items?.forEach { paymentMethodItemViewData: PaymentMethodItemViewData ->
                if (paymentMethodItemViewData.selected == true) {
                    paymentMethodItemViewData.selected = false
                }
            }
        }
    }

    /** The selected payment section; reading it before it is set throws. */
    fun requireSectionPaymentData(): SellerCreateAdPaymentSectionViewData = sectionPaymentData

    /**
     * Creates one Gson on first use and reuses it for every later response.
     */
    fun getGson(): Gson {
        if (!::mGson.isInitialized) {
            mGson = Gson()
        }
        return mGson
    }

    /** Posts the payment request and publishes the mapped result to [actionFlow]. */
    fun <T> postRequest(uri: String, memberId: String, body: PayRequestData) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableActionFlow.value = ViewResult.start()
            val context = AppContextProvider.getContext()
            // With no context or no service, the token is empty and the header is just "Bearer ".
            val accessToken = context?.let { getService(it) }?.getToken().orEmpty()
            if(discountCode.isNotNullOrEmpty()){
                body.setDiscountCode(discountCode)
            }
            useCasePayRequest.postRequest<Any>("Bearer $accessToken", uri, memberId, body)
                .map { data ->
                    val jsonObject = getGson().toJsonTree(data).asJsonObject
                    // For example, {"success": true} yields SuccessData2(true), while {"success":
                    // false} or a missing field falls through to action parsing.
                    if (jsonObject.has("success") == true && jsonObject.get("success").asBoolean) {
                        SuccessData2(true)
                    } else {
                        // Parsing uses the Gson from MinoLioRestAPIGsonManager rather than
                        // getGson, and the class it returns selects the mapper below.
                        val gsonBuilder: Gson = MinoLioRestAPIGsonManager.create().create()
                        val typeData =
                            gsonBuilder.fromJson(jsonObject, TypeData::class.java)
                        // Any other type yields Unit, which collect still publishes as a success.
                        when (typeData) {
                            is BasicActionData -> {
                                basicActionMapper.executeMapping(typeData)
                            }

                            is OpenWithPageActionData -> {
                                openWithPageActionMapper.executeMapping(typeData)
                            }

                            is CloseActionData -> {
                                actionMapper.executeMapping(typeData as MinoLioActionData)
                            }

                            else -> Unit
                        }
                    }
                }
                .catch {
                    // An error from the request or the mapping is converted, sent to the tracker,
                    // then published as an error state.
                    val apiErrorViewData = toApiErrorViewData(AppContextProvider.getContext(), it)
                    tracker.track(TrackingViewData(error = TrackingErrorData.ApiError.from(apiErrorViewData)))
                    mutableActionFlow.value = ViewResult.error(it.message, apiErrorViewData)}
                .collect {
                    // A null mapping result is not published, so actionFlow keeps the start state.
                    it?.let { result -> mutableActionFlow.value = ViewResult.success(result) }
                }
        }
    }

    fun publishValue(value: String?) {
        this.valueLiveData.value = value
        // A null value is published as an empty string.
        mutableStateFlow.value = ViewResult.success(value.orEmpty())
    }

    fun publishPage(page: SellerCreateAdPaymentPageViewData) {
        // The page is emitted on actionFlow, not stateFlow, so collectors of actions receive it as
        // a success.
        this.mutableActionFlow.value = ViewResult.success(page)
        this.pageData =page
    }
}
