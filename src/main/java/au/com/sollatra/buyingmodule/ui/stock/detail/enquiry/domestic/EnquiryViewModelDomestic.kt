package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.result.ResourceResult
import app.result.ViewResult
import app.selrano.SelraNoHolder
import app.selrano.SelraNoHolderMapper
import au.com.sollatra.basemodule.util.commonResources.ResourceState
import app.sms.SmsVerificationApi
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.TrackingHelper
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.R
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD
import app.mapper.enquiry.EnquiryMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import enquiry.api.EnquiryRepository
import enquiry2.EnquiryPostRequestCallbackData
import enquiry2.EnquiryRequestData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import sms.verification.SmsVerificationPostRequestData
import sms.verification.SmsVerificationRequestData

/**
 * The state of the enquiry's SMS verification: which step's texts show, the mobile number the code
 * goes to, the stock's network id, and the request that sends the number or the code.
 */
@Instrumented
@HiltViewModel
class EnquiryViewModelDomestic @Inject constructor(
    private val smsVerificationApi: SmsVerificationApi,
    private val selraNoHolderMapper: SelraNoHolderMapper,
    private val callbackRepository: Lazy<EnquiryRepository>,
    private val enquiryMapper: Lazy<EnquiryMapper>
) : BaseViewModel() {

    /** The texts of one verification step, as string resource ids. */
    enum class PageStringIds(
        @StringRes val screenTitle: Int?,
        @StringRes val inputHead: Int?,
        @StringRes val nextStepInstuction: Int?,
        @StringRes val buttonText: Int?,
        @StringRes val inputRegex: Int?,
        @StringRes val inputErrMsg: Int?
    ) {
        ENTER_MOBILE_PAGE_STRING_IDS(
            R.string.sms_verification_title,
            R.string.sms_verification_mobile_hint,
            R.string.buying_sms_mobile_instruction,
            R.string.sms_verification_send,
            R.string.buying_sms_mobile_regex,
            R.string.buying_sms_mobile_error
        ),

        /** Its instruction takes the mobile number the code was sent to. */
        ENTER_UNLOCK_CODE_PAGE_STRING_IDS(
            R.string.sms_verification_title,
            R.string.sms_verification_code_hint,
            R.string.buying_sms_code_instruction,
            R.string.sms_verification_verify,
            R.string.buying_sms_code_regex,
            R.string.buying_sms_code_error
        )
    }

    /** The colours of the submit button, as colour resource ids. */
    enum class ButtonStyle(
        @ColorRes val backgroundColour: Int,
        @ColorRes val boarderColour: Int,
        @ColorRes val textColour: Int
    ) {
        ENALBED_BUTTON_STYLE(
            R.color.buying_sms_button_enabled_background,
            R.color.buying_sms_button_enabled_border,
            R.color.buying_sms_button_enabled_text
        ),
        DISALBED_BUTTON_STYLE(
            R.color.buying_sms_button_disabled_background,
            R.color.buying_sms_button_disabled_border,
            R.color.buying_sms_button_disabled_text
        )
    }

    /** The texts of the step on screen; null until the screen picks its step. */
    var pageStringIds: PageStringIds? = null
        private set

    /** The number the code is sent to, kept from the first step for the second. */
    var mobileNumber: String? = null
        private set

    /** The stock the enquiry is about. */
    var networkId: String? = null

    /** The button that opened the enquiry; its style colours the submit button. */
    var buttonViewData: ButtonViewData? = null

    /** The screen the enquiry was opened from, sent with the enquiry ("Details" by default). */
    var pageSource: String? = null

    /** Each request's state for EnquiryActivity; a success holds the action the server answered with. */
    val enquiryResult = MutableLiveData<ResourceResult<SelraNoHolder>>()

    /** Sends the enquiry's tracking events. */
    val enquiryRepository: TrackingHelper
        get() = baseTracker

    /** Each callback request's state for RequestCallbackFragment; a success holds the enquiry's answer. */
    val requestCallbackResult = MutableLiveData<ResourceResult<EnquiryRespVD>>()

    /** Asks the seller of the stock to call back, with the name, number and time in [data]. */
    fun postRequestCallback(networkId: String, data: EnquiryPostRequestCallbackData) {
        executeRequest(
            flow {
                requestCallbackResult.postValue(ResourceResult(ResourceState.LOADING, null, null))
                val request = EnquiryRequestData(tenant = appVersion, apiVersion = environmentName, networkId = networkId, silo = "stock")
                val response = callbackRepository.get().requestEnquiry(request, data).blockingFirst()
                requestCallbackResult.postValue(ResourceResult(ResourceState.SUCCESS, enquiryMapper.get().executeMapping(response), null))
                emit(ViewResult.success(response))
            }.flowOn(Dispatchers.IO).catch {
                requestCallbackResult.postValue(ResourceResult(ResourceState.ERROR, null, it.message))
                emit(ViewResult.error(it.message, error = it))
            },
            null
        )
    }

    fun updatePageStringIds(pageStringIds: PageStringIds) {
        this.pageStringIds = pageStringIds
    }

    fun updatePhoneNumber(mobileNumber: String?) {
        this.mobileNumber = mobileNumber
    }

    /**
     * Sends the number (smsSource "mobile") or the code (smsSource "code"); the page's loading and
     * error states follow the request.
     */
    fun submitVerification(
        requestData: SmsVerificationRequestData,
        postRequestData: SmsVerificationPostRequestData
    ) {
        executeRequest(
            flow {
                emit(ViewResult.start())
                enquiryResult.postValue(ResourceResult(ResourceState.LOADING, null, null))
                val response = smsVerificationApi.sendSmsVerification(
                    requestData.tenant.orEmpty(),
                    requestData.apiVersion.orEmpty(),
                    requestData.smsSource.orEmpty(),
                    postRequestData
                ).blockingFirst()
                enquiryResult.postValue(ResourceResult(ResourceState.SUCCESS, selraNoHolderMapper.executeMapping(response), null))
                emit(ViewResult.success(response))
            }.flowOn(Dispatchers.IO).catch {
                // EnquiryActivity.showError takes a refused request's status code ("500")
                enquiryResult.postValue(ResourceResult(ResourceState.ERROR, null, (it as? HttpException)?.code()?.toString() ?: it.message))
                emit(ViewResult.error(it.message, error = it))
            },
            null
        )
    }
}
