/*
 * Shows an API error as a dialog fragment. onCreate reads the error view data and a cancelable
 * flag from the arguments bundle, applies the dialog theme and sends a tracking event.
 * onCreateView inflates the binding, and onViewCreated marks the data as shown in a dialog and
 * binds it with a handler that dismisses the dialog before forwarding each action to the outer
 * listener.
 */
package app.errordialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.error.mapping.ErrorViewActions
import app.errorview.databinding.ApiErrorViewBinding
import au.com.sollatra.basemodule.BaseFragment2
import au.com.sollatra.basemodule.LayoutIds
import au.com.sollatra.basemodule.ThemeStyles
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.torq_android_shared.utils.WindowInsetsPadding
import app.tracking.TrackingErrorData

internal class ErrorDialogFragment : BaseFragment2() {

	companion object {
		private const val ARG_VIEW_DATA = "viewData"
		private const val ARG_IS_CANCELABLE = "isCancelable"

		/**
		 * These expose the private keys so that code building the arguments bundle uses the same
		 * strings.
		 */
		fun getViewDataArgKey() = ARG_VIEW_DATA
		fun getCancelableArgKey() = ARG_IS_CANCELABLE
	}

	override fun layoutId() = LayoutIds.errorDialog

	private val tracker = Tracker()

	private var errorViewData: APIErrorViewData? = null
	/**
	 * This is not stored in the arguments, so a recreated instance has no listener until one is
	 * set, and its actions then only dismiss the dialog.
	 */
	var listener: ErrorViewActions? = null

	private lateinit var binding: ApiErrorViewBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		errorViewData = arguments?.getSerializable(ARG_VIEW_DATA) as APIErrorViewData?
		val cancelable = arguments?.getSerializable(ARG_IS_CANCELABLE) as Boolean? ?: true
		isCancelable = cancelable

		setStyle(DialogFragment.STYLE_NORMAL, ThemeStyles.dialogTheme)
		setHasOptionsMenu(false)
		// This runs on every onCreate, so a fragment recreated from its arguments tracks the error
		// again.
		errorViewData?.let { data ->
			tracker.track(TrackingViewData(error = TrackingErrorData.ApiError.from(data)))
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The binding is assigned here so that onViewCreated, which the framework calls
		// afterwards, can use the lateinit binding.
		binding = ApiErrorViewBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val errorHandler = object : ErrorViewActions {

			override fun showMembership(view: View, error: APIErrorViewData) {
				dismiss()
				listener?.showMembership(view, error)
			}

			override fun showContact(view: View, error: APIErrorViewData) {
				dismiss()
				listener?.showContact(view, error)
			}
		}
		// This is set before binding so the layout sees the flag; null data is bound as null.
		errorViewData?.isShownInDialog = true

		WindowInsetsPadding.applyVerticalInsetPadding(binding.root)
		binding.setErrorData(errorViewData)
		binding.setErrorHandler(errorHandler)
	}

	override fun tagName() = "ErrorDialogFragment"
}
