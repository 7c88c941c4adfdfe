/*
 * Runs a sign-up form. The email and password fields feed a SignUpViewModel as the user types, and
 * a join action sends both fields to it. The view model reports back through LiveData streams: one
 * for each field's validation and a ViewResult stream for the request. The fragment turns these
 * into input errors, a toast, an error view or navigation to the next screen. Arguments supply the
 * SignUpViewData and a prefilled email. They must reach the view model in onViewCreated before the
 * disclaimer HTML is rendered from that data.
 */
package com.sollatra.au.globalmembershipmodule.ui.signup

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
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragment
import com.sollatra.au.globalmembershipmodule.util.setupToolbar
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import app.databinding3.SignUpFormBinding
import app.error.mapping.ErrorViewActions
import events.EventObserver
import app.extensions.emptyString
import app.extensions.hideKeyboard
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.showToast
import app.dordador.provideAccountService
import app.html.links.buildListItems
import app.html.links.extractLinks
import app.ids.LayoutIds
import com.klinker.android.link_builder.applyLinks
import app.result.ViewResult
import app.validation.FieldValidationResult
import app.validation.PasswordValidationResult
import app.config4.SignUpViewModel

class SignUpFragment : Hilt_SignUpFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView and is null otherwise.
     * That is why every view access uses a safe call, which turns late callbacks into no-ops.
     */
    private var binding: SignUpFormBinding? = null

    private val viewModel: SignUpViewModel by viewModels()

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return LayoutIds.signUp
    }

    override fun tagName() = "SignUpFragment"

    /**
     * Each observer uses viewLifecycleOwner, so it is dropped when the view is destroyed. Because
     * onViewCreated calls this again, the observers are registered anew for each new view.
     */
    private fun observeViewModel() {
        viewModel.resultState().observe(viewLifecycleOwner) {
            handleEvent(it)
        }
        viewModel.emailState().observe(viewLifecycleOwner) {
            handleEmailState(it)
        }
        viewModel.passwordState().observe(viewLifecycleOwner) {
            handlePasswordState(it)
        }
        viewModel.observeActions(this, EventObserver {
            handleSubmitAction(it)
        })

    }

    /**
     * Start and Success only switch the view model's display state. A Success is then routed by
     * its page type.
     */
    private fun handleEvent(event: ViewResult<*>) {
        when (event) {
            is ViewResult.Start -> {
                viewModel.showLoadingState()
            }
            is ViewResult.Success -> {
                viewModel.showSuccessState()
                // If the data is not a ConfirmPasswordTwoFactorVD, the safe cast gives null. The
                // page type is then null too, so the when falls to the else branch and shows the
                // error state.
                val viewData = event.data as? ConfirmPasswordTwoFactorVD
                when (viewData?.pageType) {
                    "securityCodeScreen" -> {
                        containerNavigator()?.navigateTo(
                            TwoFactorCodeFragment.newInstanceWithSignIn(
                                viewData?.twoFactorAuth,
                                viewModel.signInData()
                            )
                        )
                    }

                    "userModelAndVerifyPhoneNumber" -> {
                        // The argument joins the account service's brand and the action path with
                        // a slash. If the path is null, the argument ends in a bare slash.
                        containerNavigator()?.navigateTo(
                            PhoneNumberFragment.createForArg(
                                context?.provideAccountService()?.brand + "/" + (viewData?.actionMembershipVD?.path
                                    ?: ""),
                                PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN
                            )
                        )
                    }

                    "userModel" -> {
                        // This page type ends the flow by closing the whole host activity, not
                        // just this fragment.
                        // The new member is signed in: RESULT_OK, as a sign-in gives, lets the screen that asked go on.
                        requireActivity().setResult(Activity.RESULT_OK, Intent())
                        requireActivity().finish()
                    }

                    else -> {
                        viewModel.showErrorState()
                    }
                }
            }

            is ViewResult.Error -> {
                showApiError(event.errorViewData)
            }

            is ViewResult.ErrorValidation -> {
                context?.showToast(
                    event.errorMessage
                )
            }

            else -> Unit
        }
    }

    /**
     * Only these three results touch the email field. Any other result leaves the previous error
     * in place.
     */
    private fun handleEmailState(state: FieldValidationResult) {
        when (state) {
            is FieldValidationResult.FieldFirstNameError -> {
                binding?.emailInputLayout?.error = state.validationMessage
            }

            FieldValidationResult.Valid -> {
                binding?.emailInputLayout?.error = null
            }

            FieldValidationResult.Unknown -> {
                binding?.emailInputLayout?.error = null
            }

            else -> Unit
        }
    }

    private fun handlePasswordState(state: PasswordValidationResult) {
        when (state) {
            is PasswordValidationResult.PasswordError -> {
                binding?.helperText?.setGone()
                binding?.secondInputLayout?.error = state.validationMessage
            }

            PasswordValidationResult.Valid -> {
                binding?.secondInputLayout?.error = null
                // Bring the helper text back shortly after the error is cleared
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding?.helperText?.setVisible()
                    },
                    20
                )
            }

            // Unknown clears the error and also keeps the helper text hidden, unlike Valid.
            PasswordValidationResult.Unknown -> {
                binding?.secondInputLayout?.error = null
                binding?.helperText?.setGone()
            }

            else -> Unit
        }
    }

    /**
     * A null argument is ignored. The back action is set on the data before setData so that the
     * view is shown with it. The click handler's showContact callback performs a back press.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        apiErrorViewData?.let {
            it.showBackAction = true
            binding?.errorView?.setErrorClickHandler(object : ErrorViewActions {
                override fun showContact(
                    view: View,
                    error: APIErrorViewData
                ) {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            })
            binding?.errorView?.setData(apiErrorViewData)
        }
    }

    override fun showErrorView(message: String?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated here through SignUpFormBinding, and its root becomes the
        // fragment's view.
        binding = SignUpFormBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The order matters here. The observers and the binding's view model are in place before the
     * arguments are passed in. Pending bindings run before the text watchers are added, so any
     * text the binding writes at that point does not reach onEmailChanged or onPasswordChanged.
     * bindTermsText must come after setSignUpViewData because it reads signUpViewData().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        observeViewModel()
        binding?.setViewModel(viewModel)
        // If a key is missing or holds another type, null is passed on. newInstance only attaches
        // the bundle, so callers must supply both keys.
        viewModel.setSignUpViewData(arguments?.getSerializable("CreateSignUpData") as? SignUpViewData)
        viewModel.setEmail(arguments?.getString("EmailUser"))
        binding?.executePendingBindings()
        addTextWatchers()
        bindTermsText()
    }

    /**
     * For example, "<p>a</p<p>b</p>" becomes "<p>a</p><p>b</p>". The replacement is
     * case-sensitive. A null disclaimer renders as empty text.
     * FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH separates paragraphs with a single line break.
     */
    private fun bindTermsText() {
        // Repair a malformed closing paragraph tag before rendering the disclaimer HTML
        binding?.statusText?.setText(
            Html.fromHtml(
                viewModel.signUpViewData()?.disclaimerHtml.orEmpty().replace(
                    "</p<",
                    "</p>",
                    false
                ), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
        )

        // Links are applied only when a disclaimer exists. They are built from the raw HTML rather
        // than from the repaired text.
        if (viewModel.signUpViewData()?.disclaimerHtml != null) binding?.statusText?.let {
            it.applyLinks(
                buildListItems(extractLinks(viewModel.signUpViewData()?.disclaimerHtml.orEmpty()), requireContext()).orEmpty()
            )
        }
    }
    /**
     * Only afterTextChanged is used. Each edit to firstInput goes to the email check and each edit
     * to secondInput goes to the password check, so validation updates on every keystroke.
     */
    private fun addTextWatchers() {
        binding?.firstInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onEmailChanged(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        binding?.secondInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onPasswordChanged(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
    }

    /**
     * The toolbar gets top inset padding and an empty title. Without a binding, only the
     * options-menu flag is set.
     */
    private fun initToolbar() {
        setHasOptionsMenu(true)
        binding?.toolbar?.let { toolbar ->
            toolbar.applyTopInsetPadding()
            activity?.setupToolbar(true, String.emptyString(), toolbar)
        }
    }

    /**
     * The keyboard is hidden before the request is started. The same two fields that feed
     * validation are read at submit time, firstInput as the email and secondInput as the password.
     */
    private fun handleSubmitAction(action: SignUpAction) {
        when (action) {
            is SignUpAction.JoinButtonOnClick -> {
                val activity = requireActivity()
                activity.hideKeyboard()
                viewModel.signUp(binding?.firstInput?.text.toString(), binding?.secondInput?.text.toString())
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * The given bundle becomes the fragment's arguments unchanged. onViewCreated reads the
         * "CreateSignUpData" and "EmailUser" keys from it.
         */
        fun newInstance(args: Bundle): SignUpFragment {
            val fragment = SignUpFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
