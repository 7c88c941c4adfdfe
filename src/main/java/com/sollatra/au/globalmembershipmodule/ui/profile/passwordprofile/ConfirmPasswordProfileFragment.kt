/*
 * Shows a password confirmation screen in the profile area and, once the server accepts the
 * password, moves on to the next screen of a profile edit or two-factor flow. onCreate copies the
 * arguments into PasswordConfirmViewModel (selraNo, pendingAction) and into changeMethod.
 * requestAction then loads the screen text from either PasswordConfirmViewModel or
 * TwoFactorViewModel, chosen by selraNo's actionType. Five LiveData streams feed state handlers
 * that switch between loading, content, inline field errors and the error view. Submitting sends
 * the password to one of the two view models, and that model's success handler picks the
 * destination from pendingAction or from the response's pageType.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.membershipmodule.ui.BaseMembershipFragment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.getInputText
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.retailbasemodule.utils.UpgradePromptDialogFragment
import com.sollatra.au.globalmembershipmodule.R
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.SelectMethodFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.email.ChangeEmailFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.email.PasswordConfirmViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordVD
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ProfileEmailBinding
import app.error.mapping.ErrorViewActions
import app.extensions.emptyString
import app.extensions.hideKeyboard
import app.extensions.hideKeyboardFor
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setInvisible
import app.extensions.setVisible
import app.extensions.setupToolbar
import java.io.Serializable
import app.dordador.provideMembershipServiceFrom
import request.ConfirmPasswordRequest
import app.result.ViewResult
import app.result.ViewResult.Complete
import app.result.ViewResult.Error
import app.result.ViewResult.Idle
import app.result.ViewResult.Start
import app.result.ViewResult.Success
import app.result.ViewResult.ErrorValidation

@AndroidEntryPoint
class ConfirmPasswordProfileFragment : Hilt_ConfirmPasswordProfileFragment() {

    /**
     * Holds selraNo and pendingAction, which requestAction, submitPassword and
     * handleEditPasswordState all read. It also exposes three of the five observed streams.
     */
    private val profileViewModel: PasswordConfirmViewModel by viewModels()
    /**
     * Serves the two-factor path. It loads content when selraNo's actionType needs it and confirms
     * the password for the security flows. Its two streams are handled by handleTwoFactorState and
     * handleSecurityState.
     */
    private val twoFactorViewModel: TwoFactorViewModel by viewModels()
    /**
     * Null unless the arguments carry "change_method_2fa". In handleSecurityState's
     * "securityCodeScreen" case, null leads to newInstanceWithMethod and any other value leads to
     * newInstanceWithChange2FA.
     */
    private var changeMethod: String? = null
    /**
     * Assigned in onCreateView. Every use goes through ?. or a scope call on it, so a call made
     * while it is null does nothing.
     */
    private var binding: ProfileEmailBinding? = null
    override fun isFullScreen(): Boolean = true

    override fun layoutId(): Int = R.layout.fragment_confirm_password_profile

    override fun tagName(): String {
        return "ConfirmPasswordProfileFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These three keys are the fragment's inputs. selraNo decides which view model
        // requestAction fetches from. Later, bindContent may replace it with the submit button's
        // action.
        arguments?.let {
            profileViewModel.selraNo = it.getSerializable(
                "action_to_profile"
            ) as? SelraNo
            profileViewModel.pendingAction = it.getString("type_action_profile")
            changeMethod = it.getString("change_method_2fa")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileEmailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before requestAction starts the first fetch, so the handlers
        // are in place for the states it produces.
        observeViewModels()
        binding?.apply {
            setViewModel(profileViewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        requestAction()

        setupToolbar()

        // The watcher clears the inline error set by showPasswordError as soon as the user edits
        // the field again.
        addErrorClearingWatcher()
    }

    override fun onRetry() {
        super.onRetry()
        // Runs the same branch choice again against the current selraNo, which bindContent may
        // already have replaced with the submit button's action.
        requestAction()
    }

    /**
     * Makes the form visible and hides both the indicator and the error view, even for null input.
     * showEmptyState relies on this to show a blank form, and handleTwoFactorState's Success needs
     * no separate indicator call for the same reason. The texts and buttons are bound only for
     * non-null input.
     */
    private fun bindContent(input: ConfirmPasswordVD?) {
        binding?.loadingIndicator?.setInvisible()
        binding?.contentLayout?.setVisible()
        binding?.errorView?.setGone()
        if (input != null) {
            // The content label lets the submit button's click listener pass this same binding to
            // onPasswordSubmitClick from inside the nested lambdas.
            binding?.apply content@{
                toolbar.title = input.popupTitle
                emailLayout.hint = input.textBox?.placeholder
                messageText.text = input.heading
                subtitleText.text = input.subheading
                // titleText gets a text and click handler only when the response has a
                // newPasswordButton; otherwise it keeps whatever the layout gave it.
                input.newPasswordButton?.let {
                    titleText.apply {
                        text = input.newPasswordButton?.title ?: ""
                        setOnClickListener {
                            openSelectMethod(it)
                        }
                    }
                }
                input.submitButton?.let {
                    // This replaces the selraNo taken from the arguments, so later submitPassword
                    // and retry checks use the button's action type. For example, if the arguments
                    // had "switch" and the button's action is "showTwoFactorAuthMethods",
                    // submitting goes to confirmPasswordSwitch.
                    profileViewModel.selraNo = it.action
                    submitButton.apply {
                        text = it.title ?: ""
                        setOnClickListener {
                            onPasswordSubmitClick(this@content, it)
                        }
                    }
                }
            }
        }

    }

    /**
     * Opens the reset-method selection screen. Its only argument is the session's tracking id,
     * which is null when no service or session is available.
     */
    private fun openSelectMethod(view: View?) {
        hideKeyboardFor()
        val bundle = Bundle()
        val service = this.provideMembershipServiceFrom()
        // putString stores null as-is when there is no tracking id.
        bundle.putString("TrackingId", service?.getSession()?.trackingId)
        val fragmentSelectMethod = SelectMethodFragment.newInstance(bundle)
        containerNavigator()?.navigateTo(fragmentSelectMethod)
    }

    /**
     * The password is read from emailInput because this screen reuses ProfileEmailBinding; the
     * value goes to submitPassword exactly as typed.
     */
    private fun onPasswordSubmitClick(binding: ProfileEmailBinding, view: View) {
        activity?.let { it.hideKeyboard() }
        binding.contentLayout.setVisible()
        submitPassword(binding.emailInput.text.toString())
    }

    /**
     * Resets the screen to a blank form. The field is emptied and bindContent(null) shows the
     * content with no texts or button handlers bound.
     */
    private fun showEmptyState() {
        hideLoadingIndicator()
        binding?.emailInput?.setText(String.emptyString())
        bindContent(null)
    }

    /**
     * ErrorValidation and Complete from this LiveData are ignored.
     */
    private fun handleState(state: ViewResult<ConfirmPasswordVD>) {
        when (state) {
            is Start -> showLoadingView()
            is Error -> showApiError(state.errorViewData)
            is Idle -> showEmptyState()
            is Success -> bindContent(state.data)
            else -> {}
        }
    }

    private fun hideLoadingIndicator() {
        binding?.apply {
            loadingIndicator.setGone()
        }
    }

    private fun showLoadingIndicator() {
        binding?.apply {
            loadingIndicator.setVisible()
        }
    }

    private fun addErrorClearingWatcher() {
        binding?.emailInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding?.emailLayout?.error = null
            }
        })
    }

    /**
     * Routing: passwordStateLiveData goes to handleState, twoFactorPasswordStateLiveData to
     * handleProfileState, postPasswordStateLiveData to handleEditPasswordState.
     * TwoFactorViewModel's passwordState goes to handleTwoFactorState and its
     * confirmPasswordSwitchState to handleSecurityState.
     */
    private fun observeViewModels() = with(profileViewModel) {


        passwordStateLiveData.observeSafely(this@ConfirmPasswordProfileFragment) {
            renderState(it)
        }

        twoFactorPasswordStateLiveData.observeSafely(this@ConfirmPasswordProfileFragment) {
            handleProfileState(it)
        }

        postPasswordStateLiveData.observeSafely(this@ConfirmPasswordProfileFragment) {
            handleEditPasswordState(it)
        }

        with(twoFactorViewModel) {
            passwordState.observeSafely(this@ConfirmPasswordProfileFragment) {
                handleTwoFactorState(it)
            }
            confirmPasswordSwitchState.observeSafely(this@ConfirmPasswordProfileFragment) {
                handleSecurityState(twoFactorViewModel, it)
            }
        }
    }

    /**
     * A null emission is dropped here, so handleState only ever receives non-null states.
     */
    private fun renderState(state: ViewResult<ConfirmPasswordVD>?) {
        state?.let {
            handleState(it)
        }
    }

    /**
     * Handles the content-loading state and also turns ErrorValidation into an inline field error
     * instead of the full error view.
     */
    private fun handleProfileState(state: ViewResult<out ConfirmPasswordVD?>) {
        when (state) {

            is Start -> showLoadingView()

            is Success -> {
                hideLoadingIndicator()
                bindContent(state.data)
            }

            is Error -> {
                hideLoadingIndicator()
                showApiError(state.errorViewData)
            }

            is ErrorValidation -> {
                hideLoadingIndicator()
                showErrorView(state.errorMessage)
            }

            is Complete -> {
                hideLoadingIndicator()
                showLoadingView()
            }

            is Idle -> {
                showEmptyState()
            }
            else -> {}
        }
    }

    /**
     * Result of postPassword. On Success an upgrade prompt takes precedence over navigation;
     * otherwise pendingAction selects the next fragment, which is pushed through
     * containerNavigator.
     */
    private fun handleEditPasswordState(state: ViewResult<ConfirmPasswordTwoFactorVD>) {
        when (state) {

            is Start -> showLoadingIndicator()

            is Idle -> showEmptyState()

            is Success -> {
                binding?.loadingIndicator?.setInvisible()
                val upgradePromptData =
                    state.data?.upgradePromptScreenSettingData
                // When the response carries upgrade prompt data, the dialog is shown and no
                // navigation happens for this Success.
                if (upgradePromptData != null) {
                    val upgradePromptDialogFragment =
                        UpgradePromptDialogFragment.newInstance(
                            upgradePromptData
                        )

                    upgradePromptDialogFragment.show(
                        parentFragmentManager,
                        upgradePromptDialogFragment.tagName()
                    )
                } else {
                    // Read again from the field rather than passed in, falling back to an empty
                    // string when there is no view.
                    val password = binding?.emailInput?.getInputText() ?: String.emptyString()
                    // Example: pendingAction "phone" with a null twoFactorAuth and token "abc"
                    // opens PhoneNumberFragment with the typed password, "abc" and
                    // VERIFY_PHONE_NUMBER. An unmatched or null pendingAction falls to the
                    // password-change branch.
                    val fragment = when (profileViewModel.pendingAction) {
                        "emailAddress" -> {
                            if (state.data?.twoFactorAuth != null) {
                                TwoFactorCodeFragment.FACTORY.newInstanceWithProfileFlow(
                                    confirmPasswordTwoFactorData = state.data,
                                    password = password,
                                    profileFlow = ProfileFlow.CHANGE_EMAIL
                                )
                            } else {
                                val bundle = Bundle()
                                // ChangeEmailFragment receives the whole response under
                                // "changeEmail" and the typed password under "password".
                                bundle.putSerializable(
                                    "changeEmail",
                                    state.data as Serializable?
                                )
                                bundle.run {
                                    putSerializable(
                                        "password",
                                        password
                                    )
                                }
                                ChangeEmailFragment.newInstance(bundle)
                            }
                        }

                        "phone" -> {
                            if (state.data?.twoFactorAuth != null) {
                                TwoFactorCodeFragment.FACTORY.newInstanceWithProfileFlow(
                                    confirmPasswordTwoFactorData = state.data,
                                    password = password,
                                    profileFlow = ProfileFlow.CHANGE_PHONE
                                )
                            } else {
                                PhoneNumberFragment.createWithToken(
                                    password,
                                    state.data?.token ?: "",
                                    PhoneNumberFlow.VERIFY_PHONE_NUMBER
                                )
                            }
                        }

                        "showProfileItemEditVerify" -> {
                            // The security code request is started before the code entry screen
                            // opens, and that screen is created with no confirmation data.
                            twoFactorViewModel.sendSecurityCode()
                            TwoFactorCodeFragment.FACTORY.newInstance(null)
                        }

                        "switch" -> {
                            // Sends the user to method selection with the "two-factor-auth" key
                            // set, rather than to a code screen.
                            val bundle = Bundle()
                            bundle.run {
                                putString(
                                    "two-factor-auth",
                                    "two-factor-auth"
                                )
                            }
                            SelectMethodFragment.newInstance(bundle)
                        }

                        else -> {
                            // Same two-factor test as the email and phone cases: a non-null
                            // twoFactorAuth sends the user to code entry with CHANGE_PASSWORD,
                            // otherwise straight to ChangePasswordFragment.
                            if (state.data?.twoFactorAuth != null) {
                                TwoFactorCodeFragment.FACTORY.newInstanceWithProfileFlow(
                                    confirmPasswordTwoFactorData = state.data,
                                    password = password,
                                    profileFlow = ProfileFlow.CHANGE_PASSWORD
                                )
                            } else {
                                ChangePasswordFragment.createWithPassword(
                                    state.data,
                                    binding?.emailInput?.getInputText() ?: String.emptyString()
                                )
                            }
                        }
                    }
                    containerNavigator()?.navigateTo(fragment)
                }
            }

            is Error -> {
                hideLoadingIndicator()
                showApiError(state.errorViewData)
            }

            is ErrorValidation -> {
                hideLoadingIndicator()
                showErrorView(state.errorMessage)
            }

            is Complete -> hideLoadingIndicator()
            else -> {}
        }
    }


    /**
     * Handles TwoFactorViewModel's content load, which requestAction starts for
     * "showProfileItemEditVerify" and "switch"; Complete is ignored here.
     */
    private fun handleTwoFactorState(state: ViewResult<ConfirmPasswordVD>) {
        when (state) {
            is Start -> showLoadingIndicator()
            is Idle -> showEmptyState()
            is Success -> {
                bindContent(state.data)
            }

            is Error -> {
                hideLoadingIndicator()
                showApiError(state.errorViewData)
            }

            is ErrorValidation -> {
                hideLoadingIndicator()
                showErrorView(state.errorMessage)
            }

            else -> {}
        }
    }

    /**
     * Result of confirmPasswordSwitch. On Success the response's pageType picks the screen: method
     * selection, code entry with method details, or code entry after a new code has been sent.
     */
    private fun handleSecurityState(
        twoFactorViewModel: TwoFactorViewModel,
        state: ViewResult<ConfirmPasswordTwoFactorVD>,
    ) {

        if (state is Start) {
            showLoadingIndicator()
        } else if (state is Idle) {
            showEmptyState()
        } else if (state is Success) {


            when (state.data?.pageType) {

                "twoFactorAuthMethods" -> {

                    // Method selection receives the marker key, the response token (empty when
                    // absent), the typed password and the full response.
                    val bundle = Bundle()
                    bundle.run {
                        putString(
                            "two-factor-auth",
                            "two-factor-auth"
                        )
                        putString("token",
                            state.data?.token ?: ""
                        )
                        putString(
                            "password",
                            binding?.emailInput?.text.toString()
                        )
                        putSerializable(
                            "confirmPassword",
                            state.data as Serializable?
                        )
                    }

                    containerNavigator()?.navigateTo(SelectMethodFragment.newInstance(bundle))

                }

                "securityCodeScreen" -> {

                    // Inside this block the view model is the closest receiver, so the
                    // confirmation data and password set here are stored on it before the fragment
                    // arguments are built.
                    with(twoFactorViewModel) {
                        setConfirmPasswordData(state.data)
                        password = binding?.emailInput?.text.toString()


                        if (changeMethod == null) {

                            containerNavigator()?.navigateTo(
                                TwoFactorCodeFragment.FACTORY.newInstanceWithMethod(
                                    confirmPasswordTwoFactorData = confirmPasswordTwoFactorData,
                                    password = password,
                                    selectMethod = method,
                                    token = token
                                )
                            )

                        } else {
                            containerNavigator()?.navigateTo(
                                TwoFactorCodeFragment.FACTORY.newInstanceWithChange2FA(
                                    confirmPasswordTwoFactorData = state.data,
                                    changeMethod = changeMethod,
                                    password = binding?.emailInput?.text.toString()
                                )
                            )
                        }
                    }
                }

                else -> {
                    // Any other pageType, including null, first requests a security code and then
                    // stores the response on the view model before opening code entry.
                    with(twoFactorViewModel) {
                        sendSecurityCode()
                        setConfirmPasswordData(state.data)
                    }

                    containerNavigator()?.navigateTo(
                        TwoFactorCodeFragment.FACTORY.newInstance(
                            confirmPasswordTwoFactorData = state.data,
                        )
                    )
                }
            }

        } else if (state is Error) {
            // API errors on this path appear as the field's inline error message, not as the error
            // view used by the other handlers.
            hideLoadingIndicator()
            binding?.contentLayout?.setVisible()
            showErrorView(state.errorViewData?.message)
        } else if (state is ErrorValidation) {
            hideLoadingIndicator()
            showErrorView(state.errorMessage)
        }
    }

    fun showLoadingView() {}

    /**
     * Example: actionType "switch" loads the content through
     * twoFactorViewModel.fetchPasswordState, while any other value, including a null selraNo,
     * calls fetchPassword with pendingAction.
     */
    private fun requestAction() {
        if (profileViewModel.selraNo?.actionType == "showProfileItemEditVerify"
            || profileViewModel.selraNo?.actionType == "switch"
        ) {
            twoFactorViewModel.fetchPasswordState()
        } else {
            profileViewModel.fetchPassword(profileViewModel.pendingAction)
        }
    }

    private fun submitPassword(password: String?) {
        // This set differs from requestAction's: "switch" is absent and "showTwoFactorAuthMethods"
        // is added. The check reads selraNo after bindContent may have replaced it.
        if (profileViewModel.selraNo?.actionType == "showProfileItemEditVerify" ||
            profileViewModel.selraNo?.actionType == "showTwoFactorAuthMethods"
        ) {
            // A null password is sent as an empty string on both paths.
            twoFactorViewModel.confirmPasswordSwitch(confirmPasswordRequest = ConfirmPasswordRequest(password ?: ""))
        } else {
            profileViewModel.postPassword(password ?: "", profileViewModel.pendingAction)
        }
    }


    private fun setupToolbar() {
        binding?.apply {
            toolbar.let {
                // The back arrow triggers the activity's back press, and the title is fixed here
                // before any response arrives; a later bindContent replaces it with popupTitle.
                it.setupToolbar(requireActivity())
                it.title = getString(R.string.confirm_password_title)
                it.setNavigationOnClickListener { view ->
                    onToolbarBackClick(view)
                }
            }
        }

    }

    private fun onToolbarBackClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Shows the message on the field's text input layout; a null message removes any error already
     * shown.
     */
    private fun showPasswordError(errorMsg: String?) {
        binding?.run {
            contentLayout.setVisible()
            emailLayout.error = errorMsg
        }
    }

    /**
     * Overrides the base error display so validation and switch errors appear inline on the
     * password field, with the form kept visible.
     */
    override fun showErrorView(errorMessage: String?) {
        showPasswordError(errorMessage)
        binding?.contentLayout?.setVisible()
    }

    /**
     * Only non-null error data reaches the error view. Retry is turned off and the back action
     * turned on before setData, and the contact action also goes back.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        super.showApiError(apiErrorViewData)
        apiErrorViewData?.let { data ->
            data.showRetry = false
            data.showBackAction = true
            binding?.errorView?.setErrorClickHandler(object : ErrorViewActions {
                override fun showContact(view: View, error: APIErrorViewData) {
                    activity?.onBackPressed()
                }
            })
            binding?.errorView?.setData(apiErrorViewData)
            binding?.errorView?.setVisible()
        }
    }

    companion object {
        /**
         * The bundle is read in onCreate under "action_to_profile" (Serializable SelraNo),
         * "type_action_profile" and "change_method_2fa". Any missing key leaves its value null.
         */
        fun newInstance(bundle: Bundle): ConfirmPasswordProfileFragment {
            val fragment = ConfirmPasswordProfileFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
