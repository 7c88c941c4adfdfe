/*
 * Shows a phone-number entry screen whose content comes from PhoneNumberViewModel, and passes the
 * entered number on to VerifyPhoneCodeFragment. The companion factories pack an account value, a
 * flow ordinal and either a token or a path into the arguments. onCreate copies these onto the
 * view model. Whether transactionId is empty then decides if each load, refresh or retry calls
 * getPhoneNumber or loadVerifyPhoneView. Results arrive through two observed streams: phoneResult
 * fills the form through bindPhoneData, and dismissPhoneResult navigates onward on success.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.getInputText
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.SignInFragmentBinding
import app.error.mapping.ErrorViewActions
import app.extensions.hideKeyboard
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupToolbar
import res.R
import app.result.ViewResult
import profile.phonenumber.PhoneNumberViewModel

/**
 * A fragment asking the user to enter a phone number
 */

@AndroidEntryPoint
internal class PhoneNumberFragment : Hilt_PhoneNumberFragment() {

    /**
     * Assigned in onCreateView; every use of binding assumes the view has already been created.
     */
    private lateinit var binding: SignInFragmentBinding
    private val viewModel: PhoneNumberViewModel by viewModels()
    /**
     * Kept so that bindPhoneData can detach the previous watcher before attaching a new one.
     * Without this, each Success result would add another listener to numberEditText.
     */
    private var phoneTextWatcher: PhoneNumberTextWatcher? = null

    override fun isFullScreen(): Boolean = true

    override fun layoutId() = R.layout.sign_in_fragment

    override fun tagName(): String {
        return PhoneNumberFragment::class.java.simpleName
    }

    override fun showErrorView(error: String?) {

    }

