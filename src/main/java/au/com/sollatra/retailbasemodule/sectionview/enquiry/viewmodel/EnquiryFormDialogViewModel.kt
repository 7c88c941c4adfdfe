/*
 * Drives an enquiry dialog: it loads an enquiry form description, submits a filled-in enquiry, and
 * tells the UI which step to take next through one-shot action events. Forms load either through
 * fetchData, which publishes to formFlow and can build the form locally from a show-contact
 * action, or through fetchEnquiryForm, which publishes to the LiveData from
 * getEnquiryFormResultLiveData. Submission likewise has a LiveData path (postEnquiryForm) and a
 * StateFlow path (postMVPEnquiryForm). Both network paths read networkId and silo held here, so
 * setFormParams, or assigning those fields, must come before fetching or posting.
 */
package au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.SocialStrings
import app.controlform.ui.ControlFormListener
import evvilia.EvviLia
import app.enquiry.mapper.EnquiryFormViewDataMapper
import app.enquiryform.EnquiryFormAdapter
import app.enquiryform.TextFieldViewHolder
import app.events.Event
import app.extensions.toApiErrorViewData
import app.mapper.enquiry.EnquiryMapper
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.common.viewdata.action.showContact.ShowContactActionVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.processJobAsync
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.nativeEnquiry.ProximityCheckSectionVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm.EnquiryFormParams
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.request.EnquiryPostRequestData
import enquiry2.EnquiryRequestData
import enquiry3.EnquiryDataFetcher
import enquiry3.EnquiryFormFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The two fetchers make the network calls and the two mappers turn their responses into view data;
 * a null from a mapper is reported as failure, not success.
 */
