/*
 * Shows the forgot-password security code screen. It loads the screen data when the view is
 * created, lets the user type a code, and lets them verify it or ask for a resend. It also counts
 * down until a resend is offered again. In onCreate, bundle arguments fill the view model's
 * fields, which feed the first load and the bundle passed on to ResetPasswordFragment. Each
 * request is followed as a ViewResult: Start shows loading, Error goes to the error view, and
 * Success refreshes the binding, shows a resend toast or moves on after a valid verify. Both a
 * successful load and a successful resend restart the single countdown timer, which is cancelled
 * when the view is destroyed.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode

import app.databinding3.SecurityCodeBinding
import app.error.mapping.ErrorViewActions
import events.EventObserver
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.hideKeyboard
import app.extensions.showToast
import app.ids.LayoutIds
import app.result.ViewResult
import app.result.ViewState
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.util.viewModel.observeResource
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.ResetPasswordFragment
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResetPasswordMethodsViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.SecurityCodeResponseViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodePostViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel
import com.sollatra.au.globalmembershipmodule.util.setupToolbar
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class SecurityCodeFragment : Hilt_SecurityCodeFragment() {
    /**
     * Set in onViewCreated; every use is null-safe, so calls made before that, or from late
     * callbacks, do nothing.
     */
    private var binding: SecurityCodeBinding? = null

    private val viewModel: SecurityCodeViewModel by viewModels()

    /**
     * Holds the one running resend countdown, so startCountdown can cancel it before starting
     * another and onDestroyView can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Arguments are read in onCreate under the keys TrackingId, ResetPasswordMethod and
         * ResetPasswordMethodViewData.
         */
        fun newInstance(bundle: Bundle): SecurityCodeFragment {
            return SecurityCodeFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun isFullScreen() = true

    override fun layoutId() = LayoutIds.securityCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Observers are registered here with the fragment as owner, so they are in place before
        // onViewCreated starts the first request.
        observeState()

        arguments?.apply {
            viewModel.resetPasswordMethod = getString("TrackingId", String.empty())
            viewModel.email = this.getString("ResetPasswordMethod", String.empty())
            // A missing value, or one of another type, leaves this null because of the safe cast.
            viewModel.resetPasswordMethodsData =
                this.getSerializable("ResetPasswordMethodViewData")
                    as? ResetPasswordMethodsViewData
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SecurityCodeBinding.inflate(view)
        binding?.viewModel = viewModel
        addCodeWatcher()
        // Starts the first load with the values read from the arguments in onCreate.
        viewModel.getSecurityCode(viewModel.resetPasswordMethod, viewModel.email)
    }

    override fun onDestroyView() {
        // Stops ticks from updating text once the view is gone; a new timer starts on the next
        // successful load or resend.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    @Suppress("CommentOverPrivateFunction")
    /**
     * Set state observers
     **/
    private fun observeState() {
        viewModel.observeEvents(this, EventObserver { handleAction(it) })

        viewModel.observeSecurityCode(
            this,
            Observer {
                // Only Start, Success and Error are acted on here and in the two observers below;
                // any other result is ignored.
                when (it) {
                    is ViewResult.Start -> viewModel.setShowLoading()
                    is ViewResult.Success -> {
                        // After a load succeeds, the state is reset and refreshBinding updates the
                        // screen and starts the resend countdown.
                        viewModel.showSuccessState()
                        refreshBinding()
                    }
                    is ViewResult.Error -> showApiError(it.errorViewData)
                    else -> {}
                }
            }
        )

        viewModel.observeSecurityCodeResponse(
            this,
            Observer {
                when (it) {
                    is ViewResult.Start -> viewModel.setShowLoading()
                    is ViewResult.Success -> handleResendResponse(it.data)
                    is ViewResult.Error -> showApiError(it.errorViewData)
                    else -> {}
                }
            }
        )

        viewModel.observeSecurityCodePost(
            this,
            Observer {
                when (it) {
                    is ViewResult.Start -> viewModel.setShowLoading()
                    is ViewResult.Success -> handleVerifyResponse(it.data)
                    is ViewResult.Error -> showApiError(it.errorViewData)
                    else -> {}
                }
            }
        )

        // Inline input errors follow the view model state: success clears the message, error shows
        // it resolved with the context, and anything else resets to the success state and clears
        // it.
        viewModel.state.observeResource(
            lifecycleOwner = this,
            onSuccess = { clearInlineError(it) },
            onError = { showInlineError(it) },
            onDefault = { retryAfterError(it) }
        )
    }

    private fun clearInlineError(viewState: ViewState?) {
        setInputError(null)
    }

    private fun showInlineError(viewState: ViewState?) {
        setInputError(viewState?.resolveMessage(requireContext()))
    }

    private fun retryAfterError(viewState: ViewState?) {
        viewModel.showSuccessState()
        setInputError(null)
    }

    override fun showErrorView(message: String?) {
    }

    override fun tagName() = "SecurityCodeFragment"

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        // A null error payload leaves the error view unchanged; otherwise retry is hidden, the
        // back action is shown, and the handler's showContact callback sends the user back.
        apiErrorViewData?.apply {
            showRetry = false
            showBackAction = true
            binding?.errorView?.setErrorClickHandler(
                object : ErrorViewActions {
                    override fun showContact(view: View, error: APIErrorViewData) {
                        activity?.onBackPressed()
                    }
                }
            )
            binding?.errorView?.setData(this)
        }
    }

    /**
     * Handle Actions
     **/
    private fun handleAction(action: SecurityCodeAction) {
        // Both actions hide the keyboard first; verify submits the entered code, and resend asks
        // for a new one through requestResetPassword.
        when (action) {
            is SecurityCodeAction.VerifySecurityCodeOnClick -> {
                requireActivity().hideKeyboard()
                viewModel.submitSecurityCode()
            }
            is SecurityCodeAction.ResendSecurityCodeOnClick -> {
                requireActivity().hideKeyboard()
                viewModel.requestResetPassword()
            }
        }
    }

    /**
     * Set input validation error message
     **/
    private fun setInputError(message: String?) {
        binding?.inputLayout?.error = message
    }

    /**
     * Handle Resend Response
     **/
    private fun handleResendResponse(response: SecurityCodeResponseViewData?) {
        activity?.showToast(response?.resendText, Toast.LENGTH_LONG)
        startCountdown()
    }

    /**
     * Set up the toolbar and add security code input watcher
     **/
    private fun addCodeWatcher() {
        setupToolbar()
        binding?.inputEditText?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // After every change the full current text goes to the view model, so it holds
                    // the latest code when verify is tapped.
                    viewModel.onSecurityCodeChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )
    }

    /**
     * handle the response of the relevant call
     **/
    private fun handleVerifyResponse(response: SecurityCodePostViewData) {
        // Only an explicit true moves on; false or null keeps the user here and shows the
        // response's validation message under the input.
        if (response.valid == true) {
            // The bundle carries the tracking id and the code the user entered to the next screen.
            val bundle =
                Bundle().apply {
                    putString("TrackingId", viewModel.resetPasswordMethod)
                    putString("SecurityCode", viewModel.getSecurityCode())
                    putString("TrackingId", viewModel.resetPasswordMethod)
                }

            val fragment = ResetPasswordFragment.newInstance(bundle)
            getContainerNavigator()?.showFragment(fragment)
        } else {
            binding?.inputLayout?.error = response.validationMessage
        }
    }

    /**
     * rebind the view
     **/
    private fun refreshBinding() {
        // Flushes pending bindings, notifies observers of the view model and binds it again, so
        // the screen shows the loaded data before the countdown starts.
        binding?.executePendingBindings()
        viewModel.notifyChange()
        binding?.viewModel = viewModel
        startCountdown()
    }

    /**
     * Apply toolbar configs for this view
     **/
    private fun setupToolbar() {
        binding?.toolbar?.apply {
            applyTopInsetPadding()
            activity?.setupToolbar(true, String.empty(), this)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // One second is added so the first value shown is the full period: 30 seconds gives 31000
        // ms, and the text starts at 00:31. A missing value gives a 1 second timer.
        val countDownDuration =
            (viewModel.getSecurityCodeViewData()?.resendPasswordTimerSeconds?.toLong() ?: 0) + 1L
        // While counting, the footer shows the timer text and the hint is hidden; onFinish swaps
        // them back and puts the resend button title in the hint.
        binding?.hintText?.visibility = View.INVISIBLE
        binding?.footerText?.visibility = View.VISIBLE

        binding?.footerText?.text =
            viewModel.getSecurityCodeViewData()?.resendPasswordTimerText + " " +
            formatTime(countDownDuration * 1000)

        // Each call cancels the previous timer before replacing the timer reference.
        countDownTimer?.cancel()
        // Ticks every 1000 ms until countDownDuration seconds have passed, rewriting the footer
        // with the time left.
        countDownTimer =
            object : CountDownTimer(countDownDuration * 1000, 1000) {
                override fun onFinish() {
                    binding?.footerText?.visibility = View.INVISIBLE
                    binding?.hintText?.visibility = View.VISIBLE
                    binding?.hintText?.text = viewModel.getSecurityCodeViewData()?.resendButton?.title
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding?.apply {
                        binding?.footerText?.text =
                            viewModel?.getSecurityCodeViewData()?.resendPasswordTimerText + " " +
                            formatTime(millisUntilFinished)
                    }
                }
            }
        countDownTimer?.start()
    }

    /**
     * Formats a length of time in milliseconds as minutes and seconds; for example, 90500 becomes
     * 01:30.
     */
    private fun formatTime(timeInMillis: Long): String {
        val format = SimpleDateFormat("mm:ss", Locale.getDefault())
        // A duration, not a point in time: keep the local zone offset out of it
        format.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date(timeInMillis)
        return format.format(date)
    }
}
