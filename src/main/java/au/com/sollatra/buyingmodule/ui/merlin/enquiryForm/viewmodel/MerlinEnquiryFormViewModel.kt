/*
 * Loads an enquiry form from `formUrl`, publishes it through `formState` as start, success or
 * error results, and posts the user's submissions back. `fetchEnquiryForm` maps the response,
 * prefills the four contact fields from `SessionPrefs`, caches client-store metadata and may fetch
 * once more when a new refresh-screen action id appears. `sendPost` saves the submitted contact
 * details and an enquired flag, then merges the reply into `formData` and republishes it under a
 * fresh id. `formUrl` must be set before fetching. Both network paths run in `viewModelScope` on
 * `Dispatchers.Default`.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.viewmodel

import actions.SelraNoMapper
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.metadata.MetadataType
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.enquiryForm.usecase.GetMerlinEnquiryUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import app.events2.ActionEvents
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.toApiErrorViewData
import app.merlin.mapper.MerlinDataListMapper
import app.mapping.result.Result2
import app.metadata.util.filterClientStoreMetaData
import app.metadata.util.getRefreshScreenAction
import app.result.ViewResult
import app.storage.SessionPrefs
import app.tracking.TrackingErrorData
import java.io.Serializable
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MerlinEnquiryFormViewModel(
    private val getMerlinEnquiryUseCase: GetMerlinEnquiryUseCase,
    private val merlinStockDetailsMapper: MerlinDataListMapper,
    val actionMapper: SelraNoMapper,
    private val merlinFormUseCase: MerlinGenericFormUseCase
) : MerlinViewModel() {
    /**
     * Starts as loading. Each fetch first emits start, then success or error.
     */
    private val mutableFormState = MutableStateFlow<ViewResult<MerlinDataListViewData?>>(ViewResult.loading())
    val formState = mutableFormState.asStateFlow()
    var formUrl: String? = null
    var formId: String? = null
    var saved = false
    var refreshing = false

    /**
     * Assigned only by a successful fetch. `sendPost` merges into and republishes this value, so a
     * form must have been fetched first.
     */
    var formData: MerlinDataListViewData? = null
        private set
    /**
     * Starts empty. It holds the id of the last refresh-screen action seen, so a refetch happens
     * only when that id changes.
     */
    private var lastActionId = String.empty()

    /**
     * Sets both retry flags on the mapped error and tracks it before emitting, so the error is
     * tracked even if the screen ignores the state.
     */
    private suspend fun emitApiError(error: Exception) {
        val viewData = toApiErrorViewData(AppContextProvider.context, error)
        viewData.showRetry = true
        viewData.showRetryButton = true
        baseTracker.track(TrackingViewData(
                error = TrackingErrorData.ApiError.from(viewData)
            ))
        mutableFormState.emit(ViewResult.error(viewData.message, viewData))
    }

    /**
     * Only `SCREEN_ACTION` metadata whose `selraNo` data id equals `RELOAD_SAVE_ITEM` reaches
     * `ActionEvents.setPrimaryAction`. A null list, a null `selraNo` or null data is skipped.
     */
    private fun applyMetadataList(metaData: List<TQMetaDataViewData>?) {
        metaData?.filter { it.type == MetadataType.SCREEN_ACTION.id }?.forEach { metaData ->
            metaData.selraNo?.let { selraNo ->
                selraNo.data?.let { actionData ->
                    if (actionData.id == KeyActionType.RELOAD_SAVE_ITEM.id) {
                        ActionEvents.setPrimaryAction(selraNo)
                    }
                }
            }
        }
    }

    private fun applyValidationList(data: List<TQValidationResult>) { // Parse validation to save correct fields
        // If two results share a `fieldId`, `associateBy` keeps the last one. A field missing from
        // the results is saved as null.
        val validationMap = data.associateBy { it.fieldId }
        val enquiryFullName: String? = validationMap["FullNameInput"]?.fieldValue
        val enquiryEmail: String? = validationMap["EmailInput"]?.fieldValue
        val enquiryPhone: String? = validationMap["PhoneNumberInput"]?.fieldValue
        val enquiryPostCode: String? = validationMap["PostcodeInput"]?.fieldValue
        SessionPrefs.saveEnquiryUserInfo(enquiryFullName, enquiryEmail, enquiryPhone, enquiryPostCode)
    }

    private fun prefillFormFields(data: MerlinDataListViewData?) {
        // Flattens the elements of every form manager and keeps only the four contact fields that
        // `applyValidationList` stores.
        val formManagers = data?.formManagers?.map { it.elements }?.flatten()
            ?.filter { it.fieldId == "FullNameInput"
                    || it.fieldId == "EmailInput"
                    || it.fieldId =="PhoneNumberInput"
                    || it.fieldId == "PostcodeInput" }


        // Prefill happens only when all four stored values are non-null. If any one is missing, no
        // field is changed. Fields the form does not contain are skipped.
        mapOf(
            "FullNameInput" to SessionPrefs.getEnquiryName(),
            "EmailInput" to SessionPrefs.getEnquiryEmail(),
            "PhoneNumberInput" to SessionPrefs.getEnquiryPhone(),
            "PostcodeInput" to SessionPrefs.getEnquiryPostcode()
        )
            .takeIf { map -> map.values.all { it != null } }
            ?.forEach { (key, value) ->
                val item = formManagers?.find { it.fieldId == key } ?: return@forEach
                if(value!=null){
                    item.value = value
                }
            }

    }

    /**
     * Returns true only when a refresh-screen action exists and its id differs from the stored
     * one, and it stores that id. For example, a first response with action id "a" gives true, and
     * a later response with "a" gives false.
     */
    private fun updateLastAction(metadata: List<TQMetaDataViewData>?): Boolean {
        metadata?.getRefreshScreenAction()?.let {
            if (lastActionId != it.id) {
                lastActionId = it.id
                return true
            }
        }
        return false
    }

    /**
     * Only records in `SessionPrefs` that the user has enquired. It shows nothing.
     */
    private fun showSaveSpinner() {
        SessionPrefs.saveHasEnquired(true)
    }

    fun fetchEnquiryForm(body: HashMap<String, Serializable> = HashMap(), isRefresh: Boolean = false) {
        viewModelScope.launch(Dispatchers.Default) {
            mutableFormState.emit(ViewResult.start())

            // When `formUrl` is null, no request is made and the response falls to the null
            // branch, so the state stays at start.
            val serviceResponse = formUrl?.let {
                getMerlinEnquiryUseCase.getEnquiryFormData(
                    url = it,
                    header = metaDataCache.buildActiveString(screenFilter),
                    body = body
                )
            }

            when (serviceResponse) {
                is Result2.Error -> emitApiError(serviceResponse.exception)

                is Result2.Success -> {
                    val rawData = merlinStockDetailsMapper.mapToViewData(serviceResponse.data)
                    formData = rawData
                    selectedMetaData = formData?.trackingMetaData
                    trackScreenMetaData(formData?.metaData)
                    prefillFormFields(formData)

                    // Get clientstore metadata and save to metaDataCache
                    formData?.metaData?.let { metaData ->
                        val clientstoreList = metaData.filterClientStoreMetaData()
                        if (clientstoreList?.isNonEmpty() == true) {
                            metaDataCache.saveClientStoreList(clientstoreList)
                        }
                    }

                    // On a normal fetch with a new action id, the result is not emitted. Instead
                    // the form is fetched again with an empty body and `isRefresh` set to true,
                    // which stops any further refetch.
                    if (!isRefresh && updateLastAction(formData?.metaData)) {
                        fetchEnquiryForm(isRefresh = true)
                        return@launch
                    }

                    // A mapped response without `data` is reported as "No data" and tracked,
                    // rather than published as success.
                    if (formData?.data != null) {
                        updateActionList(formData?.metaData)
                        mutableFormState.emit(ViewResult.success(formData))
                    } else {
                        mutableFormState.emit(ViewResult.error("No data"))
                        trackNoData()
                    }
                }

                null -> null
            }
        }
    }

    fun sendPost(url: String, id: String, validations: List<TQValidationResult>, formPostBack: String?) {
        // The body is built on the caller's thread before the coroutine starts.
        val body = generateFormBody(id, validations, formPostBack)
        viewModelScope.launch(Dispatchers.Default) {
            // Turns the progress indicator on. Both the error and success branches turn it off
            // again.
            emitShow(true)

            // Sends the same active-string header that `fetchEnquiryForm` uses.
            val selectedVendorID =  metaDataCache.buildActiveString(screenFilter)
            val formPostResponse = merlinFormUseCase.postForm(
                url = url,
                requestBody = body,
                clientStoreHeader = selectedVendorID
            )

            when (formPostResponse) {
                is Result2.Error -> {
                    emitApiError(formPostResponse.exception)
                    emitShow(false)

                }

                is Result2.Success -> {
                    // Contact details and the enquired flag are stored only after the post
                    // succeeds.
                    applyValidationList(validations)
                    showSaveSpinner()

                    // Response
                    val data = merlinStockDetailsMapper.mapToViewData(formPostResponse.data)

                    // The form is republished only when `mergeScreen` reports a change to
                    // `formData`. The stored details are then applied again to the merged fields.
                    if(mergeScreen(formData, data)) {
                        // Prefill previous user's info
                        prefillFormFields(formData)

                        // `copy` with a random id makes the new value unequal to the current one,
                        // so the `StateFlow` emits it even when the rest of the content is equal.
                        val newFormData = formData?.copy(id = UUID.randomUUID().toString())

                        updateActionList(newFormData?.metaData)
                        if(newFormData?.data != null){
                            mutableFormState.emit(ViewResult.success(newFormData))

                        }else{
                            mutableFormState.emit(ViewResult.error("No data"))
                            trackNoData()
                        }

                    }
                    // Response metadata is processed and any reload-save action is applied whether
                    // or not the merge changed the screen.
                    processMetaData(data?.metaData)
                    // Process metadata
                    applyMetadataList(data?.metaData)

                    emitShow(false)
                }
            }
        }
    }

    /** Loads the form again from its url. */
    fun refresh() = fetchEnquiryForm()

    /**
     * Sets the state directly on the calling thread, unlike the fetch and post paths, which emit
     * from coroutines. A view data with null `data` is published as the same "No data" error.
     */
    fun publishViewData(viewData: MerlinDataListViewData) {
        if (viewData.data == null) {
            mutableFormState.value = ViewResult.error("No data")
            trackNoData()
        } else {
            mutableFormState.value = ViewResult.success(viewData)
        }
    }
}
