/*
 * Shows an API error's title and message in a Material alert dialog with one action button.
 * newInstance picks the two strings and stores them in the fragment's arguments, and
 * onCreateDialog inflates the two-text layout and reads them back. The dismiss callback is held
 * only in a field, not in the arguments, so a fragment rebuilt from its arguments has none.
 */
package app.errordialog2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import app.databinding.TwoTextBinding
import app.resources2.ExtendedResourceIds
import app.resources2.StyleResources
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ErrorDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(
            apiErrorViewData: APIErrorViewData?,
            onErrorDialogDismiss: (() -> Unit)?
        ): ErrorDialogFragment {
            val instance = ErrorDialogFragment()
            instance.dismissCallback = onErrorDialogDismiss
            val args = Bundle()
            // Each string comes from valueOrDefault over the API value and a default resource
            // string; when the app context is null, no default string is available.
            val errorTitle = valueOrDefault(
                apiErrorViewData?.title,
                AppContextProvider.getAppContext()?.getString(ExtendedResourceIds.defaultErrorTitle)
            )
            val errorMessage = valueOrDefault(
                apiErrorViewData?.message,
                AppContextProvider.getAppContext()?.getString(ExtendedResourceIds.defaultErrorMessage)
            )
            args.putString("errorTitle", errorTitle)
            args.putString("errorMessage", errorMessage)
            instance.arguments = args
            return instance
        }

        /**
         * Dismisses first, then runs this dialog's callback. Only the action button path invokes it.
         */
        private fun onDismissClicked(view: View, fragment: ErrorDialogFragment) {
            fragment.dialog?.dismiss()
            // The callback is cleared before it runs, so a second tap cannot run it again.
            val callback = fragment.dismissCallback
            fragment.dismissCallback = null
            callback?.invoke()
        }
    }

    private var dismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = TwoTextBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = MaterialAlertDialogBuilder(
            requireContext(),
            StyleResources.errorDialog
        )
            .setView(binding.root)
            .create()
        // Only touches outside are blocked here; other ways of closing the dialog do not reach
        // onDismissClicked.
        dialog.setCanceledOnTouchOutside(false)
        binding.actionButton.setOnClickListener { view ->
            onDismissClicked(
                view,
                this
            )
        }

        // Without arguments, both text views keep whatever the layout sets.
        arguments?.let { args: Bundle ->
            binding.secondText.apply {
                // The title goes to secondText and the message to firstText.
                text = args.getString("errorTitle")
            }
            binding.firstText.apply {
                text = args.getString("errorMessage")
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
