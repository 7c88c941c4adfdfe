/*
 * Runs a profile screen that is shown either as a full-screen dialog or embedded in a host, with
 * its views bound to LoginViewModel through data binding. onViewCreated binds the layout, then
 * observes two LiveData streams: loginEvent switches the message text and progress bar and shows
 * toasts, and authState routes each ProfileEvent to a dialog, SMS verification, sign-out or
 * Facebook unlink. A Facebook login comes back through onActivityResult to the callback manager,
 * and linkSocialAccount then fetches an account name and hands the token to the view model.
 * Screens started for a result also come back through onActivityResult and can trigger
 * reloadProfile.
 */
package app.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.extensions.setDebouncedClickListener
import app.extensions.setGone
import app.extensions.setInvisible
import app.extensions.setVisible
import app.result.ViewResult
import au.com.sollatra.basemodule.BaseFragment2
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.membershipmodule.ui.myProfile.smsverification.SMSVerificationActivity
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import databinding.MembershipFragmentMyProfileBinding
import membership.MembershipColors
import membership.MembershipIds
import membership.MembershipLayouts
import membership.MembershipStrings
import membership.MembershipStyles
import membership.getLanviRaService

/**
 * Shows current user profile information to users.
 * This version uses DataBinding and ViewModel.
 */
class MyProfileFragment : BaseFragment2() {

    companion object {}

    /**
     * Set in onViewCreated; every use goes through a safe call, so anything that runs before
     * binding does nothing.
     */
    private var binding: MembershipFragmentMyProfileBinding? = null
    private var viewModel: LoginViewModel? = null
    /**
     * Created in setupFacebookLogin; onActivityResult passes every result to it so the Facebook
     * SDK can reach the registered callback.
     */
    private var facebookCallbackManager: CallbackManager? = null
    /**
     * Defaults to true and is overwritten in onCreate; it picks the dialog style and how
     * setupToolbar treats the toolbar.
     */
    private var showAsDialog = true

    override fun layoutId(): Int = MembershipLayouts.fragmentMyProfile

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Start and end get the same theme color, so the dots show one color; without a view the
        // indicator lookup is null and nothing changes.
        loadingIndicator()?.changeStartColor(requireContext().resolveThemeColor(MembershipColors.loadingIndicatorColor))
        loadingIndicator()?.changeEndColor(requireContext().resolveThemeColor(MembershipColors.loadingIndicatorColor))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded before the RESULT_OK check, so Facebook results are handled whatever their
        // code or outcome.
        facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // 201 is the request code given to ChangePasswordDialog and 205 the one used for SMS
        // verification; any other code, or a result other than RESULT_OK, is ignored.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            when (requestCode) {
                201,
                202,
                203,
                205 -> reloadProfile()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments or a missing key give true, so the screen is a dialog unless told
        // otherwise.
        showAsDialog = arguments?.getBoolean("arg_show_as_dialog") ?: true
        // The style has to be set here, before the dialog is built.
        if (showAsDialog) setStyle(DialogFragment.STYLE_NO_TITLE, MembershipStyles.dialogStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingIndicator()?.removeOverlay()
    }

    override fun onStart() {
        super.onStart()
        // The dialog is null when embedded, so only dialog mode stretches its window to fill the
        // screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the same view model is returned when the view is created
        // again.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // The cast holds only while layoutId points at the layout that generates this binding
        // class.
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as MembershipFragmentMyProfileBinding
        binding?.viewModel = viewModel
        // Using the view lifecycle stops bound LiveData updates when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        // The included action layouts have their own bindings and need the view model set on them
        // separately.
        binding?.primaryActions?.viewModel = viewModel
        binding?.secondaryActions?.viewModel = viewModel

        viewModel?.loginEvent?.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Success -> {

                    // Success shows the message, hides the progress bar and toasts result.data
                    // briefly; Start does the reverse, and Error toasts errorMessage for longer.
                    binding?.messageText?.setVisible()
                    binding?.progressBar?.setInvisible()

                    Toast.makeText(context, result.data, Toast.LENGTH_SHORT).show()
                }

                is ViewResult.Start -> {
                    binding?.messageText?.setInvisible()
                    binding?.progressBar?.setVisible()
                }
                is ViewResult.Error -> {
                    binding?.messageText?.setVisible()
                    binding?.progressBar?.setInvisible()

                    Toast.makeText(context, result.errorMessage, Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }

        // Check for events that should trigger view transitions
        viewModel?.authState?.observe(
            viewLifecycleOwner,
            ::handleLiveEvent
        )

        // Must come after the binding is set, because the listeners are attached through it.
        setupClickListeners()
        setupFacebookLogin()
    }

    override fun tagName(): String = "LegacyMyProfileFragment"

    /** The dot loading indicator laid over the profile layout; null while there is no view. */
    private fun loadingIndicator(): DotLoadingIndicatorView? = view?.findViewById(MembershipIds.loadingIndicator)

    /** Takes the indicator off the layout it is laid over. */
    private fun DotLoadingIndicatorView.removeOverlay() {
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun setupFacebookLogin() {
        // A new manager is created each time the view is created, replacing the previous one.
        facebookCallbackManager = CallbackManager.Factory.create()
        binding?.facebookLoginButton?.setPermissions("email", "public_profile")
        binding?.facebookLoginButton?.registerCallback(facebookCallbackManager!!, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // Only the access token string is passed on; linkSocialAccount adds the account
                // name.
                linkSocialAccount(loginResult.accessToken.token)
            }
            override fun onError(error: FacebookException) {
                binding?.messageText?.setVisible()
                binding?.progressBar?.setInvisible()
                Toast.makeText(context, getString(MembershipStrings.facebookLoginError), Toast.LENGTH_LONG).show()
            }

            override fun onCancel() {
                binding?.messageText?.setVisible()
                binding?.progressBar?.setInvisible()
                // Cancelling also logs the Facebook SDK out, in addition to restoring the message
                // and progress bar.
                com.facebook.login.LoginManager.getInstance().logOut()
            }
        })
    }

