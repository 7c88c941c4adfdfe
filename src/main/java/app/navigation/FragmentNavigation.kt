package app.navigation

import androidx.fragment.app.Fragment

/**
 * Adds [fragment] to the container [containerId] of the manager that holds [host], under [tag];
 * with [addToBackStack] the step can be undone with back. Nothing happens once the manager has
 * saved its state.
 */
fun addFragment(
    host: Fragment,
    fragment: Fragment,
    tag: String?,
    containerId: Int,
    addToBackStack: Boolean = true
) {
    val fragmentManager = host.parentFragmentManager
    if (fragmentManager.isStateSaved) return
    fragmentManager.beginTransaction()
        .add(containerId, fragment, tag)
        .apply { if (addToBackStack) addToBackStack(tag) }
        .commit()
}
