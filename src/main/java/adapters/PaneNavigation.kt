package adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

/** The container of the detail pane on two-pane (tablet and landscape) layouts. */
val Fragment.detailContainerId: Int
    get() = R.id.detail_container

/**
 * Goes one step back in the pane [containerId] of [fragmentManager]: a navigation host there
 * navigates up, any other content is popped off the back stack. Nothing happens while
 * [fragment] is not added or the pane is empty.
 */
fun navigateUpFromFragment(fragment: Fragment, fragmentManager: FragmentManager, containerId: Int) {
    if (!fragment.isAdded) return
    val pane = fragmentManager.findFragmentById(containerId) ?: return
    if (pane is NavHostFragment) {
        pane.navController.navigateUp()
    } else if (fragmentManager.backStackEntryCount > 0) {
        fragmentManager.popBackStack()
    }
}

/** Navigates this fragment's navigation graph to [destinationId] with [args]. */
fun Fragment.navigateFromFragment(destinationId: Int, args: Bundle?) {
    findNavController().navigate(destinationId, args)
}
