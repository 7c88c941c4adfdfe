/*
 * Shows a dialog that asks the user to confirm contacting a seller, filling its texts from the
 * enquiry view model's initiator button data. Optional privacy section data arrives through the
 * arguments built by newInstance and is read in onCreate. When the device can place calls, tapping
 * the root layout dismisses the dialog and posts a PrivacyEnquiry event to
 * stockDetailDataShareViewModel. That property is lateinit, so it must be assigned before that
 * tap.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ValuationSummaryBinding
import app.events.Event
import app.extensions.canMakeCall
import resources.R
import au.com.sollatra.basemodule.common.viewdata.action.zenvidex.ZenviDexActionVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia.ContactSellerPrivacyProtectSectionVD
import au.com.sollatra.basemodule.util.isNonNullTrue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContactSellerPrivacyDialog : Hilt_EnquiryDialogFragment() {

    private lateinit var binding: ValuationSummaryBinding

    private var sectionData: ContactSellerPrivacyProtectSectionVD? = null

    lateinit var stockDetailDataShareViewModel: EnquiryLinkViewModel

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved bundle is used only when it holds the section key; otherwise the arguments
        // bundle is read instead.
        @Suppress("NAME_SHADOWING") val savedInstanceState = savedInstanceState?.takeIf { it.containsKey("arg_section_data") } ?: arguments
        // A missing key yields null through the nullable cast, so sectionData stays null when
        // newInstance received none.
        sectionData = savedInstanceState?.getSerializable("arg_section_data") as ContactSellerPrivacyProtectSectionVD?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ValuationSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on every resume.
        binding.toolbar.title = resources.getString(R.string.contact_seller)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without initiator button data the texts stay unset and no click listener is attached.
        val data = enquiryViewModel().initiatorButtonData() ?: return
        val actionData = data.selraNo
        // The name and number texts are filled only for a ZenviDexActionVD action; any other
        // action leaves those texts unchanged.
        if (actionData != null && actionData is ZenviDexActionVD) {
            binding.descriptionText.text = getString(
                R.string.personal_information_subtitle,
                actionData.contactName
            )
            binding.priceText.text = getString(
                R.string.personal_information_call,
                actionData.numberForDisplay
            )
        }
        val deviceCanMakeCall = context?.canMakeCall().isNonNullTrue()
        setupButtonVisibility(null, deviceCanMakeCall, binding.rootLayout)

        // When calls are not possible the root layout gets no listener, so the confirm path cannot
        // run.
        if (deviceCanMakeCall) {
            binding.rootLayout.setOnClickListener { view ->
                onConfirmClick(view)
            }
        }
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        // The event wraps the same initiator button data read in onViewCreated, plus sectionData,
        // which may be null.
        stockDetailDataShareViewModel.enquiryData.value = Event(
            EnquiryState.PrivacyEnquiry(initiatorButtonData = enquiryViewModel().initiatorButtonData(), privacySection = sectionData)
        )
    }

    companion object {
        fun newInstance(
            networkId: String,
            initiatorButtonViewData: ButtonViewData,
            sectionData: ContactSellerPrivacyProtectSectionVD? = null,
        ): ContactSellerPrivacyDialog {
            val args = Bundle().apply {
                putString("arg_id", networkId)
                putSerializable("arg_initiator_button_data", initiatorButtonViewData)
                // The section key is left out when it is null, which onCreate then reads back as
                // null.
                sectionData?.let { putSerializable("arg_section_data", sectionData) }
            }
            return ContactSellerPrivacyDialog().apply {
                arguments = args
            }
        }
    }
}
