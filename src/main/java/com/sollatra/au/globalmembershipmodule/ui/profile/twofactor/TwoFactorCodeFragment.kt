/*
 * Shows a screen where the user enters a six-character two-factor code, then acts on the result
 * according to the arguments the screen was created with. The FACTORY builders pack a
 * ConfirmPasswordTwoFactorVD and flow-specific keys into the arguments. onViewCreated copies those
 * into TwoFactorViewModel and GlobalSignInViewModel before it attaches observers and text
 * watchers. Typing either updates the view model's security code or, when there is no submit
 * button, submits the code through the sign-in view model. Each observed result then shows
 * loading, puts an error on the code field, finishes the activity or navigates on, while a
 * countdown swaps the help text for a resend label when it runs out.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.twofactor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding3.TwoFactorBinding
import app.extensions.emptyString
import app.extensions.hideKeyboard
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setInvisible
import app.extensions.setVisible
import app.extensions.showStyledToast
import app.dordador.provideAccountService
import app.dordador.signin.GlobalSignInViewModel
import app.ids.LayoutIds
import app.ids.StringRes
import app.result.ViewResult
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingIDType
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.SignInRequestData
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.SelectMethodFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileEvents
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.email.ChangeEmailFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ChangePasswordFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.sollatra.au.globalmembershipmodule.util.setupToolbar
import com.sollatra.torq_android_shared.utils.WindowInsetsPadding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.os.CountDownTimer as IntervalTimer

@AndroidEntryPoint
class TwoFactorCodeFragment : Hilt_TwoFactorCodeFragment() {

    /**
     * Both view models come from viewModels() with no owner argument, so they are scoped to this
     * fragment instance.
     */
    val viewModel: TwoFactorViewModel by viewModels()
    /**
     * Holds the sign-in request and submits codes on the sign-in path; its twoFactorLiveData is
     * observed in observeViewModel.
     */
    val phoneViewModel : GlobalSignInViewModel by viewModels()
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TwoFactorBinding
    /**
     * Stays null until startResendCountdown first runs; each later call to it replaces the
     * reference with a new timer.
     */
    private var resendTimer: IntervalTimer? = null

    override fun tagName(): String = "TwoFactorCodeFragment"

    override fun isFullScreen(): Boolean {
        return true
    }
    override fun layoutId() = LayoutIds.TWO_FACTOR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment for options-menu callbacks; the toolbar itself is set up in
        // setupToolbar.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = TwoFactorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onTick and onFinish write into views of this binding, so the countdown is cancelled when
        // those views go away.
        resendTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is also cancelled when the fragment itself is destroyed.
        resendTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Detaches these observers when paused. onResume attaches observers again when none are attached.
        removeObservers()
    }

    override fun onResume() {
        super.onResume()
        // Whether disableTwoFactorState has observers is used as the sign that observers are
        // detached. Only then are observers attached again and the existing timer restarted;
        // CountDownTimer.start() counts again from its full length, not from where it stopped.
        if (!viewModel.disableTwoFactorState.hasObservers()) {
            observeViewModel()
            resendTimer?.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys read here match those the FACTORY builders write. An absent key leaves the
        // matching view-model field unchanged.
        arguments?.let {
            // as? gives null when the key is absent or holds another type, so
            // setConfirmPasswordData can receive null.
            viewModel.setConfirmPasswordData(it.getSerializable("confirmPassword") as? ConfirmPasswordTwoFactorVD)
            phoneViewModel.signInRequest = it.getSerializable("signInRequestKey") as? SignInRequestData

            // Only the presence of this key is checked. The stored ordinal, which is -1 when no
            // flow was given, is not read here.
            if (it.containsKey("phoneNumberFlow")){
                viewModel.method = "sms"
            }
            // putString with a null value still creates the key, so a null change method still
            // sets isSwitchEnabled.
            if (it.containsKey("change2FAMethod")){
                viewModel.isSwitchEnabled = true
            }
            if (it.containsKey("passwordKey")){
                viewModel.password = it.getString("passwordKey", String.emptyString())
            }
            if (it.containsKey("tokenKey")){
                viewModel.token = it.getString("tokenKey", String.emptyString())
            }
            // methodKey is checked after phoneNumberFlow, so when both keys are present the given
            // method replaces sms.
            if (it.containsKey("methodKey")){
                viewModel.method = it.getString("methodKey", String.emptyString())
            }
            if (it.containsKey("profileFlow")){
                // The Int is the ordinal written by newInstanceWithProfileFlow. Indexing values()
                // throws for an out-of-range value, so the enum order must match between writer
                // and reader.
                viewModel.profileFlow = ProfileFlow.values()[it.getInt("profileFlow")]
            }

            // This key is written only by newInstanceWithSignIn. It switches resend to the
            // alternate path and uses the username as the contact detail; a null username becomes
            // an empty string.
            if (it.containsKey("signInRequestKey")) {
                val signInRequest = it.getSerializable("signInRequestKey") as SignInRequestData
                phoneViewModel.signInRequest = signInRequest
                viewModel.useAlternateResend = true
                viewModel.contactDetail = signInRequest.username ?: String.emptyString()
            }
        }

        // Setting lifecycleOwner lets data-binding expressions follow LiveData for as long as the
        // view lives. setupTextWatchers also sets up the toolbar and subheader, so it must run
        // after the arguments above are applied.
        binding.also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            observeViewModel()
            setupTextWatchers()
        }
    }

    /**
     * Subscribes to every result stream the screen reacts to, some through observeSafely with the
     * fragment and others through observe with viewLifecycleOwner. Most branches follow one
     * pattern: Start enters loading, Error leaves loading through showSuccessState and shows the
     * message, and Success finishes the activity or moves on.
     */
    private fun observeViewModel() {
        viewModel.confirmPasswordSwitchState.observeSafely(this) { result ->
            when (result){
                is ViewResult.Start -> {
                    showLoadingView()
                }

                is ViewResult.Success -> {
                    // Disabling starts only when isEnabled is true, the returned token is
                    // non-empty and isSwitchEnabled is not true. For example, isEnabled true,
                    // token "abc" and isSwitchEnabled false lead to disableSwitchTwoFactor("abc");
                    // any other success does nothing.
                    if (viewModel.isEnabled == true) {
                        if (result.data?.token.isNotNullOrEmpty()) {
                            if (!viewModel.isSwitchEnabled.isNonNullTrue()) {
                                viewModel.disableSwitchTwoFactor(result.data?.token ?: "")
                            }
                        }
                    }
                }

                is ViewResult.Error -> {
                    // showSuccessState runs first so the screen leaves loading. The same message
                    // is then shown under the code field and in a toast.
                    viewModel.showSuccessState()
                    val errorViewData = result.errorViewData
                    showError(errorViewData?.message)
                    activity?.showStyledToast(errorViewData?.message)
                }

                else -> Unit
            }
        }

        viewModel.disableTwoFactorState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Start -> {
                    viewModel.setShowLoading()
                }

                is ViewResult.Error -> {
                    viewModel.showSuccessState()
                    val errorViewData = result.errorViewData
                    showError(errorViewData?.message)
                    activity?.showStyledToast(errorViewData?.message)
                }

                is ViewResult.Success -> {
                    // Records the event, then finishes the hosting activity, which ends the whole
                    // flow rather than returning to an earlier screen.
                    ProfileEvents.TwoFactorAuth.captureTwoFactorSwitch()
                    activity?.finish()
                }

                else -> Unit
            }
        }
        viewModel.confirmPasswordState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Start -> {
                    activity?.hideKeyboard()
                    viewModel.setShowLoading()
                }
                is ViewResult.Error -> {
                    viewModel.showSuccessState()
                    val errorViewData = result.errorViewData
                    showError(errorViewData?.message)
                    activity?.showStyledToast(errorViewData?.message)
                }

                is ViewResult.Success -> {
                    // isSwitchEnabled comes from the change2FAMethod key. When it is set, the user
                    // goes on to pick a new method, carrying the password, the entered code, the
                    // token and the returned data. Otherwise the returned token disables
                    // two-factor, and that result arrives through disableTwoFactorState.
                    if (viewModel.isSwitchEnabled.isNonNullTrue()) {
                        val bundle = Bundle().apply {
                            putString("two-factor-auth",
                                "two-factor-auth"
                            )
                            putString("password", viewModel.password)
                            putString("code", viewModel.securityCode)
                            putString("token", viewModel.token)
                            putSerializable("confirmPassword", result.data)
                        }
                        containerNavigator()?.navigateTo(
                            SelectMethodFragment.newInstance(bundle)
                        )

                    } else {
                        viewModel.disableSwitchTwoFactor(result.data?.token?: "")
                    }
                }

                else -> Unit
            }
        }

        // Errors on this stream go to showApiError instead of the field-and-toast handling used by
        // the other streams.
        viewModel.switchTwoFactorState.observeSafely(this) { result ->
            when (result) {
                is ViewResult.Start -> {
                    activity?.hideKeyboard()
                    viewModel.setShowLoading()
                }
                is ViewResult.Error -> {
                    showApiError(result.errorViewData)
                }

                is ViewResult.Success -> {
                    ProfileEvents.TwoFactorAuth.captureTwoFactorSwitch()
                    activity?.finish()
                }

                else -> Unit
            }
        }

        // On success, loading ends and the countdown starts again, so the resend label stays
        // hidden until the new countdown runs out.
        viewModel.messageInfoState.observeSafely(this) { result ->
            when (result) {
                is ViewResult.Start -> {
                    viewModel.setShowLoading()
                }
                is ViewResult.Success -> {
                    viewModel.showSuccessState()
                    startResendCountdown()
                }
                is ViewResult.Error -> {
                    viewModel.showSuccessState()
                    activity?.showStyledToast(result.errorViewData?.message)
                }
                else -> Unit
            }

        }

        viewModel.confirmPasswordTwoFactorState.observeSafely(this) { result ->
            when (result) {
                is ViewResult.Start -> {
                    viewModel.setShowLoading()
                }
                is ViewResult.Success -> {
                    viewModel.showSuccessState()
                   // Routes by profileFlow, and each destination receives the response data
                   // together with the stored password. A null profileFlow, or any flow other than
                   // the three listed, leaves the user on this screen with loading cleared.
                   when(viewModel.profileFlow){
                        ProfileFlow.CHANGE_EMAIL -> {
                            val bundle = Bundle().apply {
                                putSerializable(
                                    "changeEmail",
                                    result.data
                                )
                                putSerializable("password", viewModel.password)
                            }
                            containerNavigator()?.navigateTo(
                                ChangeEmailFragment.newInstance(
                                    bundle
                                )
                            )
                        }
                       ProfileFlow.CHANGE_PHONE -> {
                           containerNavigator()?.navigateTo(
                               PhoneNumberFragment.createWithToken(
                                   viewModel.password,
                                   result.data?.token.orEmpty(),
                                   PhoneNumberFlow.VERIFY_PHONE_NUMBER
                               )
                           )
                       }
                       ProfileFlow.CHANGE_PASSWORD -> {
                           val bundle = Bundle().apply {
                               putSerializable("passwordProfileVD", result.data)
                               putSerializable("oldPassword", viewModel.password)
                           }
                           containerNavigator()?.navigateTo(ChangePasswordFragment.createWithArgs(bundle))
                       }
                       else -> Unit
                   }
                }
                is ViewResult.Error -> {
                    viewModel.showSuccessState()
                    val errorViewData = result.errorViewData
                    showError(errorViewData?.message)
                    activity?.showStyledToast(errorViewData?.message)
                }
                else -> Unit
            }

        }
        // Every state emitted here puts its errorMessage on the code field, with no toast.
        viewModel.errorState.observe(viewLifecycleOwner) { state ->
            showError(state.errorMessage)
        }
        // Sign-in path. Both Error and ErrorValidation set only the code field's error, with no
        // toast.
        phoneViewModel.twoFactorLiveData.observeSafely(this) { result ->
            when (result) {
                is ViewResult.Start -> {
                    activity?.hideKeyboard()
                    viewModel.setShowLoading()
                }
                is ViewResult.Error -> {
                    viewModel.showSuccessState()
                    val errorViewData = result.errorViewData
                    binding.codeInputLayout.error = errorViewData?.message
                }
                is ViewResult.Success -> {
                    viewModel.showSuccessState()

                   // "userModel" finishes with RESULT_OK, but only when hosted by
                   // DordaDorActivity. "userModelAndVerifyPhoneNumber" continues to phone
                   // verification.
                   if (result.data?.pageType == "userModel") {
                        if (activity is DordaDorActivity) {
                            val intent = Intent()
                            activity?.setResult(Activity.RESULT_OK, intent)
                            activity?.finish()
                        }
                    } else if (result.data?.pageType == "userModelAndVerifyPhoneNumber") {
                       // The argument is the brand, a slash and the action path; for example,
                       // brand "b" and path "p" give "b/p", and a missing path gives "b/".
                       containerNavigator()?.navigateTo(
                           PhoneNumberFragment.createForArg(
                               context?.provideAccountService()?.brand + "/"
                               + (result.data?.actionMembershipVD?.path ?: ""),
                               PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN
                           )
                       )
                    }
                }
                is ViewResult.ErrorValidation -> {
                    viewModel.showSuccessState()
                    binding.codeInputLayout.error = result.errorMessage
                }
                else -> Unit
            }
        }
    }

    /**
     * removeObservers(owner) drops only the observers tied to viewLifecycleOwner on these two
     * streams; every other stream keeps its observers.
     */
    private fun removeObservers() {
        viewModel.passwordState.removeObservers(viewLifecycleOwner)
        viewModel.confirmPasswordSwitchState.removeObservers(viewLifecycleOwner)
    }

    /**
     * Chooses between the HTML subheading and the DalsaVo section container in several passes,
     * each checking subheading again. With a subheading, subtitleText shows it and the container
     * ends gone. Without one, the container is visible, and when dalsaVo is present the subtitle
     * is gone and the section is added. The method ends by starting the countdown.
     */
    private fun bindSubheader() {
        // Applies pending data-binding updates now, before the views below are changed directly.
        binding.executePendingBindings()
        viewModel.setConfirmPasswordData(viewModel.confirmPasswordTwoFactorData)
        binding.viewModel = viewModel
        // When twoFactorAuth is present, it is passed to the same setter after the outer data.
        if (viewModel.confirmPasswordTwoFactorData?.twoFactorAuth != null) viewModel.setConfirmPasswordData(
            viewModel.confirmPasswordTwoFactorData?.twoFactorAuth)

        if (viewModel.confirmPasswordTwoFactorData?.subheading != null) {
            // Rendered as HTML. The same subheading is rendered and assigned again further down,
            // and the later assignment is the one that stays.
            binding.subtitleText.text = Html.fromHtml(
                viewModel.confirmPasswordTwoFactorData?.subheading,
                Html.FROM_HTML_MODE_LEGACY
            )
            binding.subtitleText.setVisible()
            binding.container.setInvisible()
        }

        if (viewModel.confirmPasswordTwoFactorData?.dalsaVo != null) {
            if (viewModel.confirmPasswordTwoFactorData?.subheading == null) {
                binding.container.setVisible()
                binding.subtitleText.setGone()
                viewModel.confirmPasswordTwoFactorData?.let { twoFactorData ->
                    twoFactorData.dalsaVo?.let { dalsaVo ->
                        binding.container.addView(
                            DalsaVoSectionViewComponent(requireContext()).apply {
                                // The empty listener means actions from the section do nothing on
                                // this screen.
                                updateContent(
                                    dalsaVoSectionViewData = dalsaVo,
                                    stylingID = StylingIDType.GLOBAL_MEMBERSHIP_TWO_FACTOR,
                                    actionListener = {}
                                )
                            }
                        )
                    }
                }
            }
        }

        if (viewModel.confirmPasswordTwoFactorData?.subheading == null) {
            binding.container.setVisible()
        }

        if (viewModel.confirmPasswordTwoFactorData?.subheading != null) {
            binding.subtitleText.text = Html.fromHtml(viewModel.confirmPasswordTwoFactorData?.subheading)
            binding.subtitleText.setVisible()
            binding.container.setGone()
        }
        // The section is added even though the container was just set gone, so it exists but stays
        // hidden while a subheading shows.
        if (viewModel.confirmPasswordTwoFactorData?.dalsaVo != null && viewModel.confirmPasswordTwoFactorData?.subheading != null) {
            binding.container.addView(
                DalsaVoSectionViewComponent(requireContext()).apply {
                    updateContent(
                        dalsaVoSectionViewData = this@TwoFactorCodeFragment.viewModel.confirmPasswordTwoFactorData?.dalsaVo!!,
                        stylingID = StylingIDType.GLOBAL_MEMBERSHIP_TWO_FACTOR,
                        actionListener = {}
                    )
                }
            )
        }

        if (viewModel.confirmPasswordTwoFactorData?.subheading == null) {
            binding.container.setVisible()
        }
        if (viewModel.confirmPasswordTwoFactorData?.subheading != null) {
            if (viewModel.confirmPasswordTwoFactorData?.subheading != null) {
                binding.subtitleText.setVisible()
                binding.container.setGone()
            }
        }
        // Each call to bindSubheader starts a countdown.
        startResendCountdown()
    }

    /**
     * Shows the help text with the remaining time, refreshes it every second, and at the end hides
     * it and shows the resend label. The length is timerInSeconds, passed through
     * valueOrDefault(0L), plus one. For example, 30 gives a 31,000 ms timer whose first text reads
     * 00:31; a tick at 30,999 ms reads 00:30, because formatTime drops the part below a second.
     */
    @SuppressLint("SetTextI18n")
    private fun startResendCountdown() {
        val resendBinding = binding
        val initialTimeSeconds = viewModel.confirmPasswordTwoFactorData?.resend?.timerInSeconds?.toLong().valueOrDefault(0L) + 1

        // setInvisible rather than setGone, so the resend text keeps its layout space while the
        // help text shows.
        resendBinding.resendText.setInvisible()
        resendBinding.helpText.setVisible()
        resendBinding.helpText.text = getString(
            StringRes.TWO_FACTOR_POSTER_RESEND,
            viewModel.confirmPasswordTwoFactorData?.resend?.text,
            formatTime(initialTimeSeconds * 1000)
        )
        // onTick reads through binding.viewModel, which onViewCreated set to the same viewModel
        // used for the first text.
        resendTimer = object : IntervalTimer(initialTimeSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                resendBinding.helpText.text = getString(
                    StringRes.TWO_FACTOR_POSTER_RESEND,
                    binding.viewModel?.confirmPasswordTwoFactorData?.resend?.text,
                    formatTime(millisUntilFinished)
                )
            }
            override fun onFinish() {
                resendBinding.helpText.setInvisible()

                resendBinding.resendText.setVisible()
                resendBinding.resendText.text = viewModel.confirmPasswordTwoFactorData?.resend?.label

            }
        }
        resendTimer?.start()
    }

    /**
     * Treats the milliseconds as an instant after the epoch and prints minutes and seconds. The
     * UTC zone keeps a local offset, such as a half-hour zone, from shifting the minutes. For
     * example, 31,000 gives 00:31 and 90,500 gives 01:30. Hours are dropped, so 3,661,000 gives
     * 01:01.
     */
    private fun formatTime(millisUntilFinished: Long): String {
        val dateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date(millisUntilFinished))
    }

    fun showLoadingView() {
    }
    /**
     * Pads the toolbar by the top window inset, then hands it to the activity's setupToolbar with
     * an empty title.
     */
    private fun setupToolbar() {
        WindowInsetsPadding.applyTopInsetPadding(binding.toolbar)
        activity?.setupToolbar(true, toolbar = binding.toolbar,
            title = String.emptyString())
    }
    private fun showError(message: String?) {
        binding.codeInputLayout.error = message
    }

    /**
     * Also sets up the toolbar and subheader, so binding and the arguments must be in place first;
     * it is called only from onViewCreated.
     */
    private fun setupTextWatchers() {
        setupToolbar()
        bindSubheader()

        // letterSpacing is in ems. Typed characters are spread 1.6 em apart, while an empty field
        // uses 0.05.
        binding.codeInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int,
                                           count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0) {
                    binding.codeInput.letterSpacing = 0.05F
                } else {
                    binding.codeInput.letterSpacing = 1.6F
                }
            }
        })

        // Every change clears the field error. At exactly six characters with no submitButton, the
        // code is submitted through phoneViewModel after 500 ms, and onSecurityCodeChanged is not
        // called. For example, typing the sixth character of "123456" schedules
        // submitTwoFactorCode("123456"), while deleting back to five calls
        // onSecurityCodeChanged("12345").
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.codeInputLayout.error = null

                if (s?.length == 6) {
                    val submitButton = viewModel.confirmPasswordTwoFactorData?.submitButton
                    // Without a submit button, a complete code is sent automatically
                    if (submitButton == null) {
                        // s is the field's live Editable and toString() runs only when the delayed
                        // action fires, so the text sent is whatever the field holds at that
                        // moment.
                        Handler(Looper.getMainLooper()).postDelayed({
                            phoneViewModel.submitTwoFactorCode(s.toString())
                        }, 500)
                    } else {
                        viewModel.onSecurityCodeChanged(s.toString())
                    }
                } else {
                    viewModel.onSecurityCodeChanged(s.toString())
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Every builder stores the view data under confirmPassword, plus the keys its flow needs.
     * onViewCreated reads those keys mostly by presence, so the names here and there must stay in
     * step.
     */
    companion object FACTORY {
        fun newInstance(confirmPasswordTwoFactorData: ConfirmPasswordTwoFactorVD?): TwoFactorCodeFragment {
            return TwoFactorCodeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("confirmPassword", confirmPasswordTwoFactorData)
                }
            }
        }

        /**
         * The signInRequestKey entry makes onViewCreated take the alternate resend path and use
         * the username as the contact detail.
         */
        fun newInstanceWithSignIn(
            confirmPasswordTwoFactorVD: ConfirmPasswordTwoFactorVD?,
            signInRequestData: SignInRequestData?
        ): TwoFactorCodeFragment {
            return TwoFactorCodeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("confirmPassword", confirmPasswordTwoFactorVD)
                    putSerializable("signInRequestKey", signInRequestData)
                }
            }
        }

        /**
         * The flow is stored as an ordinal, or -1 when null. Only the key's presence is read, and
         * it selects sms; the token goes under tokenKey.
         */
        fun newInstanceWithPhoneFlow(
            confirmPasswordTwoFactorVD: ConfirmPasswordTwoFactorVD?,
            phoneNumberFlow: PhoneNumberFlow?,
            token: String
        ): TwoFactorCodeFragment {
            return TwoFactorCodeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("confirmPassword", confirmPasswordTwoFactorVD)
                    putInt("phoneNumberFlow", phoneNumberFlow?.ordinal.valueOrDefault(-1))
                    putString("tokenKey", token)
                }
            }
        }

        /**
         * The ordinal is turned back into a flow by indexing ProfileFlow.values() in
         * onViewCreated.
         */
        fun newInstanceWithProfileFlow(
            confirmPasswordTwoFactorData: ConfirmPasswordTwoFactorVD?,
            password: String,
            profileFlow: ProfileFlow
        ): TwoFactorCodeFragment {
            return TwoFactorCodeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("confirmPassword", confirmPasswordTwoFactorData)
                    putInt("profileFlow", profileFlow.ordinal)
                    putString("passwordKey", password)
                }
            }
        }

        /**
         * The change method is stored so that change2FAMethod exists in the arguments; its value
         * is not read, and a null still creates the key.
         */
        fun newInstanceWithChange2FA(
            confirmPasswordTwoFactorData: ConfirmPasswordTwoFactorVD?,
            changeMethod: String?,
            password: String
        ): TwoFactorCodeFragment {
            return TwoFactorCodeFragment().apply {
                arguments = Bundle().apply {
                    putString("change2FAMethod", changeMethod)
                    putString("passwordKey", password)
                    putSerializable("confirmPassword", confirmPasswordTwoFactorData)
                }
            }
        }

        /**
         * methodKey is read after the phoneNumberFlow check, so the method given here is the one
         * the view model keeps.
         */
        fun newInstanceWithMethod(
            confirmPasswordTwoFactorData: ConfirmPasswordTwoFactorVD?,
            password: String,
            selectMethod: String,
            token: String
        ): TwoFactorCodeFragment {
            return TwoFactorCodeFragment().apply {
                arguments = Bundle().apply {
                    putString("passwordKey", password)
                    putString("methodKey", selectMethod)
                    putString("tokenKey", token)
                    putSerializable("confirmPassword", confirmPasswordTwoFactorData)
                }
            }
        }
    }

    override fun showErrorView(message: String?) {
    }
}
