/*
 * Connects an enquiry form view component to its dialog view model. Three extension functions
 * subscribe to the view model's LiveData streams and turn each result into either a
 * caller-supplied callback or a default view-state call. Action events go to handleProximityState,
 * which can fetch the form, validate it, build and post an enquiry, show the proximity
 * confirmation dialog, reset editable fields, or clear the result. To send an enquiry,
 * mapControlFieldsToRequest copies control values into a new EnquiryPostRequestData, then
 * populateEnquiryRequest adds session, device and tracking data and posts it. The view model's
 * enabledFlag decides whether extraControls or controls are used.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm

import app.detail.button.showButtonDialog
import evvilia.EvviLia
import app.events.Event
import app.session2.AppSettings
import router.Router
import app.extensions.hideKeyboard
import app.extensions.observeSafely
import app.resources2.ProfileAccessor
import resources.R
import app.result.ViewResult
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.util.getLocalIpAddress
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.md5
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform.EnquiryFormViewComponent
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.nativeEnquiry.ProximityCheckSectionVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel.ThankYouSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.request.EnquiryPostRequestData
import java.util.Locale

/**
 * Holds no state of its own. Its public functions are member extensions, so Kotlin only lets
 * callers use them where an EnquiryFormBinder is in scope as a receiver, for example inside
 * with(binder) { component.observeFormState() }.
 */
@Instrumented
class EnquiryFormBinder {
    /**
     * Observes the [EnquiryFormDialogViewModel]'s action events and handles each [EvviLia].
     */
    fun EnquiryFormViewComponent.observeProximityDialog(
        onProximityDialogClosed: (() -> Unit)? = null,
        isGTS: Boolean
    ) {
        // Inside the observer, this is the view model (from with), this@EnquiryFormBinder is the
        // binder and this@observeProximityDialog is the component. They are passed explicitly so
        // the private handler does not rely on receivers. Each call adds another Observer, so
        // calling this twice handles every action twice.
        with(enquiryFormDialogViewModel) {
            actionLiveData
                .observe(parentFragment.viewLifecycleOwner, Observer { result ->
                    handleProximityState(this, this@EnquiryFormBinder, this@observeProximityDialog, isGTS, onProximityDialogClosed, result)
                })
        }
    }