    private fun setupClickListeners() {
        setupToolbar()
        // Each listener only forwards the click to a view model action; the results come back
        // through the observers.
        binding?.primaryActions?.submitButton?.setOnClickListener { viewModel?.submitLogin() }
        binding?.primaryActions?.clearButton?.setOnClickListener { viewModel?.clearErrors() }
        binding?.retryButton?.setOnClickListener { viewModel?.showRetry() }
        binding?.secondaryActions?.resetButton?.setOnClickListener { viewModel?.resetState() }
        binding?.secondaryActions?.firstStepButton?.setOnClickListener { viewModel?.showFirstStep() }
        binding?.messageText?.setOnClickListener { viewModel?.toggleConfirmation() }
        binding?.secondStepButton?.setOnClickListener { viewModel?.showSecondStep() }
    }

    private fun reloadProfile() {
    }

    private fun setupToolbar() {
        binding?.root?.applyTopInsetPadding()
        // Dialog mode wires the close button to dismiss with a debounce; embedded mode hides the
        // whole toolbar container.
        if (showAsDialog) binding?.closeButton?.setDebouncedClickListener { dismiss() }
        else binding?.toolbarContainer?.setGone()
    }

    /**
     * Opens the SMS verification screen.
     *
     * @param id Identifier handed to the verification screen; when null, the screen is opened from the profile.
     */
    private fun openSmsVerification(id: String? = null) {
        activity?.let {
            // Hosts that are not an AppCompatActivity return without opening anything.
            if (it !is AppCompatActivity) return
            // With no id, an intent with "initiator" set to "profile" is started from this
            // fragment with code 205; with an id, the activity's static helper is used with the
            // same code.
            if (id == null) {
                val intent = Intent(it, SMSVerificationActivity::class.java)
                intent.putExtra("initiator", "profile")
                startActivityForResult(intent, 205)
            }
            else SMSVerificationActivity.startForResult(it, id, 205)
        }
    }

    private fun unlinkFacebook() {
        // Only a non-empty token continues; a null view model, a null token or an empty token all
        // end in the failure toast.
        viewModel?.userToken?.let {
            if (it.isNotEmpty()) {
                viewModel?.loginWithSocial(it, "Facebook")
                return
            }
        }
        Toast.makeText(context, "Unable to unlink Facebook", Toast.LENGTH_SHORT).show()
    }

    // LinkSocialAccount
    private fun linkSocialAccount(socialAccountToken: String) {
        // A null context or a null service means nothing happens; the token is sent only once the
        // account name arrives.
        context?.let {
            it.getLanviRaService()?.fetchAccountName { accountName ->
                viewModel?.loginWithToken(socialAccountToken, "Facebook", accountName)
            }
        }
    }

    private fun handleLiveEvent(liveEvent: ProfileEvent) {
        // A LinkUnlinkFacebookEvent with toLink true and a ShowLoadingEvent both fall through with
        // no action.
        when (liveEvent) {
            is ProfileEvent.ShowChangePasswordDialog -> {
                // Setting the target with 201 means a result the dialog sends back arrives in
                // onActivityResult as 201.
                ChangePasswordDialog.newInstance(liveEvent.canChange).also {

                    it.setTargetFragment(this, 201)
                }
                    .show(getFragmentManager()!!, "modifypassword")
            }
            is ProfileEvent.ShowAuthDialogEvent -> {
                (activity as? AppCompatActivity)?.let { safeActivity ->
                    safeActivity.getLanviRaService()?.signOut(safeActivity) {
                        // Runs once sign-out completes; when embedded, dialog is null and nothing
                        // is dismissed.
                        dialog?.dismiss()
                    }
                }
            }

            is ProfileEvent.OpenSmsVerificationEvent -> openSmsVerification()
            is ProfileEvent.LinkUnlinkFacebookEvent -> if (!liveEvent.toLink) unlinkFacebook()
            is ProfileEvent.ShowLoadingEvent -> {}
        }
    }
}
