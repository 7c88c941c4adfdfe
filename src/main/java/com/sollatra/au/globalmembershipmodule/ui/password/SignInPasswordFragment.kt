/*
 * Runs the password step of a sign-in flow. It reads the authenticated-user data from its
 * arguments, hands it to GlobalSignInViewModel, binds the view model to the layout and sends every
 * password edit to it. The fragment then reacts to three view-model streams. SignInAction events
 * become view-model calls or navigation. Two-factor results become a loading state, a toast, an
 * error panel or a forwarded result. View states set or clear the field error. After sign-in, the
 * response page type decides whether the host activity finishes, a two-factor screen opens or a
 * phone verification screen opens.
 */
package com.sollatra.au.globalmembershipmodule.ui.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding3.EnterDordaDorBinding
import app.error.mapping.ErrorViewActions
import app.event.EventObserver
import app.extensions.emptyString
import app.extensions.hideKeyboard
import app.extensions.observeSafely
import app.extensions.showToast
import app.dordador.provideAccountService
import app.dordador.signin.GlobalSignInViewModel
import app.ids.LayoutIds
import app.result.ViewResult
import app.result.ViewState
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.viewModel.observeResource
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.retailbasemodule.utils.UpgradePromptDialogFragment
import config.data.UpgradePromptScreenSettingData
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.SelectMethodFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragment
import com.sollatra.au.globalmembershipmodule.util.setupToolbar
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import signin.SignInAction

@Instrumented
@AndroidEntryPoint
class SignInPasswordFragment : Hilt_SignInPasswordFragment() {
    companion object {
        /**
         * The bundle should carry "AuthenticateUserData" as a serializable
         * SucceedAuthenticateUserViewData and may carry a "DismissibleScreen" string. Both are
         * read in onCreate.
         */
        fun newInstance(args: Bundle) =
            SignInPasswordFragment().apply {
                arguments = args
            }
    }

    /**
     * Comes from the "DismissibleScreen" argument and is passed to requestSignIn. It stays null
     * when the argument is absent.
     */
    private var dismissibleScreen: String? = null

    val viewModel: GlobalSignInViewModel by viewModels()
    private var binding: EnterDordaDorBinding? = null

    override fun layoutId(): Int {
        return LayoutIds.SIGN_IN_PASSWORD
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The plain let after the safe cast means onAuthenticated is called even when the entry is
        // missing or has another type; it then receives null. dismissibleScreen is read in the
        // same step.
        arguments?.let { bundle ->
            (bundle.getSerializable("AuthenticateUserData") as? SucceedAuthenticateUserViewData).let { data ->
                viewModel.onAuthenticated(data)
                dismissibleScreen = bundle.getString("DismissibleScreen")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without attaching, because the fragment returns the root itself.
        binding = EnterDordaDorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Both actions come from the authenticated user held by the view model. They are bound
            // as null when no user was supplied.
            setViewModel(viewModel)
            setPrimaryAction(viewModel.getAuthenticatedUser()?.forgotPasswordAction)
            setSecondaryAction(viewModel.getAuthenticatedUser()?.signInAction)
        }
        setupPasswordField()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Sign-in events are wrapped in EventObserver. Two-factor results go to
            // handleSignInEvent. View states are split into success, error and default callbacks.
            observeSignInEvents(this@SignInPasswordFragment, EventObserver(::handleNavigationEvent))
            twoFactorLiveData.observeSafely(this@SignInPasswordFragment, ::handleSignInEvent)
            stateLiveData.observeResource(
                this@SignInPasswordFragment,
                this@SignInPasswordFragment::clearErrorOnSuccess,
                onError = this@SignInPasswordFragment::showErrorMessage,
                onDefault = this@SignInPasswordFragment::onRetry
            )
        }
    }