    /**
     * Does nothing for a null error. Otherwise it turns the retry action on and the contact action
     * off before showing the error view, and wires retry to reload the screen.
     */
    override fun showApiError(error: APIErrorViewData?) {
        error?.let {
            it.showRetry = true
            it.showContact = false
            binding.newNumberErrorView.setVisible()
            binding.newNumberErrorView.setErrorClickHandler(object : ErrorViewActions {

                override fun showMembership(view: View, error: APIErrorViewData) {
                    // This is the same branch as onRefresh and updateSubmitState. An empty
                    // transactionId selects getPhoneNumber and any other value selects
                    // loadVerifyPhoneView.
                    if (viewModel.transactionId.isEmpty()) {
                        viewModel.getPhoneNumber()
                    } else {
                        viewModel.loadVerifyPhoneView()
                    }
                }
            })
            binding.newNumberErrorView.setData(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments map as follows: "Password" to accountId, "token" to areaCode and "path" to
        // transactionId. A missing string becomes "".
        arguments?.let {
            with(viewModel) {
                accountId = it.getString("Password") ?: ""
                // The flow is stored as an enum ordinal, so reordering the PhoneNumberFlow entries
                // changes which flow an existing argument selects. A missing key reads as 0, the
                // first entry, and an ordinal outside the entries throws.
                flow = PhoneNumberFlow.entries.toTypedArray()[it.getInt("phoneNumberFlow")]
                areaCode = it.getString("token") ?: ""
                transactionId = it.getString("path") ?: ""
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SignInFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is given to the binding before the observers are added and before
        // updateSubmitState starts the first load.
        binding.setViewModel(viewModel)
        setupToolbar()
        observeViewModel()
        updateSubmitState()
    }


    /**
     * Uses the same transactionId branch as updateSubmitState. A refresh therefore reruns the
     * screen's first load, or runs loadVerifyPhoneView once the dismissible submit has stored a
     * path.
     */
    override fun onRefresh() {
        super.onRefresh()
        if (viewModel.transactionId.isEmpty()) {
            viewModel.getPhoneNumber()
        } else {
            viewModel.loadVerifyPhoneView()
        }
    }

    /**
     * Starts the screen's first data load, choosing the call from transactionId in the same way as
     * onRefresh.
     */
    private fun updateSubmitState() {
        if (viewModel.transactionId.isEmpty()) {
            viewModel.getPhoneNumber()
        } else {
            viewModel.loadVerifyPhoneView()
        }
    }

    /**
     * Called for each successful phoneResult. Null data still hides the keyboard and loaders and
     * still installs a watcher and a submit handler, but leaves the texts and the skip action
     * unchanged.
     */
    private fun bindPhoneData(data: PhoneViewData?) {
        activity?.hideKeyboard()
        hideLoaders()
        data?.let {
            viewModel.updateValidationResult(it)
            binding.footerText.text = it.heading
            binding.subtitleText.text = it.subheading
            binding.submitNewNumberButton.text = it.submitButton?.title
            binding.emailInputLayout.hint = it.textBox?.placeholder
            binding.toolbar.title = it.popupTitle

            // Check if the skip action is not null
            val skipAction = it.skipAction
            // The skip link is shown only when an action type is present; otherwise titleText
            // keeps the visibility set by the layout.
            if (skipAction != null && skipAction.actionType.isNotNullOrEmpty()) {
                binding.titleText.setVisible()  // Make titleText visible
                binding.titleText.setOnClickListener {
                    viewModel.baseTracker.trackEvent(skipAction.trackingViewData)
                    // The screen closes only when hosted in DordaDorActivity, returning
                    // RESULT_OK with an empty intent. In any other host the tap is only tracked.
                    if(activity is DordaDorActivity) {
                        val backIntent = Intent()
                        activity?.setResult(Activity.RESULT_OK, backIntent)
                        activity?.finish()
                    }
                }
            }
        }

        // The watcher validates against this data's validators, so it is rebuilt each time new
        // data arrives.
        val watcher = PhoneNumberTextWatcher(data, binding)
        phoneTextWatcher?.let { binding.numberEditText.removeTextChangedListener(it) }
        binding.numberEditText.addTextChangedListener(watcher)
        phoneTextWatcher = watcher
        binding.submitNewNumberButton.setOnClickListener {
            activity?.hideKeyboard()
            // The two non-dismissible flows both navigate straight to VerifyPhoneCodeFragment with
            // the typed number, accountId and areaCode; they differ only in the flow they pass on.
            // The dismissible flow sends the number first and navigates later, from
            // handleDismissibleState on success. Any other flow does nothing.
            when (viewModel.flow) {
                PhoneNumberFlow.ADD_PHONE_NUMBER -> {
                    containerNavigator()?.navigateTo(
                        VerifyPhoneCodeFragment.FACTORY.newInstance(
                            binding.numberEditText.getInputText(),
                            viewModel.accountId,
                            viewModel.areaCode,
                            PhoneNumberFlow.ADD_PHONE_NUMBER
                        )
                    )
                }

                PhoneNumberFlow.VERIFY_PHONE_NUMBER -> {
                    containerNavigator()?.navigateTo(
                        VerifyPhoneCodeFragment.FACTORY.newInstance(
                            binding.numberEditText.getInputText(),
                            viewModel.accountId,
                            viewModel.areaCode,
                            PhoneNumberFlow.VERIFY_PHONE_NUMBER
                        )
                    )
                }

                PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN -> {
                    // Storing the submit action's path makes transactionId non-empty, so a retry
                    // or refresh after this calls loadVerifyPhoneView instead of getPhoneNumber.
                    viewModel.transactionId = viewModel.phoneViewData?.submitButton?.action?.path ?: ""
                    viewModel.baseTracker.trackEvent(viewModel.phoneViewData?.submitButton?.action?.trackingViewData)
                    viewModel.setPhoneNumber(binding.numberEditText.getInputText())
                    viewModel.sendVerifyPhoneDismissible()
                }

                else -> {}
            }
        }


    }
    /**
     * Used for Idle states. The loader and the API error view are hidden before the base class
     * error screen is shown.
     */
    private fun showErrorAndRetry() {
        hideLoaders()
        showErrorScreen()
    }

    /**
     * Also hides the API error view, so each later result replaces an error shown for an earlier
     * one.
     */
    private fun hideLoaders() {
        binding.loaderNewNumber.setGone()
        binding.newNumberErrorView.setGone()
    }

    private fun showLoader() {
        binding.loaderNewNumber.setVisible()
    }

    private fun observeViewModel() {
        viewModel.phoneResult.observeSafely(this) {
            handleState(it)
        }
        viewModel.dismissPhoneResult.observeSafely(this) {
            handleDismissibleState(it)
        }
    }

    /**
     * ErrorValidation only sets the input layout error and leaves the loader as it is. Unknown or
     * null states are ignored.
     */
    private fun handleState(state: ViewResult<*>?) {
        when (state) {
            is ViewResult.Start -> showLoader()
            is ViewResult.Success -> {
                hideLoaders()
                // The data is cast to a nullable PhoneViewData, so a null payload reaches
                // bindPhoneData as null.
                bindPhoneData(state.data as PhoneViewData?)
            }

            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.ErrorValidation -> {
                binding.emailInputLayout.error = state.errorMessage
            }

            is ViewResult.Idle -> showErrorAndRetry()
            else -> return
        }
    }

    /**
     * Handles states the same way as handleState, except that success navigates onward with the
     * returned view data instead of refilling this form.
     */
    private fun handleDismissibleState(state: ViewResult<*>?) {
        when (state) {
            is ViewResult.Start -> showLoader()
            is ViewResult.Success -> {
                hideLoaders()
                containerNavigator()?.navigateTo(
                    VerifyPhoneCodeFragment.FACTORY.newInstanceWithViewData(
                        state.data as PhoneViewData,
                        PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN
                    )
                )
            }
            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.ErrorValidation -> {
                binding.emailInputLayout.error = state.errorMessage
            }
            is ViewResult.Idle -> showErrorAndRetry()
            else -> return
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.setupToolbar(requireActivity())
        // Back navigation goes through the activity's back handling.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    companion object {

        /**
         * An arg equal to "Password" is stored under that key and becomes accountId. Any other
         * value is stored under "path" and becomes transactionId, and if it is non-empty the first
         * load is loadVerifyPhoneView. No "token" is set, so areaCode is "".
         */
        fun createForArg(arg: String, phoneNumberFlow: PhoneNumberFlow): PhoneNumberFragment {
            return PhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    if (arg == "Password"){
                        putString("Password", arg)
                    } else {
                        putString("path", arg)
                    }
                    putInt("phoneNumberFlow", phoneNumberFlow.ordinal)
                }
            }
        }

        /**
         * No "path" is set, so transactionId stays "" and the first load is getPhoneNumber.
         */
        fun createWithToken(password: String, token: String, phoneNumberFlow: PhoneNumberFlow): PhoneNumberFragment {
            return PhoneNumberFragment().apply {
                arguments = Bundle().apply {
                        // In onCreate, password becomes accountId and token becomes areaCode.
                        putString("Password", password)
                    putInt("phoneNumberFlow", phoneNumberFlow.ordinal)
                        putString("token", token)
                }
            }
        }
    }

}
