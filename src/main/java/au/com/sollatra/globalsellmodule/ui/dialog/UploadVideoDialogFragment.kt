/*
 * Shows a non-cancelable progress dialog for a video upload and shares SellerPageStateViewModel
 * state with its parent fragment. onViewCreated fetches that view model from the parent's
 * ViewModelProvider and fills titleText from the "messageDialog" argument only when the title is
 * empty. It then binds the view model and the companion's cancel callback to the layout. Callers
 * drive the dialog with updateProgress, which stores the count and the cancel-enabled flag, and
 * setProgressText, which rebuilds the message. newInstance must run first, because it stores the
 * callback that binding and the title click both read.
 */
package au.com.sollatra.globalsellmodule.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.injection.LayoutIds
import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.globalsellmodule.viewmodel.SellerPageStateViewModel
import com.sollatra.torq_android_shared.utils.WindowInsetsPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.databinding.DialogBinding

@Instrumented
class UploadVideoDialogFragment : BaseDialogFragment() {
    private var binding: DialogBinding? = null
    var viewModel: SellerPageStateViewModel? = null
        private set

    override fun layoutId(): Int {
        return LayoutIds.uploadVideoDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Binding stays null until this runs, so setProgressText and updateProgress called earlier
        // change no views.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val parentFragment = parentFragment
        if (parentFragment != null) {
            // Scoping to the parent fragment gives this dialog the same view model instance the
            // parent holds. Without a parent, viewModel stays null and the whole binding block
            // below is skipped.
            viewModel = ViewModelProvider(parentFragment)[SellerPageStateViewModel::class.java]
        }
        if (viewModel != null) {
            val viewModelLocal = viewModel!!
            // A title already in the shared view model, for example one set by setProgressText,
            // takes priority over the argument. A missing argument leaves the title null.
            if (viewModelLocal.titleText.get() == null
                || viewModelLocal.titleText.get()!!.isEmpty()
            ) {
                viewModelLocal.titleText.set(
                    arguments?.getString(
                        "messageDialog"
                    )
                )
            }
            val binding = binding
            if (binding != null) {
                WindowInsetsPadding.applyVerticalInsetPadding(binding.getRoot())
                binding.lifecycleOwner = this
                binding.viewModel = viewModelLocal
                // The callback is read once here, so a later setCancelCallback is not pushed into
                // this binding.
                binding.dialogState = cancelCallback
                binding.titleText.setOnClickListener { view: View ->
                    onCancelClick(
                        viewModelLocal, this, view
                    )
                }

                // Back presses and outside touches cannot close the dialog, so tapping the title
                // is its only exit.
                setCancelable(false)
            }
        }
    }

    val progress: Int
        get() {
            // Falls back to 0 when there is no view model or the count was never set.
            return viewModel?.visibilityCount?.get() ?: 0
        }

    fun setProgressText(progressText: String, showPercent: Boolean = false) {
        val viewModel = viewModel
        if (viewModel != null) {
            viewModel.setVisibility(showPercent)
            viewModel.titleText.set(progressText)
            // For example, progressText "Uploading" with a count of 42 becomes "Uploading 42%".
            if (showPercent) {
                // Appends the current progress percentage to the text
                val percentage = viewModel.visibilityCount.get()
                val titleTextWithPercentage: String =
                    viewModel.titleText.get() + " " + percentage + "%"
                viewModel.titleText.set(titleTextWithPercentage)
            }
            val binding = binding
            if (binding != null) {
                // The text view is set directly as well as through the observable title.
                binding.messageText.text = viewModel.titleText.get()
            }
        }
    }

    fun updateProgress(
        progressVideoUpload: Int, isIndeterminate: Boolean, cancelButtonEnabled: Boolean? = true,
    ) {
        val viewModel = viewModel
        if (viewModel != null) {
            viewModel.visibilityCount.set(progressVideoUpload)
            // Passing null counts as true, the same as the default.
            viewModel.loadingFlag.set(cancelButtonEnabled ?: true)
        }
        val binding = binding
        if (binding != null) {
            // This runs even without a view model, so only the bar's mode changes in that case.
            binding.progressBar.setIndeterminate(isIndeterminate)
        }
    }

    override fun tagName(): String {
        return "UploadVideoDialogFragment"
    }

    interface CancelCallback {
        fun onCancel()
    }

    companion object {

        /**
         * This is held in the companion, so it is shared by every instance. The latest newInstance
         * or setCancelCallback call replaces it; the fragment that set it clears it when destroyed.
         */
        private var cancelCallback: CancelCallback? = null

        fun setCancelCallback(callback: CancelCallback?) {
            cancelCallback = callback
        }


        private fun onCancelClick(
            viewModel: SellerPageStateViewModel,
            vehicleDetailsDialogFragment: UploadVideoDialogFragment,
            view: View
        ) {
            // The flag is set before the callback runs and before dismissal, so the callback
            // already sees it as true.
            viewModel.loadingFlag.set(true)

            if (cancelCallback!= null) {
                (cancelCallback)!!.onCancel()
            }

            vehicleDetailsDialogFragment.dismiss()
        }


        fun newInstance(
            args: Bundle?, buttonCancelUploadVideoCallBack: CancelCallback?
        ): UploadVideoDialogFragment {
            // This overwrites any callback left by an earlier instance, because the field is
            // shared.
            setCancelCallback(buttonCancelUploadVideoCallBack)
            val dialogFragment = UploadVideoDialogFragment()
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