    /**
     * Click actions are passed straight to the view model, while the other actions navigate or
     * sign in. Sign-in and forgot-password hide the keyboard before acting.
     */
    private fun handleNavigationEvent(action: SignInAction) {
        when (action) {
            is SignInAction.SignInUserAction -> {
                activity?.hideKeyboard()
                viewModel.requestSignIn(dismissibleScreen)
            }
            is SignInAction.OpenForgotPasswordViewAction -> {
                activity?.hideKeyboard()
                navigateToSelectMethod(viewModel.getAuthenticatedUser())
            }
            is SignInAction.GoToNextScreenAction -> {
                // The upgrade prompt is shown before the page type is checked, so it appears for
                // every page type whose setting is non-null. This includes "userModel", where the
                // activity is finished right after.
                action.signInResponseDataView?.let { loadFlyout(it.upgradePromptScreenSetting) }
                action.signInResponseDataView?.let { signInResponseDataView ->
                    when (signInResponseDataView.pageType) {
                        "userModel" -> {
                            // Only a DordaDorActivity host gets RESULT_OK and is finished;
                            // under any other host this page type does nothing.
                            if (activity is DordaDorActivity) {
                                activity?.setResult(Activity.RESULT_OK, Intent())
                                activity?.finish()
                            }
                        }
                        "securityCodeScreen" -> {
                            // The original sign-in request travels with the response, so the
                            // two-factor screen works with the same request.
                            containerNavigator()?.addFragment(TwoFactorCodeFragment.FACTORY.newInstanceWithSignIn(signInResponseDataView, viewModel.signInRequest))
                        }
                        "userModelAndVerifyPhoneNumber" -> {
                            // The path joins the brand and the action path with a slash. For
                            // example, brand b and path p give "b/p", and a missing path gives
                            // "b/".
                            containerNavigator()?.addFragment(
                                PhoneNumberFragment.createForArg(
                                    "${context?.provideAccountService()?.brand}/${action.signInResponseDataView.actionMembershipVD?.path.orEmpty()}",
                                    PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN
                                )
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
            is SignInAction.HandleForgotPasswordClickAction -> {
                viewModel.emitPath(action.action)
            }
            is SignInAction.HandleSignInButtonClickAction -> {
                viewModel.submitSignIn()
            }
            is SignInAction.IdleAction -> {
                viewModel.postLoadingState()
            }
        }
    }

    /**
     * Loading, API errors and validation messages are shown here. Success is returned to the view
     * model. Any other ViewResult type is ignored.
     */
    private fun handleSignInEvent(signInResult: ViewResult<*>) {
        when (signInResult) {
            is ViewResult.Start -> {
                viewModel.setShowLoading()
            }
            is ViewResult.Error -> {
                showApiError(signInResult.errorViewData)
            }
            is ViewResult.ErrorValidation -> {
                context?.showToast(signInResult.errorMessage)
            }
            is ViewResult.Success -> {
                // This is an unchecked cast: a Success carrying any other type throws
                // ClassCastException.
                val confirmPasswordVD = signInResult.data as ConfirmPasswordTwoFactorVD
                viewModel.emitTwoFactorResult(confirmPasswordVD)
            }
            else -> {}
        }
    }

    /**
     * The state is not inspected; any success clears the field error.
     */
    private fun clearErrorOnSuccess(success: ViewState?) {
        setPasswordError(null)
    }

    private fun showErrorMessage(onError: ViewState?) {
        // Nothing changes without a context. A null state passes null, which clears the error.
        context?.let { setPasswordError(onError?.resolveMessage(it)) }
    }

    /**
     * This is the default branch of observeResource. It puts the view model back into its success
     * state and removes the field error.
     */
    private fun onRetry(onError: ViewState?) {
        viewModel.showSuccessState()
        setPasswordError(null)
    }

    private fun setupPasswordField() {
        // The visibility toggle is enabled only when isSecure, checked through isNonNullTrue,
        // holds for the authenticated user.
        binding?.emailLayout?.setPasswordVisibilityToggleEnabled(viewModel.getAuthenticatedUser()?.isSecure.isNonNullTrue())
        setupToolbar()
        binding?.emailInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The whole current text is sent after every edit, so the view model always holds the
            // latest password.
            override fun afterTextChanged(s: Editable?) {
                viewModel.onPasswordEntered(s.toString())
            }
        })
    }

    private fun setupToolbar() {
        binding?.toolbar?.let { toolbar ->
            toolbar.applyTopInsetPadding()
            // The true flag and empty title are passed to the activity-level setupToolbar together
            // with the binding's toolbar.
            activity?.setupToolbar(true, String.emptyString(), toolbar)
        }
    }

    private fun navigateToSelectMethod(succeedAuthenticateUserDataView: SucceedAuthenticateUserViewData?) {
        val args = Bundle()
        // Only the tracking id is carried to the method selection screen. It is null when no user
        // is held.
        args.putString("TrackingId", succeedAuthenticateUserDataView?.trackingId)
        containerNavigator()?.addFragment(SelectMethodFragment.newInstance(args))
    }

    private fun loadFlyout(upgradePromptScreenSetting: UpgradePromptScreenSettingData?) {
        if (upgradePromptScreenSetting != null) {
            val screenSetting: UpgradePromptScreenSettingData = upgradePromptScreenSetting
            val upgradePromptFragment = UpgradePromptDialogFragment.newInstance(screenSetting)
            // The dialog goes on the parent fragment manager, tagged with its own tagName.
            upgradePromptFragment.show(parentFragmentManager, upgradePromptFragment.tagName())
        }
    }

    private fun setPasswordError(value: String?) {
        binding?.emailLayout?.error = value
    }

    /**
     * This override has an empty body, so messages passed here are not shown.
     */
    override fun showErrorView(message: String?) {
    }

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        // The supplied error data is changed in place: retry is hidden and contact is shown. Null
        // data leaves the error view as it is.
        apiErrorViewData?.apply {
            showRetry = false
            showContact = true

            binding?.errorView?.apply {
                // The handler is attached before setData, so the contact button calls
                // ContactSupport as soon as it is shown.
                setErrorClickHandler(
                    object : ErrorViewActions {
                        override fun showContact(view: View, error: APIErrorViewData) {
                            viewModel.ContactSupport().execute()
                        }
                    }
                )
            }
            binding?.errorView?.setData(this)
        }
    }

    override fun isFullScreen(): Boolean = true

    /**
     * This returns a fixed tag for this screen.
     */
    override fun tagName(): String {
        return "SignInPasswordFragment"
    }
}
