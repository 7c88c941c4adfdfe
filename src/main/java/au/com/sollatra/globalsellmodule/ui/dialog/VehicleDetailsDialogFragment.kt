/*
 * Builds a bottom sheet from a serialized PopupSelraNo passed under the "vehicleDetailsDialogData"
 * key. onCreateDialog attaches a show listener that expands the sheet once its view exists.
 * onViewCreated walks the content list in order, inflating a button section for each action
 * section and a content view with tips for each content item. Each button section gets its own
 * SellerMarkAsSoldViewModel. Button clicks pass through the companion helpers to handleAction,
 * which dismisses and then hands the converted action to the companion callBack that newInstance
 * stores.
 */
package au.com.sollatra.globalsellmodule.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import colors.ColorResolver
import fonts.FontLoader
import resources.ColorIds
import resources.FontIds
import app.resources.ViewIds
import app.sectionview4.SectionViewActionsHolder
import app.ui2.applyTabletWidth
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.section.ContentItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerActionSectionViewData
import au.com.sollatra.globalsellmodule.viewmodel.SellerMarkAsSoldViewModel
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.databinding.ButtonSectionBinding
import minolio.databinding.ContentItemBaseBinding
import minolio.databinding.ImageScrollBinding

/**
 * Bottom sheet built from the serialized PopupSelraNo argument. Action results go to the
 * shared callBack holder.
 */
@Instrumented
class VehicleDetailsDialogFragment : BottomSheetDialogFragment() {

    /**
     * Null until onViewCreated finds the argument; it stays null if the argument is absent.
     */
    private var viewData: PopupSelraNo? = null
    private lateinit var mBinding: ImageScrollBinding
    /**
     * Assigned only when an action section is met. The click helpers read it, and those helpers
     * are reachable only from views built after an assignment.
     */
    private lateinit var vehicleDetailsDialogViewModel: SellerMarkAsSoldViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog by default.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view is looked up on show, since it can be found only once the dialog is
        // displayed.
        dialog.setOnShowListener { applyExpandedState(dialog, it) }

