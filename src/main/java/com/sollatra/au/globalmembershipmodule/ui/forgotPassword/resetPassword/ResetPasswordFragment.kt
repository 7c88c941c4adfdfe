/*
 * Hosts the reset-password screen. It copies the security code and tracking id from its arguments
 * into the view model, binds the layout, and then asks the view model to load reset-password data
 * for that tracking id. Every edit to the input is pushed to the view model, and view-model events
 * decide whether to submit the new password or close the activity. Load results and sign-in
 * results are observed separately: both show loading on start and fill the API error panel on
 * failure. A separate view state drives the inline error under the input.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.util.viewModel.observeResource
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.model.ResetPasswordViewData
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ResetPasswordBinding3 as ResetPasswordBinding
import app.error.mapping.ErrorViewActions
import app.events.EventObserver2
import app.extensions.applyFontToTitle
import app.extensions.emptyString
import app.extensions.hideKeyboard
import app.extensions.setupUpNavigation
import app.ids.LayoutIds
import app.result.ViewResult
import app.result.ViewState

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    companion object {
        /**
         * Attaches the given bundle as arguments; onCreate reads the "SecurityCode" and
         * "TrackingId" keys from it.
         */
        fun newInstance(args: Bundle) = ResetPasswordFragment().apply {
            arguments = args
        }
    }

    /**
     * Stays null until onViewCreated; every use goes through safe calls, so calls made before
     * binding do nothing.
     */
    private var binding: ResetPasswordBinding? = null
    val viewModel by viewModels<ResetPasswordViewModel>()

    override fun layoutId(): Int = LayoutIds.FRAGMENT_RESET_PASSWORD

    override fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A missing bundle or missing key falls back to an empty string rather than null.
        viewModel.newPassword = arguments?.getString("SecurityCode") ?: String.emptyString()
        viewModel.trackingId = arguments?.getString("TrackingId") ?: String.emptyString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the already-inflated view and casts it to the generated binding type; assigning
        // the view model lets the layout read its state.
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as ResetPasswordBinding
        binding?.viewModel = viewModel

        // Runs after the binding exists, because setup and listeners dereference it.
        setupViews()
        bindListeners()
        // Starts the load once the observers from bindListeners are attached; the outcome arrives
        // in handleLoadState.
        viewModel.getResetPassword(viewModel.trackingId)
    }

    private fun setupViews() {
        setupToolbar()
    }

    private fun refreshBinding() {
        // Reassigning the view model makes the layout re-read its values after data has loaded.
        binding?.viewModel = viewModel
    }

    private fun bindListeners() {

        binding?.emailInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text on each change, so the view model holds the latest
                // value.
                viewModel.updatePassword(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewModel.observeEvents(this, EventObserver2 (::handleAction))
        viewModel.observeResetPassword(this, Observer(::handleLoadState))
        viewModel.observeSignIn(this, Observer(::handleNavigationState))
        // Default clears the field error, error shows the resolved message under the input, and
        // success resets the view state and clears the error.
        viewModel.viewState.observeResource(
            lifecycleOwner = this,
            onDefault = ::clearError,
            onError = ::showErrorMessage,
            onSuccess = ::onRetry
        )
    }

    private fun handleAction(action: ResetPasswordAction) {
        // Hides the keyboard before submitting; Dismiss finishes the hosting activity rather than
        // only this fragment.
        when (action) {
            is ResetPasswordAction.ResetPasswordOption -> {
                activity?.hideKeyboard()
                viewModel.submitNewPassword()
            }
            is ResetPasswordAction.Dismiss -> {
                activity?.finish()
            }
        }
    }

    private fun clearError(viewState: ViewState?) {
        showInputError(null)
    }

    private fun showErrorMessage(viewState: ViewState?) {
        showInputError(viewState?.resolveMessage(requireContext()))
    }

    override fun showErrorView(message: String?) {
    }

    private fun onRetry(viewState: ViewState?) {
        viewModel.resetViewState()
        showInputError(null)
    }

    private fun handleLoadState(data: ViewResult<ResetPasswordViewData>) {
        // Start shows loading, Error fills the error panel, Success only rebinds the layout, and
        // any other result is ignored.
        when (data) {
            is ViewResult.Start -> viewModel.setShowLoading()
            is ViewResult.Error -> {
                showApiError(data.errorViewData)
            }
            is ViewResult.Success -> {
                refreshBinding()
            }
            else -> {}
        }
    }

    private fun handleNavigationState(data: ViewResult<SignInViewData>) {
        // Handled like the load result, except that success passes the sign-in data to the view
        // model instead of rebinding.
        when (data) {
            is ViewResult.Start -> viewModel.setShowLoading()
            is ViewResult.Error -> {
                showApiError(data.errorViewData)
            }
            is ViewResult.Success -> viewModel.showSignIn(data.data)
            else -> {}
        }
    }


    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        // Null data is ignored. The passed object is changed in place to hide retry and show
        // contact, and the contact handler resets the view model state.
        if (apiErrorViewData != null) {
            apiErrorViewData.apply {
                showRetry = false
                showContact = true
            }
            binding?.errorView?.apply {
                setErrorClickHandler(object : ErrorViewActions {
                    override fun showContact(view: View, error: APIErrorViewData) {
                        viewModel.resetViewState()
                    }
                })
                setData(apiErrorViewData)
            }
        }
    }

    private fun setupToolbar() {
        setHasOptionsMenu(true)
        binding?.toolbar?.applyTopInsetPadding()
        binding?.toolbar?.setupUpNavigation(requireActivity())
        binding?.toolbar?.applyFontToTitle(requireActivity())
        // Set after setupUpNavigation; tapping navigation finishes the activity, the same as
        // Dismiss.
        binding?.toolbar?.setNavigationOnClickListener {
            activity?.finish()
        }

    }

    override fun tagName(): String = "ResetPasswordFragment"

    private fun showInputError(value: String?) {
        // Null removes the error from the input layout, and a string shows it under the field.
        binding?.emailInputLayout?.error = value
    }
}
