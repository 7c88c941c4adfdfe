package dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog on [fragmentManager], tagged with its class name, unless the manager has
 * already saved its state (showing then would throw); the dialog is then not shown.
 */
fun DialogFragment.showSafely(fragmentManager: FragmentManager) {
    if (!fragmentManager.isStateSaved) {
        show(fragmentManager, javaClass.simpleName)
    }
}

/** [showSafely] under the name some screens call it by. */
fun DialogFragment.safeShow(fragmentManager: FragmentManager) = showSafely(fragmentManager)
