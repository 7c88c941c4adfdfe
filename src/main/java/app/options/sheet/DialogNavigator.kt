package app.options.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows and closes the app's dialog fragments. Each dialog goes in under its class name as tag,
 * and nothing happens once the manager has saved its state (the screen is going away).
 */
object DialogNavigator {

    @JvmStatic
    fun show(dialog: DialogFragment, fragmentManager: FragmentManager) {
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
        dialog.show(fragmentManager, dialog.javaClass.name)
    }

    @JvmStatic
    fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager) = show(dialog, fragmentManager)

    /** Closes [dialog] when it is showing in [fragmentManager]. */
    @JvmStatic
    fun dismiss(dialog: DialogFragment, fragmentManager: FragmentManager) {
        if (dialog.isAdded && dialog.parentFragmentManager === fragmentManager) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Opens a dialog shown as a bottom sheet fully expanded, so its whole content shows at once
     * and a drag down closes it rather than leaving it half open.
     */
    @JvmStatic
    fun setupBottomSheet(dialog: DialogFragment) {
        val bottomSheetDialog = dialog.dialog as? BottomSheetDialog ?: return
        bottomSheetDialog.behavior.skipCollapsed = true
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @JvmStatic
    fun attach(dialog: DialogFragment) = setupBottomSheet(dialog)

    @JvmStatic
    fun register(dialog: DialogFragment) = setupBottomSheet(dialog)

    /**
     * Shows [options] (label to value) in a bottom sheet under [title]; a tap hands the chosen
     * option's value to [listener] and closes the sheet.
     */
    @JvmStatic
    fun showOptionsDialog(
        title: String,
        options: MutableMap<String, String>,
        listener: OptionListener,
        fragmentManager: FragmentManager
    ) {
        val sheet = OptionsSheetDialogFragment()
        sheet.title = title
        sheet.options = options
        sheet.listener = listener
        show(sheet, fragmentManager)
    }

    /** The sheet behind [showOptionsDialog]. */
    class OptionsSheetDialogFragment : BottomSheetDialogFragment() {
        internal var title: String = ""
        internal var options: Map<String, String> = emptyMap()
        internal var listener: OptionListener? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The options and listener live only in memory; a sheet recreated without them closes.
            if (savedInstanceState != null && listener == null) dismissAllowingStateLoss()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val context = inflater.context
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            if (title.isNotEmpty()) {
                root.addView(TextView(context).apply {
                    text = title
                    val padding = (16 * resources.displayMetrics.density).toInt()
                    setPadding(padding, padding, padding, padding)
                })
            }
            val adapter = OptionsAdapter(options)
            adapter.setItemSelectedListener(object : OptionsAdapter.OnItemSelectedListener {
                override fun onItemSelected(item: Any) {
                    listener?.onOptionItemSelected(item as? String)
                    dismissAllowingStateLoss()
                }
            })
            root.addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            })
            return root
        }
    }
}
