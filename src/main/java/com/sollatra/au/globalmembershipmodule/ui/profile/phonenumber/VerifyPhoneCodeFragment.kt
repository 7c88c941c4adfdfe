/*
 * Runs the screen where the user types the SMS code that verifies a phone number, in one of
 * several PhoneNumberFlow modes. The factory packs the flow and data into arguments, onCreate
 * copies them into PhoneNumberViewModel, and handleFlow starts the request for that flow.
 * Observers turn each view-model result into loading, error or data states, and refreshPhoneData
 * fills the screen and wires the submit button. A CountDownTimer hides the resend action until it
 * expires. Success either finishes the activity, returning a result when the host is
 * DordaDorActivity, or opens TwoFactorCodeFragment.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.getInputText
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import com.sollatra.au.globalmembershipmodule.ui.HtmlWrapper
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileEvents
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragment
import com.sollatra.au.globalmembershipmodule.util.showDialogWithButton
import com.sollatra.torq_android_shared.utils.setDarkMode
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ProfileTwoFactorBinding
import app.error.mapping.ErrorViewActions
import app.extensions.disableWithAlpha
import app.extensions.enableFully
import app.extensions.hideKeyboardFor
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupToolbar
import app.extensions.showToast
import app.extensions.utf8Name
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import profile.phonenumber.PhoneNumberViewModel
import app.dordador.provideAccountService
import app.ids.LayoutIds
import app.ids.StringRes
import app.result.ViewResult

/**
 * Each button, retry and resend path branches on viewModel.flow, so the flow read in onCreate
 * decides which requests this screen sends.
 */
@AndroidEntryPoint
class VerifyPhoneCodeFragment : Hilt_VerifyPhoneCodeFragment() {

    override fun layoutId(): Int = LayoutIds.fragment_verify_phone_code

    override fun isFullScreen(): Boolean = true

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: ProfileTwoFactorBinding
    private val viewModel by viewModels<PhoneNumberViewModel>()
    /**
     * Holds the one running resend timer so that a restart or onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Argument values are copied into the view model before the view is built, so the first
     * handleFlow call sees them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // getString with a default returns "" both when the key is absent and when it holds
            // null. newInstanceWithViewData never writes PHONE, so that path gives "".
            viewModel.phoneNumber = getString(PHONE, "")

            // The PASSWORD argument is stored in accountId.
            viewModel.accountId = getString(PASSWORD, "")

            // A missing FLOW key reads as 0, which selects the first enum constant. The flow is
            // stored by ordinal, so reordering PhoneNumberFlow changes what a saved bundle decodes
            // to.
            viewModel.flow = PhoneNumberFlow.values()[getInt(FLOW)]

            // The TOKEN argument is stored in areaCode, which is later passed on as the token to
            // TwoFactorCodeFragment.
            viewModel.areaCode = getString(TOKEN, "")

            // Neither factory writes the "path" key, so this always starts as "". Later steps fill
            // it from server action paths.
            viewModel.transactionId = getString(TRANSACTION_ID, "")

            // The safe cast gives null when the key is missing or holds another type.
            viewModel.updateValidationResult(
                getSerializable(SECURITY_CODE_VIEW_DATA) as? PhoneViewData
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileTwoFactorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Cancelling here stops onTick and onFinish from writing to the binding after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * The observers are registered before handleFlow, so results of the first request are not
     * missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        setupToolbar()
        observeViewModel()
        handleFlow()
    }

    /**
     * Retry repeats the same per-flow request as the first load.
     */
    override fun onRetry() {
        super.onRetry()
        handleFlow()
    }

