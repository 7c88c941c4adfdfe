package au.com.sollatra.bellobasemodule.util.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val CONFIRM_DIALOG_TAG = "ConfirmDialog"
private const val STATE_TITLE = "title"
private const val STATE_DESCRIPTION = "description"
private const val STATE_PRIMARY_ACTION = "primaryAction"
private const val STATE_ACCEPTED = "accepted"

/**
 * Shows a bottom sheet asking the user to confirm: [title], [description], a button labelled
 * [primaryAction] that reports [BottomSheetDialogManagerListener.onAcceptOption], and a cancel
 * button. Cancelling, or dismissing the sheet any other way, reports
 * [BottomSheetDialogManagerListener.onCancelOption].
 */
fun showConfirmDialog(
    title: String,
    description: String,
    primaryAction: String,
    listener: BottomSheetDialogManagerListener,
    fragmentManager: FragmentManager
) {
    ConfirmBottomSheetDialogFragment().apply {
        this.title = title
        this.description = description
        this.primaryAction = primaryAction
        this.listener = listener
    }.show(fragmentManager, CONFIRM_DIALOG_TAG)
}

class ConfirmBottomSheetDialogFragment : BottomSheetDialogFragment() {

    var title: String = ""
    var description: String = ""
    var primaryAction: String = ""
    var listener: BottomSheetDialogManagerListener? = null

    private var accepted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(STATE_TITLE, title)
            description = savedInstanceState.getString(STATE_DESCRIPTION, description)
            primaryAction = savedInstanceState.getString(STATE_PRIMARY_ACTION, primaryAction)
            accepted = savedInstanceState.getBoolean(STATE_ACCEPTED, accepted)
            if (listener == null) {
                listener = (parentFragment as? BottomSheetDialogManagerListener)
                    ?: (activity as? BottomSheetDialogManagerListener)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_TITLE, title)
        outState.putString(STATE_DESCRIPTION, description)
        outState.putString(STATE_PRIMARY_ACTION, primaryAction)
        outState.putBoolean(STATE_ACCEPTED, accepted)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = title
                setTextAppearance(android.R.style.TextAppearance_Medium)
            })
            addView(TextView(context).apply {
                text = description
                setPadding(0, padding / 2, 0, padding / 2)
            })
            addView(Button(context).apply {
                text = primaryAction
                setOnClickListener {
                    accepted = true
                    listener?.onAcceptOption()
                    dismiss()
                }
            })
            addView(Button(context).apply {
                text = context.getString(android.R.string.cancel)
                setOnClickListener { dismiss() }
            })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!accepted) listener?.onCancelOption()
    }
}
