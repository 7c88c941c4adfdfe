/*
 * Shows a sign-out confirmation dialog and runs the sign-out from view model events. Confirming
 * calls the caller's `onSignOutConfirmed` and asks the view model to sign out. The returned event
 * either launches an external authentication screen, whose result goes back to the view model, or
 * ends the flow at once. Completion notifies the `Listener` and closes the dialog, while cancel
 * only notifies the `Listener`.
 */
package au.com.sollatra.myaccountmodule.ui.base.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import au.com.sollatra.myaccountmodule.ui.base.viewModel.SignOutConfirmationViewModel
import au.com.sollatra.myaccountmodule.ui.base.viewModel.SignOutConfirmationViewModel.SignOutEvent
import app.intents.IntentFactory
import kotlinx.coroutines.launch
import app.jalvoria.StringIds
import resources.ThemeIds

class SignOutConfirmationDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Both callbacks live only in this instance's fields, so the fragment has to be built here
         * rather than through its no-argument constructor.
         */
        fun newInstance(
            listener: Listener,
            onSignOutConfirmed: () -> Unit
        ): SignOutConfirmationDialogFragment {
            val fragment = SignOutConfirmationDialogFragment()
            fragment.onSignOutConfirmed = onSignOutConfirmed
            fragment.listener = listener
            return fragment
        }
    }

    interface Listener {
        fun onSignOutCompleted()
        fun onCancelled()
    }

    private val viewModel: SignOutConfirmationViewModel by viewModels()

    private lateinit var onSignOutConfirmed: () -> Unit
    private var listener: Listener? = null

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches the created state.
     */
    private val signOutLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResult(it)
    }

    /**
     * Hands the raw result to the view model; this fragment reacts only to the events that follow.
     */
    private fun onActivityResult(result: ActivityResult) {
        viewModel.onExternalAuthResult(result)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        checkNotNull(activity) { "Activity cannot be null" }
        // The positive button gets no listener here; its handler is attached once the dialog is
        // shown.
        val alertDialog = AlertDialog.Builder(activity, ThemeIds.alertDialog)
            .setMessage(StringIds.signOutConfirmationText)
            .setPositiveButton(getString(StringIds.confirmButtonText), null)
            .setNegativeButton(StringIds.cancelButtonText) { _, _ -> onNegativeClick() }
            .create()
        alertDialog.setOnShowListener { onDialogShown(alertDialog) }

        attachObserver()
        return alertDialog
    }

    private fun onNegativeClick() {
        listener?.onCancelled()
    }

    /**
     * Replacing the button's click listener after show keeps the dialog open on confirm, so it
     * closes only when a completion event arrives.
     */
    private fun onDialogShown(dialog: AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener { onPositiveClick(it) }
    }

    private fun onPositiveClick(view: View) {
        onSignOutConfirmed()
        viewModel.requestSignOut()
    }


    fun attachObserver() {
        // Collects events only while the fragment is at least started, stops in the background and
        // resumes on return.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { handleState(it) }
            }
        }
    }

    private fun handleState(event: SignOutEvent) = when (event) {
        SignOutEvent.GlobalIdentitySignOut -> {
            // The `isSignOut` extra marks this authentication launch as a sign-out; its result
            // returns through `signOutLauncher`.
            signOutLauncher.launch(
                IntentFactory.authenticationIntent(requireContext().packageName).apply {
                    putExtra("isSignOut", true)
                }
            )
        }

        SignOutEvent.ExternalAuthSucceeded -> {
            listener?.onSignOutCompleted()
            // `dismissAllowingStateLoss` avoids the exception a plain dismiss throws once state
            // has been saved.
            dismissAllowingStateLoss()
        }

        // The legacy sign-out has already logged out, so the listener is told it completed.
        SignOutEvent.LegacySignOut -> {
            dismissAllowingStateLoss()
            listener?.onSignOutCompleted()
        }
    }
}
