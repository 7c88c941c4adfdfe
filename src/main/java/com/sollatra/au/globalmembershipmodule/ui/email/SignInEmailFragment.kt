/*
 * Runs the email step of sign-in. onCreate asks the view model for the screen content, and
 * onViewCreated binds the layout, forwards each email edit to the view model and subscribes to its
 * content, sign-up, action, form-state, auth-result and loading streams. The continue button calls
 * signIn. The Checkable result is handed back to the view model, which emits actions that the
 * fragment turns into navigation or a create-account dialog. API errors from any stream are drawn
 * in the layout's error view, with a contact handler that restores the content.
 */
package com.sollatra.au.globalmembershipmodule.ui.email

import app.signin.action.SignInAction
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.util.viewModel.observeResource
import au.com.sollatra.basemodule.util.viewModel.observeState
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.FailedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.email.viewmodel.SignInEmailViewModel
import com.sollatra.au.globalmembershipmodule.ui.password.SignInPasswordFragment
import com.sollatra.au.globalmembershipmodule.ui.signup.SignUpFragment
import com.sollatra.au.globalmembershipmodule.util.setupToolbar
import com.sollatra.au.globalmembershipmodule.util.showAlertDialog
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding3.SignInEmailBinding
import app.error.mapping.ErrorViewActions
import events.EventObserver
import app.extensions.emptyString
import app.extensions.hideKeyboard
import app.extensions.setGone
import app.extensions.setInvisible
import app.extensions.setVisible
import app.ids.LayoutIds
import app.result.ViewResult
import app.result.ViewState
import app.signin.Checkable
import app.signin.SignInEmailViewData

@Instrumented
class SignInEmailFragment : Hilt_SignInEmailFragment() {

    /**
     * Assigned in onViewCreated and always read with safe calls, so any call made without a bound
     * view does nothing.
     */
    private var binding: SignInEmailBinding? = null

    val viewModel: SignInEmailViewModel by viewModels()

    /**
     * The header fills titleText and the title fills subtitleText. Hiding the indicator here lets
     * content arrival end the loading display even if no loading-finished state comes.
     */
    private fun bindData(data: SignInEmailViewData) {
        binding?.loadingIndicator?.setGone()
        binding?.titleText?.text = data.header
        binding?.subtitleText?.text = data.title
        binding?.submitButton?.text = data.continueButtonTitle
        binding?.emailLayout?.hint = data.emailPlaceholder
    }

    override fun layoutId(): Int = LayoutIds.signInEmail

    override fun tagName() = "SignInEmailFragment"

    override fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate, so the fetch runs once per fragment instance and not again when
        // only the view is recreated.
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the inflated layout's binding is not
        // SignInEmailBinding.
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as SignInEmailBinding

        binding?.setViewModel(viewModel)

