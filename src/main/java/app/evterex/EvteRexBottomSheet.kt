/*
 * Shows the first entry of an EvteRexActionVD in a bottom-sheet dialog: its title, the key and
 * HTML-rendered value of its first additional cost, its disclaimers, and a close button.
 * newInstance puts the view data both in a field and in the arguments bundle, and onViewCreated
 * reads the field first and falls back to the bundle. Once the dialog is shown, configureSheet
 * finds the sheet's FrameLayout, sets its peek height to auto and attaches
 * BottomSheetStateCallback. That callback reacts to dragging by switching the sheet to expanded
 * and reapplying its width.
 */
package app.evterex

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.EvteRexBottomSheetBinding
import app.detail.button.setBottomSheetWidth
import app.resources.ResourceIds
import app.resources2.LargeResourceIds
import au.com.sollatra.retailbasemodule.common.viewdata.action.evterex.EvteRexActionVD
import au.com.sollatra.retailbasemodule.sectionview.disclaimer.model.DisclaimerViewData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EvteRexBottomSheet : BottomSheetDialogFragment() {

    private lateinit var banding: EvteRexBottomSheetBinding
    private var evteRexVD: EvteRexActionVD? = null

    companion object

    /**
     * The field serves the current instance; the "evteRexVD" argument lets a fragment recreated
     * from its arguments, whose field starts as null, still find the view data.
     */
    fun newInstance(
        evteRexVD: EvteRexActionVD
    ) = EvteRexBottomSheet().apply {
        this.evteRexVD = evteRexVD
        arguments = Bundle().apply { putSerializable("evteRexVD", evteRexVD) }
    }

    /**
     * Requires the dialog to be a BottomSheetDialog holding a FrameLayout with id
     * ResourceIds.bottomSheet; otherwise the cast or the !! throws.
     */
    private fun configureSheet(di: DialogInterface) {
        val layout = (di as BottomSheetDialog).findViewById<FrameLayout>(ResourceIds.bottomSheet)
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(layout!!)
        behavior.addBottomSheetCallback(BottomSheetStateCallback(behavior, di))
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Configuration waits for the show event, so the lookup runs against the dialog's shown
        // layout rather than at creation time.
        dialog.setOnShowListener {
            configureSheet(it)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LargeResourceIds.evteRexSheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        banding = EvteRexBottomSheetBinding.bind(view)
        // Requires evteRexVD to be set with a non-empty list. Otherwise first() throws, or !!
        // does on a null result.
        val evteRex = (evteRexVD ?: arguments?.getSerializable("evteRexVD") as? EvteRexActionVD)?.evteRex?.first()!!

        // Only the last slot, the disclaimers, carries data; every other field besides the
        // "disclaimers" label is passed as null.
        val disclaimerData = DisclaimerViewData(
            "disclaimers",
            null,
            null,
            null,
            null,
            null,
            evteRex?.disclaimers
        )

        banding.titleView?.text = evteRex?.title
        // first() throws on an empty costs list, while a null list just leaves the text null.
        banding.keyView.text = evteRex?.additionalCostsList?.first()?.key
        // The value is parsed as HTML so its markup renders; when the value is null, the view
        // keeps whatever text the layout gave it.
        evteRex?.additionalCostsList?.first()?.value?.let {
            banding.valueView.text = Html.fromHtml(it)
        }
        banding.disclaimerView?.setData(disclaimerData)
        banding.closeButton?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Turns each drag into a request for the expanded state and then reapplies the sheet width
     * through setBottomSheetWidth; every other state change is ignored.
     */
    @Instrumented
    class BottomSheetStateCallback(
        private val behavior: BottomSheetBehavior<*>,
        private val dialog: DialogInterface
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                (dialog as BottomSheetDialog).setBottomSheetWidth()
            }
        }

        /**
         * Slide offsets are not used.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