        return dialog
    }

    // Expands the bottom sheet fully once the dialog is shown
    private fun applyExpandedState(dialog: BottomSheetDialog, it: DialogInterface) {
        (it as BottomSheetDialog).findViewById<FrameLayout>(ViewIds.bottomSheet)?.let { bs ->
            BottomSheetBehavior.from(bs).state = BottomSheetBehavior.STATE_EXPANDED
            // Runs only when the bottom sheet view is found. If it is missing, neither expansion
            // nor the tablet width is applied.
            dialog.applyTabletWidth()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding must be inflated here, before onViewCreated and the view builders use its
        // container.
        mBinding = ImageScrollBinding.inflate(inflater, container, false)
        return mBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one used in newInstance. Without the argument, no views are added
        // and the close image gets no listener.
        val serializable = arguments?.getSerializable("vehicleDetailsDialogData")
        if (serializable != null) {
            val viewDataLocal: PopupSelraNo = serializable as PopupSelraNo
            viewData = viewDataLocal
            val contents = viewDataLocal.content
            if (contents != null) {
                // Views are appended in list order, and content of any other type is skipped.
                for (content in contents) {
                    if (content is SellerActionSectionViewData) {
                        val actionSection: SellerActionSectionViewData =
                            content
                        // Each action section replaces this field. Each section's click handlers
                        // put their own view model back in the field before it is read.
                        vehicleDetailsDialogViewModel = SellerMarkAsSoldViewModel(actionSection)
                        val itemView = createActionView()
                        mBinding.container.addView(itemView)
                    } else if (content is ContentItemViewData) {
                        val itemView = createContentItemView(content)
                        mBinding.container.addView(itemView)
                    }
                }
            }
            val imageView = mBinding.imageView
            // The close listener is attached only when the argument was present.
            imageView.setOnClickListener { view -> onCloseClick(this, view) }
        }
    }

    private fun createContentItemView(content: ContentItemViewData): View {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with attachToParent false, so the caller adds the view to the container.
        val itemBaseBinding = ContentItemBaseBinding.inflate(layoutInflater, mBinding.container, false)
        itemBaseBinding.setContentItem(content)

        // Null tips add nothing. Each tip becomes its own TextView, appended below the bound
        // content in order.
        content.tips?.let { tips ->
            tips.forEach { tip ->
                val tipTextView = TextView(context)
                tipTextView.text = tip
                // Vertical padding of 5 dp, converted to pixels by dpToPx.
                tipTextView.setPadding(0, dpToPx(5), 0, dpToPx(5))
                tipTextView.textSize = 14f
                // The font and colour are applied only while a context exists, meaning the
                // fragment is attached. Without one, the tip keeps the TextView defaults.
                context?.let { filtersContext ->
                    tipTextView.setTypeface(FontLoader.loadFont(filtersContext, FontIds.tipFont))
                    tipTextView.setTextColor(ColorResolver.resolveColor(filtersContext, ColorIds.textColor))
                }
                itemBaseBinding.container.addView(tipTextView)
            }
        }

        return itemBaseBinding.root
    }

    private fun createActionView(): View {
        val layoutInflater = LayoutInflater.from(context)
        val sellerActionSectionBinding = ButtonSectionBinding.inflate(layoutInflater, mBinding.container, false)
        sellerActionSectionBinding.buttonContainer.gravity = Gravity.CENTER_HORIZONTAL
        // Capturing the field's current value keeps this section's view model fixed, even after
        // later sections overwrite the field.
        val sectionViewModel = vehicleDetailsDialogViewModel
        sellerActionSectionBinding.setViewModel(sectionViewModel)
        // The field is restored before the helper runs, because onCallClick reads the field rather
        // than the captured value.
        sellerActionSectionBinding.primaryButton.setOnClickListener { view ->
            vehicleDetailsDialogViewModel = sectionViewModel
            onCallClick(this, view)
        }
        sellerActionSectionBinding.titleLabel.setOnClickListener { view ->
            vehicleDetailsDialogViewModel = sectionViewModel
            onLinkClick(this, view)
        }
        return sellerActionSectionBinding.root
    }

    fun tagName(): String {
        return "VehicleDetailsDialogFragment"
    }

    companion object {
        /**
         * Held in the companion, so every instance shares it and the latest setCallBack or
         * newInstance call wins.
         */
        private var callBack: SectionViewActionsHolder? = null
        private fun onCallClick(
            vehicleDetailsDialogFragment: VehicleDetailsDialogFragment,
            view: View?
        ) {
            // If markAsSoldControl is null, a null action is passed on to fromAction.
            vehicleDetailsDialogFragment.handleAction(vehicleDetailsDialogFragment.vehicleDetailsDialogViewModel.markAsSoldControl?.action)
        }

        private fun onLinkClick(
            vehicleDetailsDialogFragment: VehicleDetailsDialogFragment,
            view: View?
        ) {
            // Uses the cancel link's action, which may be null when the link is absent.
            vehicleDetailsDialogFragment.handleAction(vehicleDetailsDialogFragment.vehicleDetailsDialogViewModel.cancelLink?.action)
        }

        private fun onCloseClick(
            vehicleDetailsDialogFragment: VehicleDetailsDialogFragment,
            view: View?
        ) {
            vehicleDetailsDialogFragment.dismiss()
        }

        fun setCallBack(sectionViewActions: SectionViewActionsHolder?) {
            callBack = sectionViewActions
        }

        fun newInstance(
            viewData: PopupSelraNo,
            callBack: SectionViewActionsHolder?
        ): VehicleDetailsDialogFragment {
            val args = Bundle()
            args.putSerializable(
                "vehicleDetailsDialogData",
                viewData
            )
            // The callback is stored statically before the fragment exists, not in the arguments
            // bundle.
            setCallBack(callBack)
            val fragment = VehicleDetailsDialogFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * The dialog is dismissed before the action is forwarded. With no callBack set, the converted
     * action is dropped.
     */
    private fun handleAction(action: MinoLioSelraNo?) {
        dismiss()
        callBack?.setSectionViewActions(SectionViewAction.fromAction(action))
    }
}
