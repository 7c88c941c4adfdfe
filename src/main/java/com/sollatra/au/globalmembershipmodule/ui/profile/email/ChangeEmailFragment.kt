/*
 * Shows a screen where the user types a new email address, checks it as it is typed and sends it
 * through EmailChangeViewModel. The screen text comes from a serialized ConfirmPasswordTwoFactorVD
 * passed under the "changeEmail" argument: onCreate stores it on the view model and onViewCreated
 * binds it. Observers on two LiveData streams, registered in onCreate, switch the layout between
 * loading, content, field-error and API-error states. A successful verify-email result opens
 * VerifyEmailFragment with that result and the typed email. The binding exists only from
 * onCreateView to onDestroyView, so every view access goes through a null-safe call.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.getInputText
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ActionMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordVD
import com.sollatra.au.globalmembershipmodule.util.FormValidator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.EmailProfileBinding
import app.error.mapping.ErrorViewActions
import app.extensions.disableWithAlpha
import app.extensions.emptyString
import app.extensions.enableFully
import app.extensions.setGone as gone
import app.extensions.hideKeyboard
import app.extensions.setInvisible as invisible
import app.extensions.observeSafely
import app.extensions.setupUpNavigation
import app.extensions.setVisible as visible
import app.ids.LayoutIds
import app.ids.StringRes
import app.result.ViewResult

@AndroidEntryPoint
class ChangeEmailFragment : Hilt_ChangeEmailFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive while no view
     * exists touch nothing.
     */
    private var binding: EmailProfileBinding? = null
    override fun isFullScreen() = true

    private val viewModel by viewModels<EmailChangeViewModel>()

    override fun layoutId(): Int = LayoutIds.changeEmailFragment

    override fun tagName(): String {
        return "ChangeEmailFragment"
    }

    /**
     * Observers are registered here, before any view exists, so they are set up once per fragment
     * instance and not again each time the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        // A missing argument, or one of another type, leaves this null, and the form is then never
        // bound.
        viewModel.confirmPasswordTwoFactorVD =
            (arguments?.getSerializable("changeEmail") as? ConfirmPasswordTwoFactorVD)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EmailProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        setupToolbar()
        // With no screen data the form stays unbound, and its submit button gets no title or click
        // handler.
        viewModel.confirmPasswordTwoFactorVD?.let { bindData(it) }
    }

    /**
     * Only the "profileSubmitEmail" action type sends the email; a null action or any other type
     * does nothing. An empty field sends an empty string.
     */
    private fun submitEmail(action: ActionMembershipVD?) {
        when (action?.actionType) {
            "profileSubmitEmail" -> {
                viewModel.putEmail(binding?.emailInput?.getInputText() ?: String.emptyString())
            }
        }
    }

    private fun bindData(data: ConfirmPasswordVD) {
        binding?.run {
            loadingIndicator.gone()
            container.visible()
            messageText.text = data.heading
            titleText.text = data.subheading
            emailLayout.hint = data.textBox?.placeholder

            // Only afterTextChanged does any work; the other two callbacks are empty because
            // TextWatcher requires them.
            emailInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Clearing the error first means a valid entry removes any message left by an
                    // earlier check or by a server validation error.
                    emailLayout.error = null
                    // The validators come from the bound data; the result decides both the inline
                    // error text and whether the submit button is enabled.
                    val result = FormValidator.validate(data.textBox?.validators?.toMutableList(), s.toString())
                    if (result.isValid) {
                        binding?.submitButton?.enableFully()
                    } else {
                        emailLayout.error = result.errorMessage
                        binding?.submitButton?.disableWithAlpha(true)
                    }
                }
            })
            // The button is set up only if the data defines one. The title falls back to an empty
            // string when it has none.
            data.submitButton?.let {
                activity?.hideKeyboard()
                submitButton.text = data.submitButton?.title ?: ""
                submitButton.setOnClickListener {
                    submitEmail(data.submitButton?.action)
                    activity?.hideKeyboard()
                }
            }
        }
    }

    /**
     * Shows the message inline on the email field and puts the form back in view instead of the
     * loading indicator.
     */
    override fun showErrorView(message: String?) {
        binding?.loadingIndicator?.gone()
        binding?.container?.visible()
        showEmailError(message)
    }


    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        // A null error shows the empty view instead of the error view.
        if (apiErrorViewData == null) {
            showEmptyView()
        } else {
            binding?.errorView?.visible()
            // The toolbar is made invisible, not gone, while the error view covers the screen.
            binding?.toolbar?.invisible()
            apiErrorViewData.showRetry = true
            apiErrorViewData.showBackAction = true
            binding?.errorView?.setData(apiErrorViewData)
            binding?.errorView?.setErrorClickHandler(object : ErrorViewActions {
                // The contact action goes back to the form without sending anything.
                override fun showContact(view: View, error: APIErrorViewData) {
                    showContent()
                }

                override fun showMembership(view: View, error: APIErrorViewData) {
                    // The membership action sends the field's current text again, the same way
                    // submitEmail does.
                    viewModel.putEmail(binding?.emailInput?.getInputText() ?: String.emptyString())
                }
            })
        }
        binding?.executePendingBindings()
    }

    private fun showIdle() {
        hideLoadingIndicator()
        showContent()
    }

    /**
     * The form is hidden while loading and comes back through showIdle, showErrorView or
     * showContent.
     */
    private fun showFormLoading() {
        binding?.loadingIndicator?.visible()
        binding?.container?.gone()
    }

    fun showLoadingView() {
    }

    /**
     * Restores the normal layout: toolbar and form shown, every overlay hidden.
     */
    private fun showContent() {
        binding?.toolbar?.visible()
        binding?.container?.visible()
        binding?.loadingIndicator?.gone()
        binding?.errorView?.gone()
        binding?.emptyView?.gone()
    }

    /**
     * Unlike showContent, this leaves the toolbar and form as they are.
     */
    fun showEmptyView() {
        binding?.emptyView?.visible()
        binding?.errorView?.gone()
        binding?.loadingIndicator?.gone()
    }

    private fun hideLoadingIndicator() {
        binding?.loadingIndicator?.gone()
    }

    private fun showEmailError(msg: String?) {
        binding?.emailLayout?.error = msg
    }


    private fun setupToolbar() {
        binding?.toolbar?.let {
            it.setupUpNavigation(requireActivity())
            it.title = getString(StringRes.changeEmailTitle)
            // The toolbar's back arrow sends a back press to the activity.
            it.setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    private fun initViewModel() {
        viewModel.verifyEmailStateLiveData.observeSafely(this) {
            when (it) {
                is ViewResult.Start -> {
                    showFormLoading()
                }

                is ViewResult.Idle -> showIdle()
                is ViewResult.Success -> {
                    hideLoadingIndicator()
                    // The next screen gets the verify result under "verifyEmail" and the typed
                    // email under "email", so the field is read before navigating away.
                    val nextFragment = VerifyEmailFragment.newInstance(Bundle().apply {
                        putSerializable("verifyEmail", it.data)
                        putString("email", binding?.emailInput?.getInputText())
                    })
                    binding?.loadingIndicator?.invisible()
                    containerNavigator()?.openFragment(nextFragment)
                }

                is ViewResult.Complete -> showLoadingView()
                is ViewResult.Error -> showErrorView(it.errorMessage)
                else -> Unit
            }
        }


        // Server errors here go to the full error view, while validation errors appear inline on
        // the email field.
        viewModel.putEmailStateLiveData.observeSafely(this) {
            when (it) {
                is ViewResult.Start -> {
                    showFormLoading()
                }

                is ViewResult.Success -> {
                    hideLoadingIndicator()
                }

                is ViewResult.Complete -> showLoadingView()
                is ViewResult.Error -> showApiError(it.errorViewData)
                is ViewResult.ErrorValidation -> showErrorView(it.errorMessage)
                is ViewResult.Idle -> showIdle()
                else -> Unit
            }

        }
    }


    companion object {
        /**
         * Callers should put the screen data under "changeEmail" in the bundle, because onCreate
         * reads it from that key.
         */
        fun newInstance(bundle: Bundle) = ChangeEmailFragment().apply {
            arguments = bundle
        }
    }
}
