/*
 * Shows a bottom sheet with a contact's name and display number and, on a tap of the call button,
 * hands the dialling number to a caller-supplied callback. newInstance puts the action in the
 * arguments and the callback in a companion field. onCreate copies both into the view model.
 * onViewCreated reads them back to fill the text and wire the buttons. The sheet is forced to the
 * expanded state once the dialog is shown.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.bottomSheet

import databinding.PrivacyProtectBottomDialogBinding
import app.detail.button.setBottomSheetWidth
import app.extensions.emptyString
import buyingmodule.R
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.common.viewdata.action.zenvidex.ZenviDexActionVD
import au.com.sollatra.basemodule.util.isTablet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import enquiry.EnquiryViewModel

class EnquiryPrivacyProtectBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val PRIVACY_PROTECT_CALL_ACTION = "PRIVACY_PROTECT_CALL_ACTION"
        /**
         * Held in the companion, not the Bundle, so every instance shares it. newInstance sets it,
         * onCreate reads it and onDestroy clears it.
         */
        private var evviLia: ((String) -> Unit)? = null
        /**
         * A null action is allowed. The title and number then keep their layout text.
         */
        fun newInstance(zenviDexActionVD: ZenviDexActionVD?,
                        evviLiaUnit: (String) -> Unit
        ): EnquiryPrivacyProtectBottomDialogFragment {
            val args = Bundle().apply {
                putSerializable(PRIVACY_PROTECT_CALL_ACTION, zenviDexActionVD)
            }

            val fragment = EnquiryPrivacyProtectBottomDialogFragment()
            evviLia = evviLiaUnit
            fragment.arguments = args
            return fragment
        }

    }

    private lateinit var binding: PrivacyProtectBottomDialogBinding
    private val viewModel: EnquiryViewModel by viewModels()

    /**
     * If the design sheet view is not found, neither the state nor the width changes.
     */
    private fun expandBottomSheet(di: DialogInterface) {
        val d = di as BottomSheetDialog

        val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            d.setBottomSheetWidth()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // With no arguments, the view model gets neither the action nor the callback.
            arguments?.let {
                setZenviDexAction(it.getSerializable(PRIVACY_PROTECT_CALL_ACTION) as? ZenviDexActionVD)
                setPhoneCallback(evviLia)
            }
        }
    }

    override fun onDestroy() {
        // During a configuration change the callback is kept, so the recreated fragment's onCreate
        // can pass it on. It is cleared on a final destroy, or when the fragment has no activity.
        if (activity?.isChangingConfigurations != true) {
            evviLia = null
        }
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Expansion waits for the show listener because the sheet view exists only after the
            // dialog is shown.
            setOnShowListener {
                expandBottomSheet(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.privacy_protect_bottom_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PrivacyProtectBottomDialogBinding.bind(view)
        viewModel.getZenviDexAction()?.let {
            binding.titleText.text = getString(R.string.privacy_protect_title, it.contactName)
            binding.numberText.text = getString(
                R.string.privacy_protect_number,
                it.numberForDisplay ?: String.emptyString()
            )
        }

        with(binding){
            callButton.setOnClickListener {
                // On a tablet, a tap neither calls nor dismisses.
                if (!requireContext().isTablet()) {
                    viewModel.getZenviDexAction()?.let { vd ->
                        viewModel.getPhoneCallback()?.invoke(vd.numberForDialling!!)
                    }
                    // The dialog is dismissed even when the action or callback is absent.
                    dismiss()
                }
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }

    }
}
