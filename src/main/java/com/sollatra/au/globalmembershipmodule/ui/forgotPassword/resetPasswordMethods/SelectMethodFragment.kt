/*
 * Shows a list of reset-password or two-factor verification methods and turns the user's choice
 * into the next step of that flow. onCreate copies the arguments into the activity-scoped
 * TwoFactorViewModel and subscribes to the fragment's ResetPasswordMethodsViewModel before any
 * view exists. onViewCreated fills the list from the two-factor confirm data and, outside
 * two-factor mode, posts the tracking id. Events from the view model arrive as
 * ResetPasswordMethodsAction values, and each ViewResult stream shows loading, posts its data back
 * or opens the error view. Each list row has its own ResetPasswordMethodsViewModel2, whose click
 * LiveData leads to handleMethodAction.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods

import actions.ResetPasswordMethodsAction
import app.resetpassword.ResetPasswordMethodAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.MethodsViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResetPasswordMethodsViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.SecurityCodeResponseViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewModel.ResetPasswordMethodsViewModel
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.SecurityCodeFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.email.PasswordConfirmViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorViewModel
import com.sollatra.au.globalmembershipmodule.util.setupToolbar
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.BaseLayoutBinding
import app.error.mapping.ErrorViewActions
import events.EventObserver
import au.com.sollatra.bellobasemodule.extension.empty
import membership.R
import resetpassword.ResetPasswordMethodsViewModel2
import app.result.ViewResult
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodePostViewData

/**
 * Fragment that lets the user pick a reset password or two factor verification method
 */
@AndroidEntryPoint
class SelectMethodFragment : Hilt_SelectMethodFragment() {

    companion object {
        /**
         * The bundle becomes the fragment arguments; onCreate reads the keys "TrackingId",
         * "two-factor-auth", "token", "password", "code" and "confirmPassword" from it.
         */
        fun newInstance(args: Bundle?) = SelectMethodFragment().apply {
            arguments = args
        }
    }

    /**
     * Holds the string stored under the key "two-factor-auth", or empty when it is absent; only
     * the exact value "two-factor-auth" stops onViewCreated from posting the tracking id.
     */
    private lateinit var viewToShow: String

    private val resetPasswordViewModel : ResetPasswordMethodsViewModel by viewModels()

    /**
     * Activity-scoped, so token, password, security code and method set here are kept in the view
     * model instance of the host activity.
     */
    private val twoFactorViewModel : TwoFactorViewModel by activityViewModels()

    private val emailViewModel : PasswordConfirmViewModel by activityViewModels()

    private lateinit var trackingId: String

    /**
     * Set in onCreateView; every use goes through ?., so calls made before the view exists change
     * nothing.
     */
    private var binding: BaseLayoutBinding? = null

    override fun isFullScreen() = true

    override fun tagName() = "ResetPasswordMethodsFragment"

    override fun layoutId() = R.layout.base_layout

