/*
 * Shows a bottom sheet for a dealer call action, with two buttons that pass the dialling number to
 * caller-supplied callbacks. newInstance puts the action and a text value into the arguments and
 * stores both callbacks in companion fields, so it must run before the fragment is created.
 * onCreate copies all of these into the view model, and onViewCreated reads them back to fill the
 * texts and set the click handlers. Each button handler reads the callbacks through the view
 * model. onDestroy clears the companion fields unless the activity is changing configuration.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.bottomSheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import databinding.ImageTextRowBinding
import app.detail.button.ActionCallbacks
import app.detail.button.getAppName
import app.detail.button.isDealerSellerType
import app.detail.button.notifyFlavorListener
import app.detail.button.setBottomSheetWidth
import app.detail.button.setViewMargins
import app.extensions.emptyString
import app.extensions.setGone
import app.extensions.setInvisible
import sheet.AuthStateManager
import app.resources2.ColorResources
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import colors.ColorResolver
import au.com.sollatra.basemodule.common.viewdata.action.tallevan.TalleVanActionVD
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.utils.applyViewStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import enquiry.EnquiryViewModel
import androidx.fragment.app.viewModels

class EnquiryTalleVanBottomDialogFragment : BottomSheetDialogFragment() {
    /**
     * Holds the action, the text value and both callbacks for the click handlers and view setup,
     * and is scoped to this fragment.
     */
    private val viewModel by viewModels<EnquiryViewModel>()
    private lateinit var binding: ImageTextRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The safe cast gives null when the key is missing or holds another type, and that
            // null is passed on unchanged.
            val vd = getSerializable("DEALER_CALL_ACTION") as? TalleVanActionVD
            viewModel.setTalleVanAction(vd)
            // The phone callback gets evviLiaUnit and the map callback gets
            // enquiryCancelActionUnit, which the secondary and primary buttons invoke
            // respectively.
            viewModel.setPhoneCallback(evviLiaUnit)
            viewModel.setMapCallback(enquiryCancelActionUnit)
            viewModel.setMobilePhone(getString("SILO_TEXT", String.emptyString()))
        }
    }

    override fun onDestroy() {
        // A null activity also makes this condition true, so the callbacks are cleared then too.
        // They are kept during a configuration change so the recreated fragment's onCreate can
        // hand them to the view model again.
        if (activity?.isChangingConfigurations != true) {
            evviLiaUnit = null
            enquiryCancelActionUnit = null
        }
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up only once the dialog is shown, then it is expanded and
        // its width is set.
        dialog.setOnShowListener { di ->
            expandBottomSheet(dialog, di)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(LargeResourceIds.enquiryTalleVanLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ImageTextRowBinding.bind(view)
        // Whether the code rows stay visible depends only on this check of the stored text value.
        val isDealer = viewModel.getMobilePhone().isDealerSellerType()
        val action = viewModel.getTalleVanAction()
        // If the action is null, the null display number is passed to the format string as it is.
        binding.talleVanNumberDisplay.text = getString(ExtendedResourceIds.talleVanTitleFormat, action?.numberForDisplay)
        binding.talleVanCodeDisplay.text = "${getAppName()} Connect"
        binding.talleVanCode.text = viewModel.getTalleVanAction()?.connectCode

        val context = requireContext()
        val containerColor = ColorResolver.resolveColor(context, ColorResources.colorSurface)
        val textColor = ColorResolver.resolveColor(context, ColorResources.colorBorder)

        binding.talleVanSecondaryButton.applyViewStyle(
            containerColor,
            textColor,
        )

        binding.talleVanSecondaryButton.setOnClickListener {
            onSecondaryActionClicked(viewModel)
        }

        binding.talleVanPrimaryButton.setOnClickListener {
            onPrimaryActionClicked(viewModel)
        }

        // Each callback only replaces the title and subtitle text. onDismiss also hides the code
        // rows and disclaimers and adds a 12 dp top margin to the number row.
        notifyFlavorListener(
            flavorListener = object : ActionCallbacks {
                override fun onPrimaryAction() {
                    binding.talleVanTitle.text = getString(ExtendedResourceIds.evviLiaLabel)
                    binding.talleVanSubtitle.text = getString(ExtendedResourceIds.evviLiaHelp)
                }

                override fun onSecondaryAction() {
                    binding.talleVanTitle.text = getString(ExtendedResourceIds.enquiryCancelLabel)
                    binding.talleVanSubtitle.text = getString(ExtendedResourceIds.enquiryCancelHelp)
                }

                override fun onDismiss() {
                    binding.talleVanTitle.text = getString(ExtendedResourceIds.enquiryCodeLabel)
                    binding.talleVanSubtitle.text = getString(ExtendedResourceIds.enquiryCodeHelp)
                    // left, top, right, bottom
                    binding.talleVanNumberDisplay.setViewMargins(0, dpToPx(12), 0, 0)
                    binding.talleVanCodeDisplay.setInvisible()
                    binding.talleVanCode.setInvisible()
                    binding.talleVanDisclaimers.setGone()
                    binding.talleVanCodeText.setInvisible()
                    binding.talleVanCode.setInvisible()
                }
            },
        )
        // Non-dealers get these rows as gone instead of invisible, so they take up no space.
        if (!isDealer) {
            binding.talleVanCodeDisplay.setGone()
            binding.talleVanCode.setGone()
            binding.talleVanDisclaimers.setGone()
        }
    }

    /**
     * The map callback runs only on tablets and only when an action exists, getting an empty
     * string if the dialling number is null. The sheet is dismissed on every device.
     */
    private fun onPrimaryActionClicked(viewModel: EnquiryViewModel) {
        if (requireContext().isTablet()) {
            viewModel.getTalleVanAction()?.let {
                viewModel.getMapCallback()?.invoke(it.numberForDialling.orEmpty())
            }
        }
        dismiss()
    }

    /**
     * On tablets this handler does nothing, not even dismiss. On other devices it passes the
     * dialling number, or an empty string, to the phone callback and then closes the sheet.
     */
    private fun onSecondaryActionClicked(viewModel: EnquiryViewModel) {
        if (!requireContext().isTablet()) {
            viewModel.getTalleVanAction()?.let {
                viewModel.getPhoneCallback()?.invoke(it.numberForDialling.orEmpty())
            }
            dismiss()
        }
    }

    companion object {
        /**
         * These callbacks are shared by every instance, so each newInstance call replaces the ones
         * set by an earlier call.
         */
        private var evviLiaUnit: ((String) -> Unit)? = null
        private var enquiryCancelActionUnit: ((String) -> Unit)? = null

        private fun expandBottomSheet(
            dialog: BottomSheetDialog,
            di: DialogInterface,
        ) {
            // If the container view is not found, the sheet keeps its default state and the width
            // is left unchanged.
            val bottomSheet = (di as BottomSheetDialog)
                .findViewById<FrameLayout>(AuthStateManager.bottomSheetContainer)
                ?.also { frameLayout ->
                    val bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            bottomSheet?.let { dialog.setBottomSheetWidth() }
        }

        /**
         * The action and text go into the arguments, but the callbacks go into the companion
         * fields, so they are not in the saved arguments. They survive a configuration change only
         * because onDestroy skips clearing them then.
         */
        fun newInstance(
            talleVanActionVD: TalleVanActionVD?,
            siloText: String?,
            evviLiaUnit: ((String) -> Unit),
            enquiryCancelActionUnit: ((String) -> Unit),
        ): EnquiryTalleVanBottomDialogFragment {
            val args = Bundle()
            args.putSerializable("DEALER_CALL_ACTION", talleVanActionVD)
            args.putString("SILO_TEXT", siloText)

            val fragment = EnquiryTalleVanBottomDialogFragment()
            this.evviLiaUnit = evviLiaUnit
            this.enquiryCancelActionUnit = enquiryCancelActionUnit
            fragment.arguments = args
            return fragment
        }
    }
}
