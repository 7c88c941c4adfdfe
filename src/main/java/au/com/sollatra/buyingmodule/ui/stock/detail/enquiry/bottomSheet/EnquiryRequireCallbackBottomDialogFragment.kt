/*
 * Shows a bottom sheet that collects a name, a phone number and a reason choice, and passes them
 * as EnquiryPostRequestCallbackData to a function supplied through newInstance. newInstance puts
 * talleVanAction into the arguments and keeps the function in a companion field, which every
 * instance shares. onCreate reads the arguments back, and onViewCreated binds the layout, fills in
 * the disclaimer links and the reason list, and wires the listeners. On submit, the form is
 * checked, the entries are saved to SessionPrefs so the next sheet opens prefilled, the stored
 * function is called and the sheet dismisses.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import adapter.ReasonAdapter
import app.databinding.SearchFilterBinding
import app.detail.button.getAppName
import app.detail.button.replaceUrlSpans
import app.detail.button.setBottomSheetWidth
import app.extensions.emptyString
import app.extensions.hideKeyboard
import app.extensions.showToast
import app.resources2.getSessionApi
import app.storage.SessionPrefs
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.buyingmodule.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import enquiry.EnquiryViewModel
import enquiry2.EnquiryPostRequestCallbackData

internal class EnquiryRequireCallbackBottomDialogFragment :
    BottomSheetDialogFragment() {

    private val viewModel by viewModels<EnquiryViewModel>()
    private lateinit var binding: SearchFilterBinding
    private var talleVanAction: SelraNo? = null


    companion object {
        /**
         * The function is held in the companion, so it survives fragment recreation, and each
         * newInstance call replaces the one set before it.
         */
        private var evviLiaCallback: ((EnquiryPostRequestCallbackData) -> Unit)? = null

        /**
         * Only talleVanActionVD goes into the Bundle, because a function can't be serialized
         * there; the function goes to the companion field instead.
         */
        fun newInstance(talleVanActionVD: SelraNo?, evviLiaUnit: (EnquiryPostRequestCallbackData) -> Unit): EnquiryRequireCallbackBottomDialogFragment {
            val args = Bundle()
            args.putSerializable("DEALER_CALL_ACTION", talleVanActionVD)
            val fragment = EnquiryRequireCallbackBottomDialogFragment()
            evviLiaCallback = evviLiaUnit
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            arguments?.let {
                // as? yields null if the key is absent or holds another type, leaving
                // talleVanAction null.
                talleVanAction = it.getSerializable(
                    "DEALER_CALL_ACTION"
                ) as? SelraNo
                setPhoneCallback(getPhoneCallback())
            }
        }
    }

    override fun onDestroy() {
        // When activity is null, `!= true` still holds, so a detached fragment also clears the
        // function. It is kept only during a configuration change, so the recreated sheet can
        // still deliver to it.
        if (activity?.isChangingConfigurations != true) {
            evviLiaCallback = null
        }
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            // Open the sheet fully expanded
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The sheet container is looked up in the show listener, once the dialog exists. If it
            // isn't found, neither the expanded state nor the width is applied.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetDialog.setBottomSheetWidth()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.enquiry_callback_layout, container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SearchFilterBinding.bind(view)
        // Both fields are prefilled with the values saved by the last successful submit.
        binding.minInput?.text =
            Editable.Factory.getInstance().newEditable(SessionPrefs.getCallbackRequestName())
        binding.maxInput?.text = Editable.Factory.getInstance()
            .newEditable(SessionPrefs.getCallbackRequestPhone())

        val disclaimerStringFormat = R.string.privacy_text_format
        // Both hrefs come from the session API, and the link texts come from string resources. The
        // format receives mail link, app name and privacy link, in that order.
        val mailLink =
            "<a href=\"${binding.labelTwo.context?.getSessionApi()?.getUserEmail()}\">${getString(R.string.loginLinkText)}</a>"
        val appName = getAppName()
        val privacyLink =
            "<a href=\"${binding.labelTwo.context?.getSessionApi()?.getRegionCode()}\">${getString(R.string.privacyPolicyLinkText)}</a>"
        with(binding.labelTwo) {
            text = Html.fromHtml(
                getString(
                    disclaimerStringFormat,
                    mailLink,
                    appName,
                    privacyLink
                )
            )
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }
        // This runs after the text is set so that it works on the spans Html.fromHtml produced.
        binding.labelTwo.replaceUrlSpans()
        setupReasonSpinner()

        binding.labelOne?.setOnClickListener {
            dismiss()
        }
        binding.maxLabel?.setOnClickListener {
            // Submit needs a non-empty name, a non-empty phone and a reason at a position other
            // than 0. Any failing check shows the same phone-required toast.
            if (isFormValid()) {
                val name = binding.minInput.text.toString()
                val phone = binding.maxInput.text.toString()
                SessionPrefs.saveCallbackRequestName(name)
                SessionPrefs.saveCallbackRequestPhone(phone)
                val evviLiaCallbackEventData = EnquiryPostRequestCallbackData().apply {
                    requestCallback = true
                    this.phone = phone
                    this.name = name
                    pageSource = getString(R.string.enquiryPageSource)
                    // If no reason has been recorded, an empty string is sent instead of null.
                    requestCallbackTime = selectedReason ?: String.emptyString()
                }

                // If the function was cleared, nothing is delivered, but the sheet still
                // dismisses.
                evviLiaCallback?.invoke(evviLiaCallbackEventData)
                dismiss()
            } else {
                activity?.showToast(
                    getString(R.string.phoneNumberRequiredMessage)
                )
            }
        }
    }

    private fun setupReasonSpinner() {
        // The order matters, because isReasonSelected treats position 0 (reasonOne) as no choice
        // made.
        val reasons = mutableListOf<String>()
        reasons.add(getString(R.string.reasonOne))
        reasons.add(getString(R.string.reasonTwo))
        reasons.add(getString(R.string.reasonThree))
        reasons.add(getString(R.string.reasonFour))
        reasonAdapter = ReasonAdapter(requireContext(), android.R.layout.simple_spinner_item, reasons)
        reasonAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.labelOne.adapter = reasonAdapter
        // On a fresh sheet selectedReason is null, so no selection is restored here.
        selectedReason?.let {
            binding.labelOne.setSelection(reasonAdapter?.getPosition(it)!!)
        }
        try {
            binding.labelOne.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // parent.selectedItemPosition gives the same index as position. For example,
                    // picking the third row stores reasonThree.
                    selectedReason = reasons[parent.selectedItemPosition]
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

            // The lambda's last value, the Boolean from postDelayed, becomes the listener's
            // consumed flag. The keyboard is hidden 200 ms later, on the main thread.
            binding.labelOne.setOnTouchListener { v, event ->
                v.performClick()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    activity?.hideKeyboard()
                }, 200)
            }
        } catch (e: Exception) {
            // no code
        }
    }

    /**
     * selectedReason holds the text of the chosen reason. It stays null until onItemSelected first
     * runs.
     */
    private var reasonAdapter: ReasonAdapter? = null
    private var selectedReason: String? = null

    private fun isFormValid(): Boolean {
        return isNameEntered() && isPhoneEntered() && isReasonSelected()
    }

    private fun isNameEntered() = binding.minInput.text.toString().isNotEmpty()

    private fun isPhoneEntered() = binding.maxInput.text.toString().isNotEmpty()

    private fun isReasonSelected(): Boolean {
        // The check compares the stored text's index with 0. For example, reasonOne gives index 0
        // and so fails, while reasonFour gives index 3 and passes.
        return reasonAdapter?.getPosition(selectedReason) != 0
    }

}
