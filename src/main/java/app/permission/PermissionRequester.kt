package app.permission

import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Permission Handler.
 * Constructed with PermissionRequester.forFragment().
 * The Fragment is held weakly; nothing is requested once it is gone.
 */
class PermissionRequester private constructor(
    private val fragmentRef: WeakReference<Fragment>
) {
    private val permissions = mutableListOf<Permission>()
    private val launcher: ActivityResultLauncher<Array<String>>?
    private var description: String? = null

    init {
        // Registration happens at construction, so this must run while the Fragment can still
        // register for results. If the Fragment is already gone, launcher stays null and requests
        // do nothing.
        launcher = fragmentRef.get()?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grantResults -> onResultReceived(grantResults) }
    }

    @Suppress("EmptyFunctionBlock")
    private var onResult: (isGranted: Boolean) -> Unit = { defaultCallback(it) }

    @Suppress("EmptyFunctionBlock")
    private var onAllResults: (grantResults: Map<Permission, @JvmSuppressWildcards Boolean>) -> Unit =
        { ignoreResultsDefault(it) }

    // public

    /**
     * Request the added permissions.
     * @onResult called with true (granted) or false.
     */
    fun request(onResult: (isGranted: Boolean) -> Unit) {
        this.onResult = onResult
        checkAndRequest()
    }

    /**
     * Add a description for the permission request and its reason.
     */
    fun withDescription(description: String) = this.apply {
        this.description = description
    }

    /**
     * Add a permission or multiple permissions to request.
     * We will do a single permission request to the platform for all these permissions.
     */
    fun addPermissions(vararg permission: Permission) = this.apply {
        permissions.addAll(permission)
    }

    // Request logic

    private fun flattenPermissions() = permissions.flatMap { it.permissions.asList() }.toTypedArray()

    private fun checkAndRequest() {
        fragmentRef.get()?.let { fragment ->
            if (fragment.allGranted()) {
                reportAllGranted()
            } else {
                launchRequest()
            }
        }
    }

    private fun launchRequest() {
        launcher?.launch(flattenPermissions())
    }

    // Results

    private fun reportAllGranted() {
        deliverResults(flattenPermissions().associateWithTo(mutableMapOf()) { true })
    }

    /**
     * @grantResults Individual results per permission name; empty results are ignored.
     */
    private fun onResultReceived(grantResults: Map<String, Boolean>) {
        // An empty result map delivers nothing and skips reset, so the callbacks and added
        // permissions stay in place.
        if (grantResults.isNotEmpty()) {
            deliverResults(grantResults)
        }
    }

    private fun deliverResults(grantResults: Map<String, Boolean>) {
        // The map can be empty only when no permissions were added: the empty list counts as all
        // granted, and the result is true.
        onResult(grantResults.isEmpty() || grantResults.all { (_, granted) -> granted })
        // Keys that map to the same group collapse into one entry. For example, fine and coarse
        // location results keep only one of their values.
        onAllResults(grantResults.mapKeys { (name, _) -> Permission.forName(name) })
        // Each request consumes its permissions, description and callbacks. Add permissions again
        // before the next request.
        reset()
    }

    // internal utils

    private fun Fragment.allGranted(): Boolean {
        // Here permissions is the requester's list. If it is empty, this returns true.
        return permissions.all { it.isGroupGranted(this) }
    }

    /**
     * Inside this Permission extension, permissions resolves to the group's own array, not the
     * requester's list.
     */
    private fun Permission.isGroupGranted(fragment: Fragment) =
        permissions.all { fragment.isGranted(it) }

    private fun Fragment.isGranted(the: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), the) == PERMISSION_GRANTED

    private fun reset() {
        permissions.clear()
        description = null
        onResult = {}
        onAllResults = {}
    }

    private fun ignoreResultsDefault(grantResults: Map<Permission, @JvmSuppressWildcards Boolean>) {
    }

    private fun defaultCallback(isGranted: Boolean) {
    }

    companion object {

        fun forFragment(fragment: Fragment) = PermissionRequester(WeakReference(fragment))
    }

}
