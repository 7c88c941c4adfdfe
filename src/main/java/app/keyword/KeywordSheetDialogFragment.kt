/*
 * Shows a bottom sheet where the user types a keyword and hands it, wrapped in the text around the
 * placeholder markers, to a KeywordListener. The create factory stores its inputs in the arguments
 * bundle, onCreate reads them into fields, onCreateDialog opens the sheet fully expanded, and
 * onViewCreated binds the views and wires the handlers. Submitting tracks a submit and calls the
 * listener, while the close label, back or an outside tap track a cancel.
 */
package app.keyword

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.NonAspectTrackingViewData
import app.databinding.FormItemBinding
import app.resources.SheetResourceIds
import app.resources2.ColorResources
import app.resources2.LargeResourceIds
import app.extensions.emptyString
import app.extensions.hideKeyboard
import colors.ColorResolver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class KeywordSheetDialogFragment : BottomSheetDialogFragment() {

    companion object Factory {
        /**
         * Everything goes into the arguments bundle rather than fields, so onCreate can read it
         * back when the system recreates the fragment.
         */
        fun create(
            actionPlaceHolder: String,
            title: String,
            defaultValue: String?,
            nonAspectTrackingData: NonAspectTrackingViewData?
        ): KeywordSheetDialogFragment {
            val keywordSheetDialogFragment = KeywordSheetDialogFragment()
            val args = Bundle().apply {
                putString("actionPlaceHolder", actionPlaceHolder)
                putString( "title", title)
                putString("defaultValue", defaultValue)
                putSerializable("nonAspectTrackingData", nonAspectTrackingData)
            }
            keywordSheetDialogFragment.arguments = args
            return keywordSheetDialogFragment
        }
    }


    private val tracker = Tracker()
    private var actionPlaceHolder: String? = null
    private var title: String? = null
    private var defaultValue: String? = null
    private var nonAspectTrackingData: NonAspectTrackingViewData? = null
    /**
     * Held only in this field, not in the arguments, so a recreated instance has no listener until
     * setListener is called again.
     */
    private var listener: KeywordListener? = null
    /**
     * Assigned in onViewCreated; every click, text and editor handler reads it.
     */
    private lateinit var binding: FormItemBinding

    interface KeywordListener {
        fun onKeywordSelected(keyword: String)
    }

    fun setListener(keywordListener: KeywordListener?) {
        this.listener = keywordListener
    }

    fun tagName(): String = "KeywordSheetDialogFragment"

    /**
     * Dismisses only while the fragment is not already being removed, and allows state loss so
     * dismissing after the host saved its state does not throw.
     */
    private fun dismissSafely() {
        when (!isRemoving) {
            false -> Unit
            true -> dismissAllowingStateLoss()
        }
    }

    private fun trackCancel() {
        tracker.track(nonAspectTrackingData?.dismiss)
    }

    private fun trackSubmit() {
        tracker.track(nonAspectTrackingData?.done)
    }

    /**
     * The page view is sent first, then whatever data the tracker returns from getTrackingData.
     */
    private fun trackView() {
        tracker.trackPageView(nonAspectTrackingData?.pageView)
        tracker.track(tracker.getTrackingData())
    }

    /**
     * Covers back presses and taps outside the sheet; the close label tracks its own cancel and
     * then dismisses, which does not pass through onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        trackCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the keyboard resize the host window instead of covering the sheet; the show
        // listener sets the same mode on the dialog window.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        arguments?.run {
            actionPlaceHolder = getString("actionPlaceHolder")
            title = getString("title")
            defaultValue = getString("defaultValue")
            nonAspectTrackingData = getSerializable("nonAspectTrackingData") as NonAspectTrackingViewData?
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // On each show the sheet opens fully expanded and sized to its content, and skipCollapsed
        // makes dragging down hide it rather than stop at a collapsed height.
        bottomSheetDialog.setOnShowListener { dialog ->
            bottomSheetDialog.findViewById<FrameLayout>(SheetResourceIds.bottomSheet)?.run {
                BottomSheetBehavior.from(this).apply {
                    isFitToContents = true
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LargeResourceIds.keywordSheetLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FormItemBinding.bind(view)
        // Recolours the host activity's status bar, not the dialog's.
        activity?.window?.statusBarColor = ColorResolver.resolve(requireContext(), ColorResources.statusBarColor)
        trackView()
        binding.hintView.text = title
        // A non-null default fills the field with the caret at its end and shows the clear icon
        // even when the default is empty; the text watcher is added later, so this setText does
        // not go through it.
        defaultValue?.let {
            binding.inputField.setText(it)
            if (binding.inputField.text.isNotEmpty()) {
                binding.inputField.setSelection(binding.inputField.text.length)
            }
            binding.iconView.visibility = View.VISIBLE
        }
        binding.labelView.setOnClickListener {
            trackCancel()
            dismissSafely()
        }

        // For a placeholder "q=<!kw!>&s=1" and input "red", prefix is "q=", suffix is "&s=1" and
        // the listener gets "q=red&s=1". Empty input sends String.emptyString() unwrapped. Here
        // dismissal is requested before the listener is called.
        binding.valueView.setOnClickListener {
            val prefix  = actionPlaceHolder?.substringBefore("<!")
            val suffix  = actionPlaceHolder ?.substringAfter("!>")
            binding.inputField.hideKeyboard()
            trackSubmit()
            dismissSafely()
            listener?.onKeywordSelected(
                    if (binding.inputField.text.isEmpty()) String.emptyString()
                    else "${prefix}${binding.inputField.text}${suffix}"
            )
        }

        // Clearing passes through the text watcher, which then hides this icon.
        binding.iconView.setOnClickListener {
            binding.inputField.setText(String.emptyString())
        }

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.iconView.visibility = View.VISIBLE
                } else {
                    binding.iconView.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Only the keyboard search action is handled, wrapping the text as the done view does but
        // calling the listener before dismissing; returning false reports the action as not
        // handled.
        binding.inputField.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        var output = String.emptyString()
                        if (binding.inputField.text.toString().isNotEmpty()) {
                            val prefix  = actionPlaceHolder?.substringBefore("<!")
                            val suffix  = actionPlaceHolder ?.substringAfter("!>")
                            output = "${prefix}${binding.inputField.text}${suffix}"
                        }
                        trackSubmit()
                        listener?.onKeywordSelected(output)
                        dismissSafely()
                    }
                }
                return false
            }
        })
    }
}
