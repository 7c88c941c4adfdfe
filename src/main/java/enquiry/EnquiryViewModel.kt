/*
 * Drives an enquiry screen by sending either a call-log request or a map-based enquiry through its
 * two use cases and publishing each outcome as a ResourceResult in LiveData. Each submit posts
 * LOADING first, and then the matching inner subscriber posts SUCCESS with the response or ERROR
 * with the exception message. Action objects, callbacks and the mobile number are kept in LiveData
 * as plain holders that are read back through their getters. Both use cases are disposed when the
 * ViewModel is cleared.
 */
package enquiry

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.common.viewdata.action.tallevan.TalleVanActionVD
import au.com.sollatra.basemodule.common.viewdata.action.zenvidex.ZenviDexActionVD
import au.com.sollatra.basemodule.util.commonResources.ResourceState
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import enquiry2.EnquiryCallLogRequestData
import enquiry2.EnquiryPostRequestCallbackData
import enquiry2.EnquiryRequestData
import enquiry3.EnquiryDataUseCase
import enquiry3.EnquiryFormUseCase
import io.reactivex.observers.DisposableObserver
import app.logging2.ApiResponseLogger
import app.result.ResourceResult
import statusresponse.StatusData2

class EnquiryViewModel(
    private val postEnquiryCallLogUseCase: EnquiryFormUseCase,
    private val postEnquiryMapUseCase: EnquiryDataUseCase
) : BaseViewModel() {
    private val tag = "EnquiryViewModel"
    private val callLogResult = MutableLiveData<ResourceResult<StatusData2>>()
    private val enquiryResult = MutableLiveData<ResourceResult<EnquiryData>>()
    private var mobilePhone = MutableLiveData<String>()
    private val talleVanAction = MutableLiveData<TalleVanActionVD?>()
    private val zenviDexAction = MutableLiveData<ZenviDexActionVD?>()
    /**
     * The callbacks are stored as nullable functions, and their setters assign value directly, so
     * they must be called on the main thread.
     */
    private val phoneCallback = MutableLiveData<((String) -> Unit)?>()
    private val mapCallback = MutableLiveData<((String) -> Unit)?>()

    fun getTalleVanAction() = talleVanAction.value

    fun getPhoneCallback() = phoneCallback.value

    fun getCallLogResult() = callLogResult

    fun getMapCallback() = mapCallback.value

    fun getEnquiryResult() = enquiryResult

    fun getZenviDexAction() = zenviDexAction.value

    /**
     * This throws if setMobilePhone has not been called first, because the value starts unset.
     */
    fun getMobilePhone() = mobilePhone.value!!

    fun getTag() = tag

    fun submitCallLog(networkId: String, mobilePhone: String) {
        // Both submits build the same envelope, with tenant taken from appVersion, apiVersion
        // taken from environmentName (both from BaseViewModel) and silo fixed to "stock".
        val postData = EnquiryRequestData(
            tenant = appVersion,
            apiVersion = environmentName,
            networkId = networkId,
            silo = "stock"
        )
        val dataBodyCallLog = EnquiryCallLogRequestData(callConnectMobile = mobilePhone)
        // postValue works from any thread. If LOADING and the result are posted in quick
        // succession, observers may see only the later one.
        callLogResult.postValue(ResourceResult(ResourceState.LOADING, null, null))
        // The use case gets this subscriber and a Pair of envelope and body, and the outcome
        // arrives in CallLogSubscriber.
        postEnquiryCallLogUseCase.execute(
            CallLogSubscriber(),
            Pair(
                postData,
                dataBodyCallLog
            )
        )
    }

    fun submitMap(networkId: String, requestMap: EnquiryPostRequestCallbackData) {
        val postData = EnquiryRequestData(
            tenant = appVersion,
            apiVersion = environmentName,
            networkId = networkId,
            silo = "stock"
        )
        enquiryResult.postValue(ResourceResult(ResourceState.LOADING, null, null))
        postEnquiryMapUseCase.execute(
            MapSubscriber(),
            Pair(
                postData,
                requestMap
            )
        )
    }

    fun setTalleVanAction(value: TalleVanActionVD?) {
        talleVanAction.value = value
    }

    fun setPhoneCallback(value: ((String) -> Unit)?) {
        phoneCallback.value = value
    }

    fun setMapCallback(value: ((String) -> Unit)?) {
        mapCallback.value = value
    }

    fun setZenviDexAction(value: ZenviDexActionVD?) {
        zenviDexAction.value = value
    }

    fun setMobilePhone(value: String) {
        mobilePhone.value = value
    }

    /**
     * Maps the call-log stream onto callLogResult. Each response is logged under the ViewModel's
     * tag and posted as SUCCESS, an error posts ERROR carrying only its message, and completion
     * changes nothing.
     */
    inner class CallLogSubscriber : DisposableObserver<StatusData2>() {
        override fun onNext(statusData: StatusData2) {
            statusData?.let {
                ApiResponseLogger.logResponse(getTag(), statusData)
                getCallLogResult().postValue(ResourceResult(ResourceState.SUCCESS, statusData, null))
            }
        }

        override fun onComplete() {
        }

        override fun onError(exception: Throwable) {
            getCallLogResult().postValue(
                ResourceResult(ResourceState.ERROR, null, exception.message)
            )
        }
    }

    /**
     * Follows the same pattern as CallLogSubscriber but writes to enquiryResult.
     */
    inner class MapSubscriber : DisposableObserver<EnquiryData>() {
        override fun onNext(data: EnquiryData) {
            data?.let {
                ApiResponseLogger.logResponse(getTag(), data)
                getEnquiryResult().postValue(ResourceResult(ResourceState.SUCCESS, data, null))
            }
        }

        override fun onComplete() {
        }

        override fun onError(exception: Throwable) {
            getEnquiryResult().postValue(
                ResourceResult(ResourceState.ERROR, null, exception.message)
            )
        }
    }

    override fun onCleared() {
        // Both use cases are disposed before the base class finishes clearing.
        postEnquiryCallLogUseCase.dispose()
        postEnquiryMapUseCase.dispose()
        super.onCleared()
    }
}
