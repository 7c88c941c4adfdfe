/*
 * Shows a change-password form and submits the new password through ResetPasswordViewModel. The
 * form's hints, title texts and button label come from a ConfirmPasswordTwoFactorVD passed in the
 * fragment arguments. onCreate copies the arguments into the view model. onViewCreated then binds
 * the labels, installs text watchers that validate each field and toggle the submit button, and
 * subscribes to messageInfoLiveData. Each ViewResult emitted there drives the screen: a spinner,
 * an inline error view, a closing dialog, or a pop back. The binding is nulled in onDestroyView,
 * so every access goes through a safe call.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.util.getInputText
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileEvents
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.sollatra.au.globalmembershipmodule.util.FormValidator
import com.sollatra.au.globalmembershipmodule.util.showDialogWithButton
import com.google.android.material.textfield.TextInputLayout
import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.hilt.android.AndroidEntryPoint

import app.databinding3.ResetPasswordBinding2 as ResetPasswordBinding
import app.error.mapping.ErrorViewActions
import app.extensions.disableWithAlpha
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.enableFully
import app.extensions.hideKeyboard
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupToolbar
import app.extensions.showStyledToast
import app.ids.LayoutIds
import app.ids.StringRes
import app.result.ViewResult

@AndroidEntryPoint
@Instrumented
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so the values set in onCreate outlive
     * configuration changes and are simply reassigned from the arguments on recreation.
     */
    val viewModel: ResetPasswordViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; watchers, click handlers and state
     * callbacks read it through safe calls so late callbacks do nothing.
     */
    private var binding : ResetPasswordBinding? = null

    companion object {

        /**
         * Expects a bundle using the same "oldPassword" and "passwordProfileVD" keys that onCreate
         * reads.
         */
        fun createWithArgs(args: Bundle) = ChangePasswordFragment().apply {
            arguments = args
        }

        /**
         * The keys written here must match those read in onCreate; a null passwordProfileVD is
         * stored as a null entry.
         */
        fun createWithPassword(passwordProfileVD: ConfirmPasswordTwoFactorVD?, oldPassword: String) = ChangePasswordFragment().apply {
            arguments = Bundle().apply {
                putString("oldPassword", oldPassword)
                putSerializable("passwordProfileVD", passwordProfileVD)
            }
        }
    }

    override fun isFullScreen() = true

    override fun layoutId(): Int = LayoutIds.changePassword

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key yields an empty string rather than null.
        viewModel.sessionId = arguments?.getString("oldPassword").orEmpty()
        // The nullable cast leaves the view data null when the entry is absent, and bindViewData
        // then keeps the layout's default texts.
        viewModel.confirmPasswordTwoFactorVD = arguments?.getSerializable("passwordProfileVD") as ConfirmPasswordTwoFactorVD?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         // attachToRoot is false because the fragment manager adds the returned root itself.
         binding = ResetPasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        // bindViewData runs before setupTextWatchers, so on each edit a field's validation watcher
        // fires first and the emptiness watcher added later has the last say on the button state.
        bindViewData()
        setupToolbar()
        setupTextWatchers()
        observeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so a fragment kept on the back stack does not hold destroyed
        // views.
        binding = null
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun observeState() {
        // Observed with the fragment, not viewLifecycleOwner, as owner, which the lint suppression
        // covers; null emissions are skipped, and nothing is observed if the LiveData itself is
        // null.
        viewModel.messageInfoLiveData?.observeSafely(this) { it ?: return@observeSafely
            handleState(it)
        }
    }

    private fun setupTextWatchers() {
        binding?.run {
            repeatPasswordEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The button is enabled only when both fields hold text after trimming, e.g. "
                    // " in either field keeps it disabled.
                    if (s.toString().trim().isNotEmpty() && passwordEditText.text.toString().trim().isNotEmpty()) {
                        submitNewPasswordButton.enableFully()
                    } else {
                        submitNewPasswordButton.disableWithAlpha()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            repeatPasswordEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Clears the password field's error as soon as the repeat field is about to
                    // change.
                    passwordLayout.error = String.empty()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            passwordEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Same both-fields-filled rule as the repeat watcher, evaluated from the
                    // password side.
                    if (s.toString().trim().isNotEmpty() && repeatPasswordEditText.text.toString().trim().isNotNullOrEmpty()) {
                        submitNewPasswordButton.enableFully()
                    } else {
                        submitNewPasswordButton.disableWithAlpha()
                    }
                    
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }

    }

    private fun bindViewData() {
        binding?.run {
            // Skipped entirely when no view data was passed, leaving the layout's default hints
            // and texts.
            viewModel.confirmPasswordTwoFactorVD?.apply {
                passwordLayout.hint = textBox?.placeholder
                repeatPasswordLayout.hint = confirmTextBox?.placeholder
                messageText.text = heading
                titleText.text = subheading
                submitNewPasswordButton.text = submitButton?.title
            }

            passwordEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // The validators list may be null and is handed to FormValidator as is; the
                    // result sets this layout's error and the button state.
                    runValidation(passwordLayout, viewModel.confirmPasswordTwoFactorVD?.textBox?.validators, passwordEditText.text.toString())
                }

            })

            // The repeat field is checked against the same validators as the password field
            repeatPasswordEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    runValidation(repeatPasswordLayout, viewModel.confirmPasswordTwoFactorVD?.textBox?.validators, repeatPasswordEditText.text.toString())
                }

            })

            submitNewPasswordButton.setOnClickListener {

                // Submits only while the button shows the submit title; otherwise it acts as a back button
                if (binding?.submitNewPasswordButton?.text?.equals(viewModel.confirmPasswordTwoFactorVD?.submitButton?.title).isNonNullTrue()) {
                    // A mismatch stops here with an error on the repeat field and no request sent.
                    if (validatePasswordsMatch()) {
                        activity?.hideKeyboard()
                        // A missing token is sent as an empty string; results arrive through
                        // messageInfoLiveData.
                        viewModel.callConfirmNewPassword(viewModel.confirmPasswordTwoFactorVD?.token.orEmpty(),
                                passwordEditText.text.toString(), repeatPasswordEditText.text.toString())
                    }
                } else {
                    // Fires the same profile event as closing the success dialog before leaving.
                    ProfileEvents.onEvent()
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun runValidation(layout: TextInputLayout, listValidation: List<ValidatorsItemViewData?>?, input: String) {
        // Clearing first means a passing input never keeps a stale message.
        layout.error = null
        val result = FormValidator.validate(listValidation, input)
        if (result.isValid) {
            // Enables the button from this one field's result alone, without checking the other
            // field.
            binding?.submitNewPasswordButton?.enableFully()
        } else {
            layout.error = result.errorMessage
            binding?.submitNewPasswordButton?.disableWithAlpha()
        }
    }

    private fun validatePasswordsMatch(): Boolean {
        binding?.run {
            // Compares the text of the two fields; equal input, including two empty fields, counts
            // as a match.
            if (repeatPasswordEditText.getInputText() != passwordEditText.getInputText()) {
                repeatPasswordLayout.error = context?.getString(StringRes.passwordsDoNotMatch)
                return false
            }
        }
        // Also reached when the binding is null, which lets the submit path continue.
        return true
    }

    private fun setupToolbar() {
        binding?.toolbar?.run {
            setupToolbar(requireActivity())
            // The toolbar's navigation icon behaves like the system back button.
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    override fun showErrorView(message: String?) {
        // Plain error messages appear as a toast rather than in the inline error view.
        activity?.showStyledToast(message)
    }

    override fun showApiError(data: APIErrorViewData?) {
        // Runs the base handling first, then hides the spinner even when data is null.
        super.showApiError(data)
        hideLoadingView()
        if (data != null) {
            // Retry is hidden and the back action shown, and the contact callback also navigates
            // back, so every action on this error view leaves the screen.
            data.showRetry = false
            data.showBackAction = true
            binding?.errorView?.setErrorClickHandler(object :  ErrorViewActions {
                override fun showContact(view: View, error: APIErrorViewData) {
                    activity?.onBackPressed()
                }
            })
            binding?.errorView?.setData(data)
            binding?.errorView?.setVisible()
        }

    }

    override fun tagName(): String = "ChangePasswordFragment"

    private fun handleState(result: ViewResult<MessageInfoVD?>) {
        // Maps each stream state to one UI reaction; any other ViewResult subtype is ignored.
        when (result) {
            is ViewResult.Start -> showLoadingView()

            is ViewResult.Error -> showApiError(result.errorViewData)

            is ViewResult.Success -> showMessageDialog(result.data)

            is ViewResult.Idle -> onPasswordChangeSuccess()
            else -> {}
        }
    }

    private fun showLoadingView() {
        binding?.loadingIndicator?.setVisible()
    }

    private fun hideLoadingView() {
        binding?.loadingIndicator?.setGone()
    }

    /**
     * Idle is treated as completion: the spinner is hidden and the fragment is popped.
     */
    private fun onPasswordChangeSuccess() {
        hideLoadingView()
        activity?.onBackPressed()
    }

    private fun showMessageDialog(data: MessageInfoVD?) {
        hideLoadingView()

        // Closing the dialog finishes the whole activity, not just this fragment; null heading or
        // button title pass through unchanged.
        activity?.showDialogWithButton(
            title = data?.heading,
            dialogRightButtonText = data?.closeButton?.title) {
            ProfileEvents.onEvent()
            activity?.finish()
        }
    }
}
