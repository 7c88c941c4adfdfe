/*
 * Presents a PopupTextActionViewModel in the popup text layout, either as a bottom sheet dialog
 * or, when built with showAsDialog false, as a plain embedded fragment view. The factory methods
 * store the view model and the flag in the arguments. onCreate reads them back and sets
 * showsDialog before any view or dialog exists. In dialog mode, setupDialog inflates and binds the
 * layout and hooks into the sheet's BottomSheetBehavior; onStart then expands the sheet and sizes
 * it on tablets. In embedded mode, onCreateView inflates the same layout with the toolbar and
 * divider hidden.
 */
package dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.getScreenWidth
import au.com.sollatra.basemodule.util.getTintedDrawable
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.utils.PopupTextActionViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.PopupTextActionBinding
import app.resources2.ColorResources
import resources.DrawableResources
import app.resources2.LargeResourceIds
import kotlin.math.roundToInt

class PopupTextBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var actionViewModel: PopupTextActionViewModel? = null
    private var bottomSheetBehavior: CoordinatorLayout.Behavior<*>? = null
    /**
     * Defaults to true, so a fragment created without arguments still behaves as a dialog.
     */
    private var showAsDialog = true

    companion object {

        fun newInstance(popupTextActionViewModel: PopupTextActionViewModel?): PopupTextBottomSheetDialogFragment =
            newInstanceWithOption(popupTextActionViewModel, true)

        fun newInstanceWithOption(
            popupTextActionViewModel: PopupTextActionViewModel?,
            showAsDialog: Boolean
        ): PopupTextBottomSheetDialogFragment {
            return PopupTextBottomSheetDialogFragment().apply {
                // These keys must match the ones read in onCreate. putSerializable requires the
                // view model type to be Serializable.
                arguments = Bundle().apply {
                    putSerializable("PopupTextActionViewModel", popupTextActionViewModel)
                    putBoolean("ShowAsDialog", showAsDialog)
                }
            }
        }
    }

    private fun applyDialogSize() {
        // Example: a portrait screen 1000 px wide and 2000 px high gives an 800 x 1600 dialog. In
        // landscape only the width ratio drops, to 0.6; the height stays at 80 percent of screen
        // height.
        val ratio = if (isPortrait(requireContext())) 0.8f else 0.6f

        val width = (getScreenWidth() * ratio).roundToInt()
        val height = (getScreenHeight() * 0.8).roundToInt()

        dialog?.window?.setLayout(width, height)
    }

    /**
     * Dismisses the fragment once the sheet reaches the hidden state, for example after the user
     * drags it away.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Do nothing
        }
    }

    /**
     * In dialog mode the toolbar gets the tinted navigation icon, and tapping it dismisses the
     * fragment. Embedded, the toolbar and divider are set to GONE.
     */
    fun setupToolbar(binding: PopupTextActionBinding?) {
        if (showAsDialog) {
            binding?.toolbar?.navigationIcon = requireContext().getTintedDrawable(
                DrawableResources.navigationIcon,
                ColorResources.navigationIconTint
            )
            binding?.toolbar?.setNavigationOnClickListener {
                dismiss()
            }
        } else {
            binding?.toolbar?.visibility = View.GONE
            binding?.divider?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            actionViewModel = requireArguments().getSerializable(
                "PopupTextActionViewModel"
            ) as PopupTextActionViewModel?
            showAsDialog = requireArguments().getBoolean("ShowAsDialog", true)
        }
        // showsDialog has to be set here, before DialogFragment decides in its later lifecycle
        // steps whether to build a dialog.
        showsDialog = showAsDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // In dialog mode the content is installed by setupDialog, so the super result is returned.
        // Embedded mode builds and binds the view itself.
        return if (showAsDialog) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            val view = View.inflate(context, LargeResourceIds.popupTextAction, null)
            val binding = DataBindingUtil.bind<PopupTextActionBinding>(view)
            binding?.setViewModel(actionViewModel)

            setupToolbar(binding)
            return view
        }
    }

    override fun onStart() {
        super.onStart()
        // bottomSheetBehavior is set only by setupDialog, so this does nothing in embedded mode.
        // In dialog mode it opens the sheet fully expanded.
        bottomSheetBehavior?.let {
            if (it is BottomSheetBehavior<*>)
                it.state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (showAsDialog && isTablet(requireContext())) {
            applyDialogSize()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // With a null view model, no content is put into the dialog.
        actionViewModel?.let {
            val binding =
                DataBindingUtil.bind<PopupTextActionBinding>(View.inflate(context, LargeResourceIds.popupTextAction, null))
            binding?.setViewModel(actionViewModel)
            binding?.let {
                setupToolbar(it)
                it.root?.let { view ->
                    dialog.setContentView(view)
                    // Stretching the sheet container to MATCH_PARENT lets the expanded sheet fill
                    // the available height.
                    val parent = view.parent as? View?
                    parent?.run {
                        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    // Assumes the content's parent carries CoordinatorLayout params. The behaviour
                    // attached to them is kept for onStart.
                    val params = (view.parent as? View)?.layoutParams as CoordinatorLayout.LayoutParams
                    bottomSheetBehavior = params.behavior
                    // skipCollapsed sends a downward drag straight from expanded to hidden, which
                    // triggers bottomSheetCallback's dismiss. Without a BottomSheetBehavior, only
                    // a Crashlytics log line is written.
                    if (bottomSheetBehavior != null && bottomSheetBehavior is BottomSheetBehavior<*>) {
                        (bottomSheetBehavior as BottomSheetBehavior<*>).addBottomSheetCallback(bottomSheetCallback)
                        (bottomSheetBehavior as BottomSheetBehavior<*>).skipCollapsed = true
                    } else {
                        FirebaseCrashlytics.getInstance()
                            .log("fragment: PopupTextBottomSheetDialogFragmentBehavior is null or Can not find BottomSheetBehavior")
                    }
                }
            }
        }
    }
}