    /**
     * Left empty so that errors reach the user only through showApiError and the layout's error
     * view.
     */
    override fun showErrorView(message: String?) {
        // ignore - custom error handler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both a missing key and a null arguments bundle end up as an empty string.
        trackingId = arguments?.getString("TrackingId", String.empty()) ?: ""
        viewToShow = arguments?.getString("two-factor-auth", String.empty()) ?: ""
        twoFactorViewModel.token = (arguments?.getString("token", String.empty()) ?: "")
        twoFactorViewModel.password = arguments?.getString("password", String.empty()) ?: ""
        twoFactorViewModel.securityCode = arguments?.getString("code", String.empty()) ?: ""
        // The safe cast gives null when the value is missing or is not a
        // ConfirmPasswordTwoFactorVD.
        twoFactorViewModel.setConfirmPasswordData(
            (arguments?.getSerializable("confirmPassword") as? ConfirmPasswordTwoFactorVD))
        // Registered with the fragment itself as lifecycle owner, so these observers outlive view
        // recreation, unlike the row click observers, which use viewLifecycleOwner.
        observeViewModels()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BaseLayoutBinding.inflate(inflater, container, false).run {
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        binding?.setViewModel(resetPasswordViewModel)
        // For example, with "two-factor-auth" = "two-factor-auth" nothing is posted, while any
        // other value, including empty, posts trackingId even if it is empty.
        if (viewToShow != "two-factor-auth")
            resetPasswordViewModel.postTrackingId(trackingId)
    }

    /**
     * A null argument does nothing; otherwise the error is marked isFromTab and the click handler
     * is attached before the data is assigned.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        apiErrorViewData?.apply {
            isFromTab = true
            binding?.errorView?.setErrorClickHandler(
                object : ErrorViewActions {
                    override fun showMembership(view: View, error: APIErrorViewData) {
                        // The membership button retries by posting the same tracking id again.
                        resetPasswordViewModel.postTrackingId(trackingId)
                    }
                    override fun showContact(view: View, error: APIErrorViewData) {
                        resetPasswordViewModel.ContactAction().run()
                    }
                })
            binding?.errorView?.data = apiErrorViewData
        }
    }

    private fun observeViewModels() {
        resetPasswordViewModel.observeEvents(this, EventObserver {
            handleMethodsAction(it)
        }
        )
        resetPasswordViewModel.getResetPasswordMethodsLiveData().observe(this, Observer { state ->
            handleResetPasswordState(state)
        })
        resetPasswordViewModel.getSecurityCodeResponseLiveData().observe(this, Observer { state ->
            handleSecurityCodeState(state)
        })
        twoFactorViewModel.enterSecurityCodeState.observe(this, Observer { state ->
            handleTwoFactorState(state)
        })
        twoFactorViewModel.enableTwoFactorState.observe(this, Observer { state ->
            handleConfirmState(state)
        })
    }

    private fun handleMethodsAction(action: ResetPasswordMethodsAction) {
        when (action) {
            is ResetPasswordMethodsAction.FetchMethods -> {
                resetPasswordViewModel.fetchResetPasswordMethods(action.trackingId)
            }
            is ResetPasswordMethodsAction.ShowMethods -> {
                val data = action.data
                // The view data is stored here because ShowSecurityCode later puts it into the
                // SecurityCodeFragment arguments.
                resetPasswordViewModel.setResetPasswordMethodsViewData(data)
                binding?.titleText?.text  = data?.header
                binding?.messageText?.text = data?.subheader
                // No token is passed, so every row view model built from these methods gets a null
                // token.
                populateMethods(data?.methods)
            }
            is ResetPasswordMethodsAction.RequestSecurityCode -> {
                resetPasswordViewModel.requestSecurityCode(action.request)
            }
            is ResetPasswordMethodsAction.ShowSecurityCode -> {
                val args = Bundle()
                args.putString("TrackingId", action.trackingId)
                args.putString("ResetPasswordMethod", action.method)
                args.putSerializable(
                    "ResetPasswordMethodViewData",
                    resetPasswordViewModel.getResetPasswordMethodsViewData()
                )
                val fragment = SecurityCodeFragment.newInstance(args)
                containerNavigator()?.navigateTo(fragment)
            }
            is ResetPasswordMethodsAction.SubmitMethod -> {
                // The first argument is the tracking id set from the chosen method in
                // handleMethodAction; the second is the one taken from the fragment arguments.
                resetPasswordViewModel.postMethodSelected(resetPasswordViewModel.getTrackingId(), trackingId)
            }
            ResetPasswordMethodsAction.Back -> {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Start shows loading, Success hands the data back to the view model and Error opens the error
     * view; any other ViewResult case is ignored.
     */
    private fun handleResetPasswordState(result: ViewResult<ResetPasswordMethodsViewData?>) {
        when (result) {
            is ViewResult.Start -> {
                resetPasswordViewModel.setShowLoading()
            }
            is ViewResult.Success -> resetPasswordViewModel.postResetPasswordMethods(result.data)
            is ViewResult.Error -> showApiError(result.errorViewData)
            else -> {}
        }
    }

    private fun handleSecurityCodeState(result: ViewResult<SecurityCodeResponseViewData?>) {
        when (result) {
            is ViewResult.Start ->
                resetPasswordViewModel.setShowLoading()
            is ViewResult.Success ->
                resetPasswordViewModel.postSecurityCodeResponse(result.data)
            is ViewResult.Error -> showApiError(result.errorViewData)
            else -> {}
        }
    }

    /**
     * Receives the result of fetchEnterSecurityCode started by a phone or email row; on success it
     * sends the code and opens TwoFactorCodeFragment with the shared password, method and token.
     */
    private fun handleTwoFactorState(state: ViewResult<ConfirmPasswordTwoFactorVD?>) {
        when (state) {
            is ViewResult.Start ->
                resetPasswordViewModel.setShowLoading()
            is ViewResult.Success -> {
                twoFactorViewModel.sendSecurityCode()
                containerNavigator()?.navigateTo(
                    TwoFactorCodeFragment.FACTORY.newInstanceWithMethod(
                        state.data,
                        twoFactorViewModel.password,
                        twoFactorViewModel.method,
                        twoFactorViewModel.token
                    )
                )
            }
            is ViewResult.Error -> showApiError(state.errorViewData)
            else -> {}
        }
    }

    /**
     * Unlike handleTwoFactorState, a success here only sends the security code and does not
     * navigate.
     */
    private fun handleConfirmState(state: ViewResult<SecurityCodePostViewData>) {
        when (state) {
            is ViewResult.Start ->
                resetPasswordViewModel.setShowLoading()
            is ViewResult.Success -> {
                twoFactorViewModel.sendSecurityCode()
            }
            is ViewResult.Error -> showApiError(state.errorViewData)
            else -> {}
        }
    }

    private fun initViews() {
        setupToolbar()
        // Fills the header texts and list from the confirm data held by the shared view model; a
        // later ShowMethods action overwrites the title, message and list.
        bindData(twoFactorViewModel.confirmPasswordTwoFactorData)
    }

    private fun observeMethodClicks(resetPasswordMethodButtonViewModel: ResetPasswordMethodsViewModel2) {
        // Tied to the view lifecycle, so row clicks stop being handled once the view is destroyed.
        resetPasswordMethodButtonViewModel.methodsLiveData.observe(viewLifecycleOwner, Observer {
            handleMethodAction(it)
        })
    }

    private fun handleMethodAction(data: MethodsViewData?) {
        // Every click is tracked, including one whose data or action is null.
        resetPasswordViewModel.trackClickAction(data?.action)
        // For example, "selectPhoneVerification" sets the method to "sms" and fetches with the
        // shared token, while a null or unknown actionType falls into the reset-password branch.
        when (data?.action?.actionType) {
            "addPhoneNumber" -> {
                containerNavigator()?.navigateTo(
                    PhoneNumberFragment.createWithToken(
                        twoFactorViewModel.password,
                        twoFactorViewModel.token,
                        PhoneNumberFlow.ADD_PHONE_NUMBER
                    )
                )
            }
            "editPhoneNumber" -> {
                containerNavigator()?.navigateTo(
                    PhoneNumberFragment.createWithToken(
                        twoFactorViewModel.password,
                        twoFactorViewModel.token,
                        PhoneNumberFlow.VERIFY_PHONE_NUMBER
                    )
                )
            }
            "selectPhoneVerification" -> {
                // The method is stored before the fetch because handleTwoFactorState reads it when
                // opening TwoFactorCodeFragment.
                twoFactorViewModel.method = "sms"
                twoFactorViewModel.fetchEnterSecurityCode(
                    twoFactorViewModel.token,
                    "sms"
                )
            }
            "selectEmailVerification" -> {
                twoFactorViewModel.method = "email"
                twoFactorViewModel.fetchEnterSecurityCode(
                    twoFactorViewModel.token,
                    "email"
                )
            }
            else -> {
                // The chosen method is kept as the view model's tracking id, which SubmitMethod
                // later reads through getTrackingId.
                resetPasswordViewModel.setTrackingId(data?.method)
                resetPasswordViewModel.postSecurityCodeRequest(
                    resetPasswordViewModel.getResetPasswordMethodsViewData(),
                    data?.method
                )
            }
        }
    }

    /**
     * Each call builds a new set of row view models and a new adapter that replaces the old one; a
     * null list gives an empty adapter.
     */
    private fun populateMethods(methodsList: List<MethodsViewData>?, token: String? = null) {
        binding?.list?.apply {
            val list = mutableListOf<ResetPasswordMethodsViewModel2>()
            methodsList?.forEach {
                // This local name hides the fragment's resetPasswordViewModel property inside the
                // loop.
                val resetPasswordViewModel = ResetPasswordMethodsViewModel2(it, token)
                observeMethodClicks(resetPasswordViewModel)
                list.add(resetPasswordViewModel)
            }
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = ResetPasswordMethodAdapter(list)
        }
    }

    private fun setupToolbar() {
        binding?.toolbar?.apply {
            // The return leaves setupToolbar without configuring the toolbar when the fragment has
            // no activity.
            applyTopInsetPadding()
            (activity ?: return).setupToolbar(true, String.empty(), this)
        }
    }

    /**
     * With null data, all three texts are set to null, which shows them empty, and the list is
     * cleared.
     */
    private fun bindData(data : ConfirmPasswordTwoFactorVD?) {
        binding?.apply {
            subtitleText.text = data?.title
            titleText.text = data?.header
            messageText.text = data?.subheading
        }
        populateMethods(data?.methods, data?.token)
    }
}
