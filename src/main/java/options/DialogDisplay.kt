package options

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows [dialog] on [fragmentManager], tagged with the dialog's class name. Once the manager has
 * saved its state a transaction would throw, so the dialog is then not shown.
 */
fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager) {
    if (fragmentManager.isStateSaved) return
    dialog.show(fragmentManager, dialog.javaClass.simpleName)
}