    /**
     * Observes the enquiry form result.
     * This includes loading, success, error & empty states
     */
    fun EnquiryFormViewComponent.observeFormState(
        onLoading: (() -> Unit)? = null,
        onSuccess: ((EnquiryFormViewData) -> Unit)? = null,
        onError: ((APIErrorViewData) -> Unit)? = null,
        onErrorEmpty: ((APIErrorViewData) -> Unit)? = null
    ) {
        with(enquiryFormDialogViewModel) {
            // Each callback is optional. When one is given, it replaces the view model's default
            // state call rather than running alongside it.
            getEnquiryFormResultLiveData().observeSafely(parentFragment) { result ->
                when (result) {
                    is ViewResult.Start -> {
                        // run { invoke() } returns Unit, which is non-null, so the elvis fallback
                        // runs only when onLoading itself is null.
                        onLoading?.run {
                            invoke()
                        } ?: run {
                            setShowLoading()
                        }
                    }
                    is ViewResult.Success -> {
                        // setDataToView always runs first on success, so onSuccess or
                        // showSuccessState sees a view that already holds the new form data.
                        result.data.let { data ->
                            this@observeFormState.setDataToView(data)
                            onSuccess?.run {
                                invoke(data)
                            } ?: run {
                                showSuccessState()
                            }
                        }
                    }
                    is ViewResult.Error -> {
                        onError?.run {
                            // Prefers the structured errorViewData. When that is null, only the
                            // plain errorMessage is wrapped in a new APIErrorViewData.
                            invoke(result.errorViewData ?: APIErrorViewData(message = result.errorMessage))
                        } ?: run { showErrorState() }
                    }
                    is ViewResult.EmptyState -> {
                        onErrorEmpty?.run {
                            // An empty state carries only a message, so the callback always gets a
                            // freshly built APIErrorViewData.
                            invoke(APIErrorViewData(message = result.errorMessage))
                        } ?: run { showEmptyState() }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Observes the enquiry response result.
     * This includes loading, success, error, empty & default states
     */
    fun EnquiryFormViewComponent.observeThankYouState(
        onLoading: (() -> Unit)? = null,
        onSuccess: ((ThankYouSectionVD) -> Unit)? = null,
        onError: ((APIErrorViewData) -> Unit)? = null,
        onErrorEmpty: ((APIErrorViewData) -> Unit)? = null,
        onDefaultState: (() -> Unit)? = null
    ) {
        with(enquiryFormDialogViewModel) {
            // Watches the response to a posted enquiry. On success, the status string picks one of
            // three outcomes: a proximity check, a validation failure, or any other status, which
            // is treated as a completed enquiry.
            getEnquiryRespResultLiveData()
                .observe(parentFragment.viewLifecycleOwner, Observer { result ->
                    when (result) {
                        is ViewResult.Start -> {
                            onLoading?.run {
                                invoke()
                            } ?: run {
                                setShowLoading()
                            }
                        }
                        is ViewResult.Success -> {
                            result.data.let { data ->
                                when (data.status?.status) {
                                    "ProximityCheck" -> {
                                        // Takes the first section of the proximity type. If there
                                        // is none, the safe cast gives null and null is posted as
                                        // the proximity check.
                                        val proximityCheck = data.sections?.find { it is ProximityCheckSectionVD }
                                        postProximityCheckAction(proximityCheck as? ProximityCheckSectionVD)
                                    }

                                    "ValidationFailed" -> {
                                        onError?.run {
                                            // Uses the generic error string as the default when
                                            // the server message is missing. When onError is
                                            // given, showErrorState is not called on this path.
                                            val errorMessage = data.status?.message.valueOrDefault(this@observeThankYouState.context.getString(R.string.generic_error_message))
                                            invoke(APIErrorViewData(message = errorMessage))

                                        } ?: run {
                                            showErrorState()
                                        }
                                    }

                                    else -> {
                                        // Reached for every other status, including a null status
                                        // or null status object. Before the thank-you view is
                                        // shown, the enquiry link details (networkId, name,
                                        // postRequestId, postRequestTenant, postRequestQuery, silo
                                        // and the form flag, resolved from the receivers in scope)
                                        // are handed to stockDetailDataShareViewModel.
                                        stockDetailDataShareViewModel.postEnquiryLink(
                                            data.status?.tagParams,
                                            networkId,
                                            name,
                                            postRequestId,
                                            postRequestTenant,
                                            postRequestQuery,
                                            silo,
                                            getFormFlag()
                                        )
                                        // The thank-you data is taken from the first section of
                                        // the response.
                                        val thankYouVD: ThankYouSectionVD = data.sections?.firstOrNull() as ThankYouSectionVD
                                        onSuccess?.run {
                                            invoke(thankYouVD)
                                        } ?: run {
                                            showSuccessState()
                                        }
                                    }
                                }
                            }
                        }
                        is ViewResult.Error -> {
                            // Unlike the other branches, showErrorState always runs here, and
                            // onError is then called in addition to it.
                            showErrorState()
                            onError?.invoke(result.errorViewData ?: APIErrorViewData(message = result.errorMessage))
                        }
                        is ViewResult.EmptyState -> {
                            onErrorEmpty?.run {
                                invoke(APIErrorViewData(message = result.errorMessage))
                            } ?: run { showEmptyState() }
                        }
                        else -> {
                            // Any other ViewResult type only reaches the optional onDefaultState
                            // callback.
                            onDefaultState?.invoke()
                        }
                    }
                })
        }
    }

    /**
     * Uses peekContent, so the event is handled every time it is delivered, not only the first
     * time. The payload must be an EvviLia or the cast throws.
     */
    private fun handleProximityState(
        enquiryFormDialogViewModel: EnquiryFormDialogViewModel,
        enquiryFormBinder: EnquiryFormBinder,
        enquiryFormViewComponent: EnquiryFormViewComponent,
        isGTS: Boolean,
        onProximityDialogClosed: (() -> Unit)?,
        result: Event<*>
    ) {
        (result.peekContent() as EvviLia).let {
            // Each branch maps one EvviLia action to view model calls. Action types not listed
            // fall through to the empty else and do nothing.
            when (it) {
                is EvviLia.FetchEnquiryFormAction -> {
                    enquiryFormDialogViewModel.fetchEnquiryForm(it.networkId, it.apiQuery)
                }
                is EvviLia.ValidateFormAction -> {
                    // Only an explicit false takes this branch, so a null enabledFlag goes to the
                    // extraControls path. NoOpAction and mapControlFieldsToRequest, by contrast,
                    // test == true and so send null to controls.
                    if(enquiryFormDialogViewModel.enabledFlag == false) {
                        // On success the enquiry-now action is posted with the GTS flag. On
                        // failure, notifying formMetadata redraws the list so the errors appear.
                        areAllControlsValid(
                            enquiryFormDialogViewModel.controls,
                            onValidationSuccess = {
                                enquiryFormDialogViewModel.postEnquiryNowAction(
                                    it.enquiryNowActionVD,
                                    it.networkId,
                                    isGTS
                                )
                            },
                            onValidationFailed = {
                                enquiryFormDialogViewModel.formMetadata?.notifyDataSetChanged()
                            }
                        )
                    } else {
                        // When enabled, extraControls are validated together with enquiryFields,
                        // using the same success and failure handling as the other branch.
                        enquiryFormDialogViewModel.apply {
                            validateAndShowErrors(
                                extraControls,
                                enquiryFields,
                                onValidationSuccess = {
                                    postEnquiryNowAction(
                                        it.enquiryNowActionVD,
                                        it.networkId,
                                        isGTS
                                    )
                                },
                                onValidationFailed = {
                                    formMetadata?.notifyDataSetChanged()
                                }
                            )
                        }
                    }
                }
                is EvviLia.SendEnquiryFormAction -> {
                    // A new request is built for each send. Mapping runs before populating, so
                    // where both set a field, populateEnquiryRequest wins. For example,
                    // isDealerFinanceSubscription from the FINANCE_SUBSCRIPTION control is
                    // replaced by the tracking data's value, even when that value is null.
                    val enquiryPostRequestData = EnquiryPostRequestData()
                    // enquiryNowData is itself an EnquiryPostRequestData. Its tagParams, guest
                    // flag, finance and extended properties are copied into the new request.
                    val trackingEventForEnquiryNow = it.enquiryNowActionVD?.enquiryNowData
                    enquiryFormBinder.mapControlFieldsToRequest(enquiryFormViewComponent, enquiryPostRequestData)
                    enquiryFormBinder.populateEnquiryRequest(
                        enquiryFormViewComponent,
                        enquiryPostRequestData,
                        trackingEventForEnquiryNow,
                        isGTS
                    )
                }
                is EvviLia.ShowProximityConfirmationDialogAction -> {
                    val proximityCheckSectionVD = it.proximityCheckSectionVD
                    // The button's selraNo only counts if it is an EnquiryNowActionVD. Otherwise
                    // the safe cast gives null, and continuing tracks and posts null.
                    val evviLiaVD = proximityCheckSectionVD?.button?.selraNo as? EnquiryNowActionVD
                    val context = enquiryFormViewComponent.context
                    // Without a context, no dialog is shown and the action has no effect.
                    context?.run {
                        showButtonDialog(
                            title = proximityCheckSectionVD?.title,
                            message = proximityCheckSectionVD?.text.orEmpty(),
                            buttonViewData = proximityCheckSectionVD?.button,
                            continueCallback = {
                                with(enquiryFormDialogViewModel) {
                                    // Continuing tracks the button's event first and then posts
                                    // the enquiry data carried by the button, not a rebuilt
                                    // request.
                                    baseTracker.track(evviLiaVD?.trackingViewData)
                                    postEnquiryForm(evviLiaVD?.enquiryNowData)
                                }
                            },
                            closeDialogCallback = { dialog ->
                                dialog.dismiss()
                                enquiryFormDialogViewModel.run {
                                    // Closing dismisses the dialog, puts the view back into its
                                    // success state, and then lets the caller react.
                                    showSuccessState()
                                    onProximityDialogClosed?.invoke()
                                }

                            }
                        )
                    }

                }
                // Hides the keyboard, then makes text fields and text areas editable and locks
                // every other control in the active list.
                EvviLia.NoOpAction -> {
                    // requireActivity throws if the fragment is not attached to an activity when
                    // this action arrives.
                    enquiryFormViewComponent.parentFragment.requireActivity().hideKeyboard()
                    if(enquiryFormDialogViewModel.enabledFlag == true) {
                        // Null entries in the list are skipped.
                        enquiryFormDialogViewModel.extraControls?.forEach { base ->
                            base?.let {
                                if (it.isTextField.isTrue() or it.isTextArea.isTrue()) {
                                    it.enableEditContactDetails()
                                } else {
                                    it.disableEditContactDetails()
                                }
                            }
                        }
                        enquiryFormDialogViewModel.apply {
                            // enquiryFields is emptied before formDetails is told that
                            // extraControls changed, so the form re-renders from the updated
                            // controls alone.
                            enquiryFields.clear()
                            formDetails?.onControlsChanged(extraControls)
                        }
                    } else {
                        enquiryFormDialogViewModel.controls?.forEach { base ->
                            base?.let {
                                if (it.isTextField.isTrue() or it.isTextArea.isTrue()) {
                                    it.enableEditContactDetails()
                                } else {
                                    it.disableEditContactDetails()
                                }
                            }
                        }
                        // In the disabled path the adapter is refreshed directly with controls,
                        // not through formDetails.
                        enquiryFormViewComponent.enquiryFormAdapter?.updateData(enquiryFormDialogViewModel.controls)
                    }
                }
                EvviLia.EmptyAction -> {
                    // Clears the stored enquiry result in the view model.
                    enquiryFormDialogViewModel.resetEnquiryResult()
                }
                else -> {}

            }
        }
    }

    /**
     * Fills the session, device, tracking and search fields on a request that already holds the
     * form values, then posts it. It must run after mapControlFieldsToRequest, because its
     * assignments come last.
     */
    private fun populateEnquiryRequest(
        enquiryFormViewComponent: EnquiryFormViewComponent,
        enquiryPostDataRequest: EnquiryPostRequestData,
        trackingEventEnquiryNow: EnquiryPostRequestData?,
        gtsEnabled: Boolean,
    ) {
        enquiryPostDataRequest.apply {
            // Uses the session account type. This becomes an empty string when the context, the
            // session or the account type is null.
            memberTrackingId = enquiryFormViewComponent.context?.let { ProfileAccessor.sessionApi(it) }?.accountType.orEmpty()
            ipAddress = getLocalIpAddress()
            // The form params' apiQuery is used twice: pageSource is extracted from it, and it is
            // also sent unchanged as searchQuery.
            pageSource = extractPageSource(enquiryFormViewComponent.enquiryFormDialogViewModel.formParams?.apiQuery)
            newsletter = false
            tagParams = trackingEventEnquiryNow?.tagParams
            isGuestMember = trackingEventEnquiryNow?.isGuestMember.isNonNullTrue()
            externalClientId = Router.instance.getService(AppSettings::class.java)?.language
            // deviceId is hashed from the externalClientId assigned on the line above, so these
            // two lines must stay in this order.
            deviceId = md5(externalClientId)
            searchQuery = enquiryFormViewComponent.enquiryFormDialogViewModel.formParams?.apiQuery
            financePackageId = trackingEventEnquiryNow?.financePackageId
            financePackageVersion = trackingEventEnquiryNow?.financePackageVersion
            isDealerFinanceSubscription = trackingEventEnquiryNow?.isDealerFinanceSubscription
            extendedProperties = trackingEventEnquiryNow?.extendedProperties
            // Requests built here always report no completed proximity check and never opt in to
            // the newsletter.
            proximityCheckCompleted = false
            // gtsSaleId is filled from the form's networkId only for GTS sends. Otherwise it keeps
            // the request's default.
            if (gtsEnabled) {
                gtsSaleId = enquiryFormViewComponent.enquiryFormDialogViewModel.formParams?.networkId
            }
        }
        // Posting happens only after every field has been set on the request.
        enquiryFormViewComponent.enquiryFormDialogViewModel.postEnquiryForm(enquiryPostDataRequest)
    }

    /**
     * The active control list is chosen with enabledFlag == true, so null and false both use
     * controls.
     */
    private fun mapControlFieldsToRequest(
        enquiryFormViewComponent: EnquiryFormViewComponent,
        enquiryPostRequestData: EnquiryPostRequestData
    ) {
        val controls = if(enquiryFormViewComponent.enquiryFormDialogViewModel.enabledFlag == true) {
            enquiryFormViewComponent.enquiryFormDialogViewModel?.extraControls
        } else {
            enquiryFormViewComponent.enquiryFormDialogViewModel?.controls
        }
        // Controls are matched by id without regard to case. Lowercasing with Locale.ROOT keeps
        // the match independent of the device language. Null controls and ids that match no field
        // are ignored. If two controls share an id, the later one overwrites the earlier.
        controls?.forEach {
            it?.let {
                when (it.id?.lowercase(Locale.ROOT)) {
                    EnquiryFormFieldID.COMMENT.id.lowercase(Locale.ROOT) -> {
                        // Text fields copy textValue as it is, null included.
                        enquiryPostRequestData.comment = it.textValue
                    }

                    EnquiryFormFieldID.NAME.id.lowercase(Locale.ROOT) -> {
                        enquiryPostRequestData.name = it.textValue
                    }

                    EnquiryFormFieldID.EMAIL.id.lowercase(Locale.ROOT) -> {
                        enquiryPostRequestData.email = it.textValue
                    }

                    EnquiryFormFieldID.PHONE.id.lowercase(Locale.ROOT) -> {
                        enquiryPostRequestData.phone = it.textValue
                    }

                    EnquiryFormFieldID.POSTCODE.id.lowercase(Locale.ROOT) -> {
                        enquiryPostRequestData.postcode = it.textValue
                    }

                    EnquiryFormFieldID.NEED_FINANCE.id.lowercase(Locale.ROOT) -> {
                        // Flag fields use isNonNullTrue, so a null value becomes false rather than
                        // null.
                        enquiryPostRequestData.needFinance = it.value.isNonNullTrue()
                    }

                    EnquiryFormFieldID.FINANCE_SUBSCRIPTION.id.lowercase(Locale.ROOT) -> {
                        enquiryPostRequestData.isDealerFinanceSubscription = it.value.isNonNullTrue()
                    }

                    EnquiryFormFieldID.SURVEY.id.lowercase(Locale.ROOT) -> {
                        enquiryPostRequestData.survey = it.value.isNonNullTrue()
                    }

                    EnquiryFormFieldID.HAVE_TRADE_IN.id.lowercase(Locale.ROOT) -> {
                        enquiryPostRequestData.haveTradeIn = it.value.isNonNullTrue()
                    }

                    EnquiryFormFieldID.NEED_INSURANCE.id.lowercase(Locale.ROOT) -> {
                        enquiryPostRequestData.needInsurance = it.value.isNonNullTrue()
                    }

                    EnquiryFormFieldID.CONFIRM_DEALERS_RESPONSE.id.lowercase(Locale.ROOT) -> {
                        // Unlike the other flags, confirmDealersResponse keeps the raw value, so
                        // null is passed through unchanged.
                        enquiryPostRequestData.confirmDealersResponse = it.value
                    }

                    EnquiryFormFieldID.OPT_IN_FOR_TRADE_IN.id.lowercase(Locale.ROOT) -> {
                        enquiryPostRequestData.optInForTradeIn = it.value.isNonNullTrue()
                    }
                }
            }
        }
    }
}