    /**
     * The base handling runs first. Then retry is enabled and the error view gets its actions.
     * data is assigned only after the handler, so the view renders with the handler already set.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        super.showApiError(apiErrorViewData)
        apiErrorViewData?.apply {
            showRetry = true
            binding.errorView.apply {
                setErrorClickHandler(object : ErrorViewActions {
                    override fun showContact(view: View, error: APIErrorViewData) {
                        // The contact action just leaves the screen.
                        activity?.onBackPressed()
                    }

                    override fun showMembership(
                        view: View,
                        error: APIErrorViewData
                    ) {
                        // The membership action repeats the handleFlow dispatch. In the
                        // dismissible flow no request is sent, and the screen is rebuilt from the
                        // stored phoneViewData.
                        viewModel.apply {
                            when (flow) {
                                PhoneNumberFlow.ADD_PHONE_NUMBER -> addPhoneNumber()
                                PhoneNumberFlow.VERIFY_PHONE_NUMBER -> verifyPhone()
                                PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN -> {
                                    refreshPhoneData(phoneViewData)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                })
                data = apiErrorViewData
            }
        }
    }

    /**
     * Shows the message in two places: under the code field and as a toast.
     */
    override fun showErrorView(message: String?) {
        binding.codeInputLayout.error = message
        activity?.let {
            it.showToast(message)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setupToolbar(requireActivity())
            title = getString(StringRes.verify_phone_number_title)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    /**
     * ADD and VERIFY each send a request whose result arrives through phoneResult or
     * verifyPhoneResult. The dismissible flow already has its data and redraws from it directly.
     */
    private fun handleFlow() {
        viewModel.apply {
            when (flow) {
                PhoneNumberFlow.ADD_PHONE_NUMBER -> addPhoneNumber()
                PhoneNumberFlow.VERIFY_PHONE_NUMBER -> verifyPhone()
                PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN -> {
                    refreshPhoneData(viewModel.phoneViewData)
                }
                else -> {
                }
            }
        }
    }

    private fun observeViewModel() {
        // In this observer and the next, an API error replaces the screen with the error view.
        // Success re-renders with the returned data, which also restarts the resend countdown.
        viewModel.phoneResult.observeSafely(this) {
            when (it) {
                is ViewResult.Start -> showLoadingView()
                is ViewResult.Error -> showApiError(it.errorViewData)
                is ViewResult.Success -> {
                    hideLoadingView()
                    refreshPhoneData(it.data)
                }
                is ViewResult.Idle -> onEmptyResult()
                else -> {
                }
            }
        }

        viewModel.verifyPhoneResult.observeSafely(this) {
            when (it) {
                is ViewResult.Start -> showLoadingView()
                is ViewResult.Error -> showApiError(it.errorViewData)
                is ViewResult.Success -> {
                    hideLoadingView()
                    // putPhoneNumber runs before the re-render, so the view model stores the
                    // number before the code form is shown again.
                    viewModel.putPhoneNumber()
                    refreshPhoneData(it.data)
                }
                is ViewResult.Idle -> onEmptyResult()
                is ViewResult.ErrorValidation -> binding.codeInputLayout.error = it.errorMessage
                else -> {}
            }
        }

        // Unlike phoneResult, an error here stays on the form: the field error and toast are shown
        // instead of the error view, and success ends the activity.
        viewModel.verifyResult.observeSafely(this) {
            when (it) {
                is ViewResult.Start -> showLoadingView()
                is ViewResult.Error -> {
                    hideLoadingView()
                    showErrorView(it.errorViewData?.message)
                }
                is ViewResult.Success -> closeFlow()
                is ViewResult.Idle -> onEmptyResult()
                is ViewResult.ErrorValidation -> binding.codeInputLayout.error = it.errorMessage
                else -> {

                }
            }
        }

        // Success here means a second factor is needed, so the flow moves to the two-factor screen
        // instead of finishing.
        viewModel.confirmPasswordResult.observeSafely(this) {
            when (it) {
                is ViewResult.Idle -> onEmptyResult()
                is ViewResult.Start -> showLoadingView()
                is ViewResult.Success -> {
                    hideLoadingView()
                    // Hands the two-factor data to TwoFactorCodeFragment with the same flow.
                    // areaCode is passed as the token argument, "" when null.
                    containerNavigator()?.showFragment(
                        TwoFactorCodeFragment.newInstanceWithPhoneFlow(
                            confirmPasswordTwoFactorVD = it.data,
                            phoneNumberFlow = viewModel.flow,
                            token = viewModel.areaCode.orEmpty()
                        )
                    )
                }
                is ViewResult.Error -> {
                    hideLoadingView()
                    showApiError(it.errorViewData)
                }
                is ViewResult.ErrorValidation -> binding.codeInputLayout.error = it.errorMessage
                else -> {}
            }
        }

        // This observer and codeVerifyResult are bound to viewLifecycleOwner directly instead of
        // using observeSafely.
        viewModel.messageInfo.observe(viewLifecycleOwner) {
            when (it) {
                is ViewResult.Error -> setSecurityCodeError(it.errorViewData?.message)
                is ViewResult.Idle -> onEmptyResult()
                is ViewResult.ErrorValidation -> binding.codeInputLayout.error = it.errorMessage
                else -> {
                }
            }
        }

        // A verified code shows a toast and then closeFlow ends the activity. Errors only mark the
        // code field.
        viewModel.codeVerifyResult.observe(viewLifecycleOwner) {
            when (it) {
                is ViewResult.Error -> {
                    setSecurityCodeError(it.errorViewData?.message)
                }
                is ViewResult.Idle -> onEmptyResult()
                is ViewResult.Success -> {
                    activity?.let {
                        it.showToast(getString(StringRes.phone_number_verified))
                    }
                    closeFlow()
                }
                is ViewResult.ErrorValidation -> {
                    binding.codeInputLayout.error = it.errorMessage
                }
                else -> {
                }
            }
        }

        // An error also hides the keyboard so the field error is visible. Under any other host
        // activity, Success only hides the loading view and keyboard.
        viewModel.verifyCodeResult.observeSafely(this) {
            when (it) {
                is ViewResult.Error -> {
                    hideKeyboardFor()
                    binding.codeInputLayout.error = it.errorViewData?.message
                }
                is ViewResult.Idle -> onEmptyResult()
                is ViewResult.ErrorValidation -> {
                    binding.codeInputLayout.error = it.errorMessage
                }
                is ViewResult.Success -> {
                    hideLoadingView()
                    hideKeyboardFor()
                    // A result is set only when hosted by DordaDorActivity. The "url"
                    // extra is "" when apiUrl is null.
                    if (activity is DordaDorActivity) {
                        val returnIntent = Intent()
                        returnIntent.putExtra("url", it.data?.apiUrl.orEmpty())
                        activity?.setResult(Activity.RESULT_OK, returnIntent)
                        activity?.finish()
                    }
                }
                is ViewResult.Start<*> -> {
                    showLoadingView()
                }
                else -> {}
            }
        }

        // Success redraws from the stored phoneViewData, not from the result, and shows a
        // one-button dialog whose click does nothing more.
        viewModel.dismissResult.observeSafely(this) {
            when (it) {
                is ViewResult.Success -> {
                    refreshPhoneData(viewModel.phoneViewData)
                    activity?.let { activity ->
                        activity.showDialogWithButton(
                            it.data?.heading,
                            it.data?.closeButton?.title
                        ) {
                        }
                    }
                }
                is ViewResult.ErrorValidation -> binding.codeInputLayout.error = it.errorMessage
                is ViewResult.Idle -> onEmptyResult()
                is ViewResult.Error -> showApiError(it.errorViewData)
                else -> {
                }
            }
        }
    }

    /**
     * Idle is treated as an empty response: loading stops and the error screen is shown.
     */
    private fun onEmptyResult() {
        hideLoadingView()
        showEmptyMessage()
    }

    private fun hideLoadingView() {
        binding.loadingIndicator.setGone()
    }

    /** Shows the error view without a message; its retry repeats the flow's request. */
    private fun showEmptyMessage() {
        showErrorScreen()
    }

    fun showLoadingView() {
        binding.loadingIndicator.setVisible()
    }

    /**
     * Null data skips all view setup, but the resend countdown below still restarts.
     * updateValidationResult stores the data so later reads of phoneViewData, such as the timer
     * text, use it.
     */
    private fun refreshPhoneData(data: PhoneViewData?) {
        data?.apply {
            binding.codeInput.requestFocus()
            viewModel.updateValidationResult(this)

            binding.resendText.text = data.heading
            binding.toolbar.title = data.popupTitle

            // The dismissible flow shows the subheading as plain text. Other flows render it as
            // HTML in webView through loadData.
            if (viewModel.flow == PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN) {
                binding.webView.setGone()
                binding.subtitleText.text = data.subheading
            } else {
                binding.subtitleText.setGone()
                binding.webView.apply {
                    setVisible()
                    setBackgroundColor(Color.TRANSPARENT)
                    this.setDarkMode(context?.provideAccountService()?.isDebug.isNonNullTrue())
                    // JavaScript is on for the wrapped subheading HTML. Dark mode is applied only
                    // when the account service reports a debug build.
                    settings.javaScriptEnabled = true
                    val html = HtmlWrapper().wrapInHtml(data.subheading.orEmpty())
                    loadData(
                        html,
                        "text/html; charset=${String.utf8Name}",
                        String.utf8Name
                    )
                }
            }

            // The skip link appears only when a skip action with a non-empty actionType is
            // present. Otherwise titleText keeps its layout visibility.
            if (data.skipAction != null && data.skipAction.actionType.isNotNullOrEmpty()) {
                binding.titleText.setVisible()
                binding.titleText.setOnClickListener {
                    viewModel.baseTracker.track(data.skipAction.trackingViewData)
                    // Skipping returns RESULT_OK with no extras, and it only does so when hosted
                    // by DordaDorActivity.
                    if (activity is DordaDorActivity) {
                        val returnIntent = Intent()
                        activity?.setResult(Activity.RESULT_OK, returnIntent)
                        activity?.finish()
                    }
                }
            }

            // The watcher keeps the confirm button in step with the code field on each edit.
            addSecurityCodeWatcher(binding.codeInput)

            binding.confirmButton.apply {
                // The server title wins when it is non-empty. Otherwise the local verify label is
                // used.
                text = if (data.submitButton?.title.isNotNullOrEmpty()) {
                    data.submitButton?.title
                } else {
                    getString(StringRes.verify_button)
                }

                // The code is read when the button is clicked, not when the data is bound.
                setOnClickListener {
                    viewModel.baseTracker.track(data.submitButton?.action?.trackingViewData)
                    val code = binding.codeInput.text.toString()
                    if (viewModel.flow != PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN) {
                        viewModel.sendVerificationCode(code)
                    } else {
                        // transactionId must be set from the submit action path before
                        // verifyDismissibleCode runs, since this flow sends the code against that
                        // path.
                        viewModel.transactionId = data.submitButton?.action?.path.orEmpty()
                        viewModel.verifyDismissibleCode(code)
                    }
                }
            }
        }

        startResendCountdown()
    }

    /**
     * The event is raised before finishing, so listeners learn of the added number even though the
     * screen closes.
     */
    private fun closeFlow() {
        ProfileEvents.onPhoneNumberAdded()
        activity?.finish()
    }

    private fun setSecurityCodeError(errorMessage: String?) {
        binding.codeInputLayout.error = errorMessage
    }

    private fun addSecurityCodeWatcher(codeInput: TextInputEditText) {
        codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.apply {
                    // The submit button is only enabled while a code has been entered
                    if (codeInput.getInputText().isNotNullOrEmpty()) {
                        confirmButton.enableFully()
                    } else {
                        confirmButton.disableWithAlpha()
                    }
                }
            }
        })
    }

    // Counts down before the resend link is shown in place of the timer text
    @SuppressLint("SetTextI18n")
    private fun startResendCountdown() {
        // This value is in seconds, plus one: a timerInSeconds of 30 gives 31, so the timer runs
        // 31000 ms and first shows "00:31". A missing resend block gives 1 second.
        val timeInMillis = (viewModel.phoneViewData?.resend?.timerInSeconds ?: 0).toLong() + 1
        binding.editText.visibility = View.INVISIBLE
        binding.resendButton.visibility = View.VISIBLE
        // This first label joins the text and the time with a space. The ticks below use the
        // resend_code_countdown format instead.
        binding.resendButton.text =
            "${viewModel.phoneViewData?.resend?.text} ${formatCountdown(timeInMillis * 1000)}"

        // A new timer is started on each refresh, so the old one is cancelled first to keep a
        // single countdown running.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeInMillis * 1000, 1000) {
            // When time runs out, the countdown label is swapped for the resend action, which
            // repeats the flow's first request.
            override fun onFinish() {
                binding.resendButton.visibility = View.INVISIBLE
                binding.editText.visibility = View.VISIBLE
                binding.editText.text = viewModel.phoneViewData?.resend?.button?.title
                binding.editText.setOnClickListener {
                    viewModel.apply {
                        when (flow) {
                            PhoneNumberFlow.ADD_PHONE_NUMBER -> addPhoneNumber()
                            PhoneNumberFlow.VERIFY_PHONE_NUMBER -> verifyPhone()
                            PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN -> {
                                // For the dismissible flow the resend action's path and the
                                // verificationText are stored in the view model before
                                // sendDismissibleVerifyPhone reads them. The tap is also tracked.
                                val action = phoneViewData?.resend?.button?.action
                                viewModel.transactionId = action?.path.orEmpty()
                                viewModel.phoneNumber = phoneViewData?.verificationText
                                viewModel.baseTracker.track(action?.trackingViewData)
                                sendDismissibleVerifyPhone()
                            }
                            else -> Unit
                        }
                    }
                }
            }

            // Ticks come once per second. The text is rebuilt from the resend text and the
            // remaining time, for example 12000 ms gives "00:12".
            override fun onTick(millisUntilFinished: Long) {
                val date = formatCountdown(millisUntilFinished)
                binding.resendButton.text = String.format(
                    getString(StringRes.resend_code_countdown),
                    viewModel.phoneViewData?.resend?.text.orEmpty(),
                    date
                )
            }
        }.start()
    }

    /**
     * Treats millis as a time since the epoch in UTC, so the local offset does not shift it. Only
     * minutes and seconds show, so 65000 gives "01:05" and a full hour wraps to "00:00".
     */
    private fun formatCountdown(millis: Long): String {
        val sdf = SimpleDateFormat("mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val netDate = Date(millis)
        return sdf.format(netDate)
    }

    override fun tagName() = "VerifyPhoneCodeFragment"

    /**
     * The keys are private, so arguments for this screen are built only through these factories.
     */
    companion object FACTORY {
        private const val SECURITY_CODE_VIEW_DATA = "securityCodeViewData"
        private const val FLOW = "phoneNumberFlow"
        private const val PHONE = "phone"
        private const val PASSWORD = "password"
        private const val TOKEN = "token"
        /**
         * The bundle key for the transaction id is "path".
         */
        private const val TRANSACTION_ID = "path"

        /**
         * Carries the prepared PhoneViewData and the flow only. Phone, password and token then
         * read as "".
         */
        fun newInstanceWithViewData(
            securityCodeView: PhoneViewData?,
            phoneNumberFlow: PhoneNumberFlow
        ): VerifyPhoneCodeFragment {
            val fragment = VerifyPhoneCodeFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(SECURITY_CODE_VIEW_DATA, securityCodeView)
                putInt(FLOW, phoneNumberFlow.ordinal)
            }

            return fragment
        }

        /**
         * Used when no view data exists yet: the phone number and credentials go in, and the first
         * request fetches the view data. A null password or token becomes "" in onCreate.
         */
        fun newInstance(
            phoneNumber: String,
            password: String?,
            token: String?,
            phoneNumberFlow: PhoneNumberFlow
        ): VerifyPhoneCodeFragment {
            val fragment = VerifyPhoneCodeFragment()
            fragment.arguments = Bundle().apply {
                putString(PHONE, phoneNumber)
                putString(PASSWORD, password)
                putInt(FLOW, phoneNumberFlow.ordinal)
                putString(TOKEN, token)
            }

            return fragment
        }
    }
}
