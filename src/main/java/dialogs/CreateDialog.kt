package dialogs

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Shows [dialog] with [args] as its arguments over this fragment, on its child fragment manager,
 * so the dialog goes when the screen goes. [navHostId] is the navigation destination the dialog is
 * opened from; the dialog is not a navigation destination itself. Nothing is shown once the
 * fragment's state is saved (see [showSafely]).
 */
fun Fragment.createDialog(dialog: DialogFragment, args: Bundle, navHostId: Int) {
    dialog.arguments = args
    dialog.showSafely(childFragmentManager)
}