@Suppress("TooManyFunctions", "LongParameterList", "TooGenericExceptionCaught")
@Instrumented
class EnquiryFormDialogViewModel(
    private val getEnquiryFormUseCase: EnquiryFormFetcher,
    private val postEnquiryFormUseCase: EnquiryDataFetcher,
    private val enquiryFormMapper: EnquiryFormViewDataMapper,
    private val enquiryRespVDMapper: EnquiryMapper
) : BaseViewModel() {
    /**
     * Only setFormParams writes this backing field, so networkId and silo stay in step with it
     * when that setter is used.
     */
    private var _formParams: EnquiryFormParams? = null
    val formParams get() = _formParams

    var formDetails: ControlFormListener? = null
    var formMetadata: EnquiryFormAdapter? = null
    /**
     * Read when fetchData and postEnquiryData build a request; setFormParams overwrites it, also
     * with null when the params are null.
     */
    var networkId: String? = null
    /**
     * Only fetchData reads this field; fetchEnquiryForm takes its own apiQuery argument and the
     * post path sends none.
     */
    var apiQuery: String? = null
    /**
     * Used by every request built here, including fetchEnquiryForm, which takes networkId and
     * apiQuery as arguments but always reads silo from this field.
     */
    var silo: String? = null
    /**
     * When non-null, fetchData skips the network and builds the form from this value, casting it
     * to ShowContactActionVD.
     */
    var action: SelraNo? = null

    /**
     * These LiveData channels are written with postValue so IO coroutines can update them; if
     * several posts land before the main thread runs, observers get only the latest.
     */
    private val enquiryFormResult = MutableLiveData<ViewResult<EnquiryFormViewData>>()
    private val enquiryRespResult = MutableLiveData<ViewResult<EnquiryRespVD>>()

    fun getEnquiryFormResultLiveData(): LiveData<ViewResult<EnquiryFormViewData>> =
        enquiryFormResult.asLiveData()
    fun getEnquiryRespResultLiveData(): LiveData<ViewResult<EnquiryRespVD>> =
        enquiryRespResult.asLiveData()

    /**
     * Each action is wrapped in a new Event; because postValue is used, two actions posted in
     * quick succession can collapse so only the later one is delivered.
     */
    private val actionEvent = MutableLiveData<Event<EvviLia>>()
    val actionLiveData get() = actionEvent.asLiveData()
    val controlsLiveData = MutableLiveData<List<ControlVD>>()
    val postRequestLiveData = MutableLiveData<EnquiryPostRequestData>()
    private val toggleLiveData = MutableLiveData<Boolean>()
    /**
     * Nullable but starts as an empty list, so readers must still handle null if a caller assigns
     * it.
     */
    var controls: MutableList<ControlVD>? = mutableListOf()
    val extraControls: MutableList<ControlVD> = mutableListOf()
    val enquiryFields: MutableList<TextFieldViewHolder> = mutableListOf()
    var enabledFlag: Boolean? = false

    /**
     * Unlike the LiveData channels these are assigned directly and start idle; a StateFlow keeps
     * only its latest value, so a collector may skip intermediate states.
     */
    private val formStateFlow = MutableStateFlow<ViewResult<EnquiryFormViewData>>(
        ViewResult.idle()
    )
    val formFlow = formStateFlow.asStateFlow()

    private val respStateFlow = MutableStateFlow<ViewResult<EnquiryRespVD>>(
        ViewResult.idle()
    )
    val respFlow = respStateFlow.asStateFlow()

    /**
     * Returns the email of the request last stored by postEnquiryForm; null until that posted
     * value is applied on the main thread, and postMVPEnquiryForm never stores one.
     */
    val postRequestId: String?
        get() =
            postRequestLiveData.value?.email

    val name: String?
        get() =
            postRequestLiveData.value?.name

    /**
     * Returns the phone value of the stored request.
     */
    val postRequestTenant: String?
        get() =
            postRequestLiveData.value?.phone

    /**
     * Returns the postcode value of the stored request.
     */
    val postRequestQuery: String?
        get() =
            postRequestLiveData.value?.postcode

    /**
     * Null when no form params are set, so a caller cannot tell that case from a false flag by
     * this value alone.
     */
    fun getFormFlag(): Boolean? {
        return formParams?.isDealer
    }

    /**
     * Assigns the backing field first because the next lines read networkId and silo back through
     * formParams; passing null clears both and updates tracking with null tracking data.
     */
    fun setFormParams(value: EnquiryFormParams?) {
        _formParams = value
        networkId = formParams?.networkId
        silo = formParams?.silo
        baseTracker.updateTracking(trackingViewData = formParams?.trackingViewData)
    }

    /**
     * Resets the submission LiveData to idle so an observer does not react again to the previous
     * success or error.
     */
    fun resetEnquiryResult() {
        enquiryRespResult.postValue(ViewResult.idle())
    }

    fun postDefaultAction() {
        actionEvent.postValue(Event(EvviLia.none()))
    }

    /**
     * Only emits the event carrying these ids; no fetch starts here.
     */
    fun postNetworkAction(networkId: String?, apiQuery: String?) {
        actionEvent.postValue(Event(EvviLia.fetchEnquiryForm(networkId, apiQuery)))
    }

    /**
     * Unlike postEnquiryNowActionForNetwork, which emits a validate event, this emits a send event
     * with the isGTS flag.
     */
    fun postEnquiryNowAction(enquiryNowActionVD: EnquiryNowActionVD?, networkId: String?, isGTS: Boolean) {
        actionEvent.postValue(Event(EvviLia.sendEnquiryForm(enquiryNowActionVD, networkId, isGTS)))
    }

    fun postEmptyAction() {
        actionEvent.postValue(Event(EvviLia.empty()))
    }

    fun postProximityCheckAction(proximityCheckSectionVD: ProximityCheckSectionVD?) {
        actionEvent.postValue(Event(EvviLia.showProximityConfirmation(proximityCheckSectionVD)))
    }

    fun postEnquiryNowActionForNetwork(enquiryNowActionVD: EnquiryNowActionVD?, networkId: String?) {
        actionEvent.postValue(Event(EvviLia.validateForm(enquiryNowActionVD, networkId)))
    }

    // Builds the form from the show-contact action when one is set, otherwise loads it from the API
    fun fetchData() {
        // This branch runs synchronously on the caller's thread; setting loading and then success
        // in one call means collectors usually see only the success.
        if (action != null) {
            formStateFlow.value = ViewResult.loading()
            // The section type comes from the done action's type, so a missing done or inner
            // action gives a null section type; null sections are dropped from the list.
            val responseBody = (action as ShowContactActionVD).done?.action?.actionType
            val enquiryResponse = EnquiryFormViewData(
                sectionType = responseBody,
                title = (action as ShowContactActionVD).title,
                section = (action as ShowContactActionVD).sections?.filterNotNull(),
                done = (action as ShowContactActionVD).done,
                trackingViewData = null
            )
            formStateFlow.value = ViewResult.success(enquiryResponse)
            return
        }
        // Loading is set inside the coroutine, so until it starts, formFlow still shows its
        // previous value.
        viewModelScope.launch(Dispatchers.IO) {
            formStateFlow.value = ViewResult.loading()
            // processJobAsync gets the scope, the fetch block, a block receiving the fetched data,
            // and a block receiving the failure.
            processJobAsync(
                this,
                {
                    // Reads the fields when the coroutine runs, so values assigned after fetchData
                    // returns but before then are the ones sent.
                    fetchEnquiryFormData(
                        networkId = networkId,
                        silo = silo,
                        apiQuery = apiQuery
                    )
                },
                {
                    // A null mapping is reported as failure with the form error string, kept apart
                    // from error, which carries API error details.
                    val enquiryFormResp = enquiryFormMapper.executeMapping(it)
                    if (enquiryFormResp != null) {
                        formStateFlow.value = ViewResult.success(enquiryFormResp)
                    } else {
                        formStateFlow.value = ViewResult.failure(
                            errorMessage =
                                AppContextProvider.appContext?.getString(SocialStrings.ENQUIRY_FORM_ERROR)
                        )
                    }
                },
                {
                    // AppContextProvider.appContext is nullable, so errorVD and its message may be
                    // null; the state is set to error either way.
                    val errorVD = toApiErrorViewData(AppContextProvider.appContext, it)
                    formStateFlow.value = ViewResult.error(
                        errorMessage =
                            errorVD?.message,
                        errorViewData = errorVD
                    )
                }
            )
        }
    }

    /**
     * Same fetch as fetchData's network branch but publishing to the LiveData; loading is posted
     * before launch, and the arguments replace networkId and apiQuery for this call only without
     * being stored.
     */
    fun fetchEnquiryForm(networkId: String?, apiQuery: String?) {
        enquiryFormResult.postValue(ViewResult.loading())
        viewModelScope.launch(Dispatchers.IO) {
            processJobAsync(
                this,
                {
                    fetchEnquiryFormData(
                        networkId = networkId,
                        silo = silo,
                        apiQuery = apiQuery
                    )
                },
                {
                    val enquiryFormResp = enquiryFormMapper.executeMapping(it)
                    if (enquiryFormResp != null) {
                        enquiryFormResult.postValue(ViewResult.success(enquiryFormResp))
                    } else {
                        enquiryFormResult.postValue(
                            ViewResult.failure(
                                errorMessage =
                                    AppContextProvider.appContext?.getString(SocialStrings.ENQUIRY_FORM_ERROR)
                            )
                        )
                    }
                },
                {
                    val errorVD = toApiErrorViewData(AppContextProvider.appContext, it)
                    enquiryFormResult.postValue(
                        ViewResult.error(
                            errorMessage =
                                errorVD?.message,
                            errorViewData = errorVD
                        )
                    )
                }
            )
        }
    }

    /**
     * Stores the request so the email, name, phone and postcode getters can read it, then sends it
     * with the networkId and silo held in the fields.
     */
    fun postEnquiryForm(enquiryPostRequestData: EnquiryPostRequestData?) {
        enquiryRespResult.postValue(ViewResult.loading())
        postRequestLiveData.postValue(enquiryPostRequestData)
        viewModelScope.launch(Dispatchers.IO) {
            processJobAsync(
                this,
                { postEnquiryData(enquiryPostRequestData = enquiryPostRequestData) },
                {
                    // A null mapping becomes failure with the post error string.
                    val enquiryFormResp = enquiryRespVDMapper.executeMapping(it)
                    if (enquiryFormResp != null) {
                        enquiryRespResult.postValue(ViewResult.success(enquiryFormResp))
                    } else {
                        enquiryRespResult.postValue(
                            ViewResult.failure(
                                errorMessage =
                                    AppContextProvider.appContext?.getString(SocialStrings.ENQUIRY_POST_ERROR)
                            )
                        )
                    }
                },
                {
                    val errorVD = toApiErrorViewData(AppContextProvider.appContext, it)
                    enquiryRespResult.postValue(
                        ViewResult.error(
                            errorMessage =
                                errorVD?.message,
                            errorViewData = errorVD
                        )
                    )
                    // The error also goes to the form channel, so an observer of the form result
                    // sees a failed submission as an error too.
                    enquiryFormResult.postValue(
                        ViewResult.error(
                            errorMessage =
                                errorVD?.message,
                            errorViewData = errorVD
                        )
                    )
                }
            )
        }
    }

    /**
     * Submission path for StateFlow collectors; it does not store the request, so the getters keep
     * the values of any earlier postEnquiryForm.
     */
    fun postMVPEnquiryForm(enquiryPostRequestData: EnquiryPostRequestData?) {
        respStateFlow.value = ViewResult.loading()
        viewModelScope.launch(Dispatchers.IO) {
            processJobAsync(
                this,
                { postEnquiryData(enquiryPostRequestData = enquiryPostRequestData) },
                {
                    val enquiryFormResp = enquiryRespVDMapper.executeMapping(it)
                    if (enquiryFormResp != null) {
                        respStateFlow.value = ViewResult.success(enquiryFormResp)
                    } else {
                        respStateFlow.value = ViewResult.failure(
                            errorMessage =
                                AppContextProvider.appContext?.getString(SocialStrings.ENQUIRY_POST_ERROR)
                        )
                    }
                },
                {
                    val errorVD = toApiErrorViewData(AppContextProvider.appContext, it)
                    respStateFlow.value = ViewResult.error(
                        errorMessage =
                            errorVD?.message,
                        errorViewData = errorVD
                    )
                    // On error all three result holders receive the same error: respFlow, the
                    // submission LiveData and the form LiveData.
                    enquiryRespResult.postValue(
                        ViewResult.error(
                            errorMessage =
                                errorVD?.message,
                            errorViewData = errorVD
                        )
                    )
                    enquiryFormResult.postValue(
                        ViewResult.error(
                            errorMessage =
                                errorVD?.message,
                            errorViewData = errorVD
                        )
                    )
                }
            )
        }
    }

    /**
     * Tenant and API version are read from AppConfig on every call, so a change there takes effect
     * on the next request.
     */
    private suspend fun fetchEnquiryFormData(
        networkId: String?,
        silo: String?,
        apiQuery: String?
    ): EnquiryFormData? {
        val requestData = EnquiryRequestData(
            tenant = AppConfig.tenantConfig().tenant,
            apiVersion = AppConfig.getApiVersion(),
            networkId = networkId,
            silo = silo,
            apiQuery = apiQuery
        )
        return getEnquiryFormUseCase.fetchEnquiryForm(requestData = requestData)
    }

    /**
     * Reads networkId and silo from the fields at call time; apiQuery is not passed, so the
     * request uses the default EnquiryRequestData gives it.
     */
    private suspend fun postEnquiryData(enquiryPostRequestData: EnquiryPostRequestData?): EnquiryData? {
        val requestData = EnquiryRequestData(
            tenant = AppConfig.tenantConfig().tenant,
            apiVersion = AppConfig.getApiVersion(),
            networkId = this.networkId,
            silo = this.silo
        )
        return postEnquiryFormUseCase.fetchEnquiryData(
            requestData = requestData,
            requestBody = enquiryPostRequestData
        )
    }
}
