/*
 * Shows a request-a-callback form inside the enquiry activity and sends it through the
 * activity-scoped EnquiryViewModelDomestic. A result observer is registered in onCreate, and the
 * view is bound and pre-filled in onViewCreated. The submit button validates the fields, stores
 * name and phone for next time, tracks the click and posts the request. A SUCCESS result closes
 * the dialog and publishes the entered contact details on EnquiryLinkViewModel.enquiryData for the
 * rest of the flow.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.databinding.TradeInFormBinding
import app.events.Event
import app.extensions.emptyString
import app.extensions.observeSafely
import app.resources2.ExtendedResourceIds
import app.resources2.ProfileAccessor
import resources.R
import app.result.ResourceResult
import app.storage.SessionPrefs
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.commonResources.ResourceState
import au.com.sollatra.basemodule.util.openInCustomTabWithDefaults
import au.com.sollatra.basemodule.util.setHtmlTextWithLinks
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD
import com.newrelic.agent.android.instrumentation.Instrumented
import enquiry2.EnquiryPostRequestCallbackData
import java.util.regex.Pattern

@Instrumented
internal class RequestCallbackFragment : Hilt_DomesticEnquiryDialogFragment() {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TradeInFormBinding

    companion object {

        private val TAG = RequestCallbackFragment::class.java.simpleName

        /**
         * If validation fails, the fields already show their errors and nothing is saved, tracked
         * or sent.
         */
        private fun onSubmitClick(dialogFragment: RequestCallbackFragment, it: View) {
            if (dialogFragment.validateInputs()) {
                val data = EnquiryPostRequestCallbackData()
                data.requestCallback = true
                data.phone = dialogFragment.binding.phoneInput.text.toString()
                data.name = dialogFragment.binding.nameInput.text.toString()
                data.pageSource = dialogFragment.domesticViewModel()?.pageSource

                // Requires the spinner to have a selected item that is a String; otherwise the
                // cast throws.
                data.requestCallbackTime = dialogFragment.binding.spStage.selectedItem as String

                // Name and phone are stored before the request is sent, so onViewCreated pre-fills
                // them next time even if the request fails.
                data.apply {
                    name?.let {
                        SessionPrefs.saveCallbackRequestName(it)
                    }
                    phone?.let {
                        SessionPrefs.saveCallbackRequestPhone(it)
                    }
                }

                dialogFragment.domesticViewModel()?.baseTracker?.trackEvent(dialogFragment.domesticViewModel()?.buttonViewData?.eventTrackingsViewData?.confirmed)

                // With no networkId the request is skipped silently, but the values are still
                // saved and the click is still tracked.
                dialogFragment.domesticViewModel()?.networkId?.let {
                    dialogFragment.domesticViewModel()?.postRequestCallback(it, data)
                }
            }
        }

        /**
         * A link opens only when its URL is not blank and a Context is available.
         */
        private fun onDisclaimerLinkClick(context: Context?, url: String?) {
            if (!url.isNullOrBlank()) {
                context?.let { context ->
                    openInCustomTabWithDefaults(context, url)
                }
            }
        }

        /**
         * A null result is ignored; otherwise the ResourceResult is split into status, data and
         * message.
         */
        private fun handleResultEvent(dialogFragment: RequestCallbackFragment, result: ResourceResult<EnquiryRespVD>?) {
            result?.let {
                dialogFragment.onEnquiryResult(
                    it.status,
                    it.data,
                    it.message
                )
            }
        }

        /**
         * arg_is_private is written only when isPrivate is non-null. For example, passing null
         * leaves the key absent, getBoolean returns false, and postEnquiry then reports isDealer =
         * true.
         */
        fun newInstance(
            networkId: String,
            isPrivate: Boolean?,
            silo: String?,
            initiatorButtonViewData: ButtonViewData,
            subPageTrackingViewData: TrackingViewData?
        ): RequestCallbackFragment {
            val args = Bundle()
            args.putString("arg_id", networkId)
            args.putString("arg_silo", silo)
            isPrivate?.let {
                args.putBoolean("arg_is_private", isPrivate)
            }
            args.putSerializable("arg_initiator_button_data", initiatorButtonViewData)
            subPageTrackingViewData?.let {
                args.putSerializable("arg_page_tracking_data", it)
            }
            val fragment = RequestCallbackFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is tied to the fragment's own lifecycle rather than its view. It is
        // attached only if an activity is present to supply the shared view model.
        domesticViewModel()?.requestCallbackResult?.let {
            it.observeSafely(this) { result ->
                handleResultEvent(this, result)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the container's layout params are not applied. onViewCreated
        // binds to this view.
        return inflater.inflate(R.layout.trade_in_form, null)
    }

    override fun onResume() {
        super.onResume()

        val toolbar: Toolbar? = binding.toolbar
        // The title is reset on every resume, not only the first.
        toolbar?.title = resources.getString(ExtendedResourceIds.request_callback_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = TradeInFormBinding.bind(view)

        if(domesticViewModel()?.buttonViewData != null) {
            setupButtonVisibility(null, true, binding.btnSubmit)
        }
        //Remember Name, Phone

        val name = SessionPrefs.getCallbackRequestName()
        val phone = SessionPrefs.getCallbackRequestPhone()

        binding.nameInput.setText(Editable.Factory.getInstance().newEditable(name))
        binding.phoneInput.setText(Editable.Factory.getInstance().newEditable(phone))

        binding.btnSubmit.setOnClickListener {
            onSubmitClick(this, it)
        }

        // The user's email and region code fill the disclaimer's format arguments. Either may be
        // null when there is no Context or profile.
        val msg = getString(ExtendedResourceIds.request_callback_disclaimer, context?.let {
            ProfileAccessor.from(it)?.getUserEmail()
        }, context?.let {
            ProfileAccessor.from(it)?.getRegionCode()
        })

        context?.let { context ->
            context.setHtmlTextWithLinks(binding.subTitleText, msg) { linkContext, url ->
                onDisclaimerLinkClick(linkContext, url)
            }
        }
    }

    private fun onEnquiryResult(status: ResourceState?, data: EnquiryRespVD?, message: String?) {
        // Only SUCCESS does anything. Any other status, including null, leaves the form open and
        // shows no message from here.
        when (status) {
            ResourceState.SUCCESS -> {
                postEnquiry(data)
            }

            else -> {
            }
        }
    }

    private fun postEnquiry(data: EnquiryRespVD?) {

        // end request call back
        dismiss()

        // Email and postcode are sent empty because this form does not collect them. silo falls
        // back to "stock" when no silo argument was given.
        linkViewModel().enquiryData.value = Event(
            EnquiryState.EnquiryData2(
                networkId = domesticViewModel()?.networkId,
                name = binding.nameInput.text.toString(),
                email = String.emptyString(),
                phone = binding.phoneInput.text.toString(),
                postcode = String.emptyString(),
                silo = arguments?.getString("arg_silo") ?: "stock",
                isDealer = !(arguments?.getBoolean("arg_is_private") ?: false)
            )
        )
    }

    /** The enquiry activity's view models, shared with the screens it hosts. */
    private fun domesticViewModel(): EnquiryViewModelDomestic? = activity?.let { ViewModelProvider(it)[EnquiryViewModelDomestic::class.java] }

    /**
     * requireActivity throws when the fragment is detached, whereas domesticViewModel returns null
     * in that case.
     */
    private fun linkViewModel(): EnquiryLinkViewModel = ViewModelProvider(requireActivity())[EnquiryLinkViewModel::class.java]

    /**
     * Blank text fails without running the pattern. matches() needs the whole text to match, so a
     * pattern of \d+ rejects "04 12". The pattern is compiled again on each call.
     */
    private fun validateWithRegex(editText: EditText, pattern: String, errMsg: String): Boolean {
        val text = editText.text.toString()
        val matches = if (!text.isBlank()) Pattern.compile(pattern).matcher(text).matches() else false
        if (!matches) {
            editText.error = errMsg
        }
        return matches
    }

    /**
     * Text made only of whitespace counts as empty.
     */
    private fun validateNotEmpty(editText: EditText, errMsg: String): Boolean {
        val isEmpty = editText.text.toString().isBlank()
        if (isEmpty) {
            editText.error = errMsg
        }
        return !isEmpty
    }

    /**
     * && stops early: when the phone check fails, the name check does not run and its error
     * appears only after the phone passes.
     */
    fun validateInputs(): Boolean {
        return validateWithRegex(
            binding.phoneInput,
            getString(ExtendedResourceIds.phone_regex),
            getString(ExtendedResourceIds.phone_error),

            ) && validateNotEmpty(
            binding.nameInput,
            getString(ExtendedResourceIds.name_error)
        )
    }
}