        setupToolbar()
        // Must run after the binding is assigned, because the text watcher is attached through it
        // and would be skipped silently while the binding is null.
        observeViewModel()
        setupContinueButton()
    }

    private fun initViewModel() {
        viewModel.fetch()
    }

    private fun observeViewModel() {
        binding?.emailInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onEmailChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        viewModel.signInEmailViewDataLiveData.observeState(
            this,
            onSuccess = ::onContentLoaded,
            onError = ::onFormError,
        )

        // A success here carries SignUpViewData and goes to the sign-up handler, not to content
        // binding. A posted null matches no state and is ignored.
        (viewModel.signUpViewDataLiveData as MutableLiveData<ViewResult<SignUpViewData>>).observeState(
            this,
            onSuccess = ::onSignUpClicked,
            onError = ::onEmailError,
        )

        // An AuthenticateUserAction loops straight back into authenticateUser. DismissAction
        // reaches onIdle, which is empty, so it has no visible effect.
        viewModel.observeSignInActions(this, EventObserver { event ->
            when (event) {
                is SignInAction.AuthenticateUserAction -> viewModel.authenticateUser(event.requestData)
                is SignInAction.GoToSignInPasswordFragmentAction -> navigateToPassword(event.succeedAuthenticateUserDataView)
                is SignInAction.CreateAccountDialog -> showAuthError(event.failedAuthenticateUserViewData)
                is SignInAction.DismissAction -> onIdle()
                is SignInAction.SignUpCreateAction -> navigateToSignUp(event.signUpViewData, event.email)
                // IdleAction is matched by equality, without is, because it is used as a single
                // object.
                SignInAction.IdleAction -> viewModel.showDefaultState()
            }
        })

        // Both default and loading clear the field error; only an error shows a message.
        viewModel.getViewStateLiveData().observeResource(
            this,
            onDefault = ::onClearEmailError,
            onError = ::showEmailError,
            onLoading = ::onEmailErrorCleared,
        )

        viewModel.checkableLiveData.observeState(
            this,
            onSuccess = ::onAuthResult,
            onError = ::onLoadError,
        )
        // A Start result hides the content behind the spinner. A Loading result, delivered as the
        // default state, shows the content again.
        viewModel.observeStateLiveData(
            this,
            onLoading = ::onLoading,
            onDefault = ::onLoadingFinished,
        )
    }

    private fun onLoading(viewResult: ViewResult.Start<*>) {
        binding?.loadingIndicator?.setVisible()
        // Gone rather than invisible, so the content takes no space while loading.
        binding?.contentLayout?.setGone()

    }

    private fun onLoadingFinished(viewResult: ViewResult.Loading<*>) {
        binding?.loadingIndicator?.setGone()
        binding?.contentLayout?.setVisible()
    }

    private fun onEmailErrorCleared(viewState: ViewState?) {
        setEmailError(null)
    }

    private fun showEmailError(viewState: ViewState?) {
        setEmailError(viewState?.resolveMessage(requireContext()))
    }

    private fun onClearEmailError(viewState: ViewState?) {
        setEmailError(null)
    }

    /**
     * Handles sign-up stream errors the same way onFormError handles content errors: show the API
     * error, then call showLoadingState.
     */
    private fun onEmailError(viewResult: ViewResult.Error<*>) {
        showApiError(viewResult.errorViewData)
        viewModel.showLoadingState()
    }

    private fun onFormError(viewResult: ViewResult.Error<*>) {
        showApiError(viewResult.errorViewData)
        viewModel.showLoadingState()
    }

    private fun onAuthResult(viewResult: ViewResult.Success<Checkable?>) {
        // Only a true isChecked goes to the password path. False or null data takes the else
        // branch and is cast to FailedAuthenticateUserViewData.
        if (viewResult.data?.isChecked() == true) {
            viewModel.goToSignInPasswordFragment(viewResult.data as SucceedAuthenticateUserViewData)
        } else {
            viewModel.createAccountDialog(viewResult.data as FailedAuthenticateUserViewData)
        }
        // Runs after either branch, so both paths call showLoadingState and showLoading.
        viewModel.showLoadingState()
        viewModel.showLoading()
    }

    private fun onContentLoaded(viewResult: ViewResult.Success<SignInEmailViewData>) {
        // The same tracking data is sent both as a page view and as an action.
        viewModel.baseTracker.trackPageView(viewResult.data.tracking)
        viewModel.baseTracker.trackAction(viewResult.data.tracking)
        bindData(viewResult.data)
        // Rebinds the view model after the text is filled, as onViewCreated already did once.
        binding?.setViewModel(viewModel)
        viewModel.showLoadingState()
    }

    private fun onSignUpClicked(viewResult: ViewResult.Success<SignUpViewData>) {
        // The safe calls mean a missing join button, action or tracking data passes null to
        // trackAction instead of failing.
        viewModel.baseTracker.trackAction(viewResult.data.joinButton?.action?.trackingViewData)

        viewResult.data.let {
            viewModel.signUpCreate(it)
            viewModel.showLoadingState()
        }
    }

    companion object Factory {

        /**
         * The flag is stored under "DismissibleScreen" so navigateToPassword can read it back from
         * arguments and forward it.
         */
        fun newInstance(dismissibleSignIn: String?) = SignInEmailFragment().apply {
            val bundle = Bundle()
            bundle.putString("DismissibleScreen", dismissibleSignIn)
            arguments = bundle
        }

    }

    private fun onLoadError(viewResult: ViewResult.Error<*>) {
        showApiError(viewResult.errorViewData)
    }

    private fun navigateToSignUp(createAccountDataDataView: SignUpViewData?, email:String) {
        val bundle = Bundle()
        bundle.putSerializable("CreateSignUpData", createAccountDataDataView)
        bundle.putString("EmailUser", email)
        val fragment = SignUpFragment.newInstance(bundle)
        // If containerNavigator returns null, no fragment is added and the click has no visible
        // result.
        containerNavigator()?.addFragment(fragment)
    }

    private fun navigateToPassword(succeededUserDataView: SucceedAuthenticateUserViewData) {
        val bundle = Bundle()
        bundle.putSerializable("AuthenticateUserData", succeededUserDataView)
        bundle.putString("DismissibleScreen",
            arguments?.getString("DismissibleScreen"))
        val fragment = SignInPasswordFragment.newInstance(bundle)
        containerNavigator()?.addFragment(fragment)
    }

    private fun setupToolbar() {
        setHasOptionsMenu(true)
        binding?.toolbar?.let { toolbar ->
            toolbar.applyTopInsetPadding()
            // The title is blank, so the toolbar shows no text while the options menu is still
            // enabled.
            activity?.setupToolbar(true, title = String.emptyString(), toolbar = toolbar)
        }
    }

    private fun setupContinueButton() {
        binding?.submitButton?.setOnClickListener { view ->
            view.hideKeyboard()
            viewModel.trackContinueClick()
            viewModel.signIn()
        }
    }

    // Brings the content back and hides the loading indicator
    private fun showLoading() {
        binding?.contentLayout?.setVisible()
        // Invisible rather than gone, so the indicator keeps its layout space, unlike in
        // onLoadingFinished.
        binding?.loadingIndicator?.setInvisible()
    }

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        // The base class is called before the flags change, so it receives the data with its
        // original retry and contact settings.
        super.showApiError(apiErrorViewData)
        apiErrorViewData?.apply {
            showRetry = false
            showContact = true

            binding?.errorView?.setErrorClickHandler(object : ErrorViewActions {
                override fun showContact(view: View, error: APIErrorViewData) {
                    // Contact is the only action this handler overrides. It resets the view model
                    // to its default state and brings the content back.
                    viewModel.showDefaultState()
                    showLoading()
                }
            })

            binding?.errorView?.setData(this)
        }
    }

    /**
     * Left empty, so message-only errors from the base class draw nothing on this screen.
     */
    override fun showErrorView(message: String?) {
    }

    private fun setEmailError(value: String?) {
        binding?.emailLayout?.error = value
    }

    private fun showAuthError(view: FailedAuthenticateUserViewData) {
        // A new Tracker is built for each dialog, and both button callbacks capture it.
        val alertDialog: AlertDialog.Builder?
        val tracker = Tracker()

        // If there is no context, no dialog is shown, but the dialog's tracking below still runs.
        alertDialog = context?.showAlertDialog(view.title,
            view.text,
            view.createButtonTitle, view.cancelButtonTitle,
            {
                tracker.trackAction(view.create?.action?.trackingViewData)
                // Create tracks its own action, then asks the view model to load the
                // create-account view, which leads to a SignUpCreateAction.
                viewModel.loadCreateAccountView()
            },
            {
                tracker.trackAction(view.cancel?.action?.trackingViewData)
                viewModel.dismiss()
            })

        alertDialog?.show()

        // Tracking runs after show(), using the dialog's own tracking data rather than the button
        // actions.
        tracker.apply {
            setTrackingData(view.tracking)
            trackAction(getTrackingData())
        }
    }

    private fun onIdle() {

    }

}
