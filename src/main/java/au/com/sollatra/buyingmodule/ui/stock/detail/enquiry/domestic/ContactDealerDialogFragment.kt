/*
 * Shows a contact-dealer dialog whose layout is inflated in onCreateView and bound in
 * onViewCreated. When the enquiry view model's initiator button data holds a TalleVanActionVD, two
 * text views are filled from it. onResume then sets the toolbar title. It relies on the fragment
 * lifecycle running onViewCreated before onResume, because onViewCreated is where the binding is
 * assigned. newInstance packs the network id, the initiator button data and optional tracking data
 * into the arguments bundle.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.IncludeTradeInHeaderBinding
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import au.com.sollatra.basemodule.common.viewdata.action.tallevan.TalleVanActionVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContactDealerDialogFragment : EnquiryBaseDialogFragment() {

    /**
     * Assigned only in onViewCreated; as a lateinit, reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: IncludeTradeInHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val args = arguments
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LargeResourceIds.contactDealerLayout, null)
    }

    override fun onResume() {
        super.onResume()
        // toolbar is nullable on this binding, so the safe call just skips the title when the
        // bound view has none.
        binding.toolbar?.title = this.getResources().getString(ExtendedResourceIds.dialogTitle)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the already inflated root view rather than inflating again, so the binding's views
        // are those returned from onCreateView.
        binding = IncludeTradeInHeaderBinding.bind(view)
        enquiryViewModel().initiatorButtonData()?.let {
            val selraNo = it.selraNo
            // Only a TalleVanActionVD fills the texts; any other action leaves them as inflated.
            if (selraNo != null && selraNo is TalleVanActionVD) {
                val calData: TalleVanActionVD = selraNo
                binding.contentDescription.text = calData.sollatraConnectNumberForDisplay
                // The label string and connectCode are joined directly, with no separator added
                // here, so any spacing has to come from the label resource.
                binding.tvContentPrice.text =
                    getString(ExtendedResourceIds.phoneLabel) + calData.connectCode

            }
        }
    }

    companion object {
        private val TAG = ContactDealerDialogFragment::class.java.simpleName

        fun newInstance(
            networkId: String,
            initiatorButtonViewData: ButtonViewData,
            subPageTrackingViewData: TrackingViewData?
        ): ContactDealerDialogFragment {
            val arguments = Bundle()
            arguments.putString("arg_id", networkId)
            arguments.putSerializable("arg_initiator_button_data", initiatorButtonViewData)
            // The tracking key is left out entirely when null, so a later getSerializable on it
            // yields null.
            if (subPageTrackingViewData != null) {
                arguments.putSerializable(
                    "arg_page_tracking_data",
                    subPageTrackingViewData
                )
            }
            val fragment = ContactDealerDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
