/*
 * Shows the sign-in options that EnterViewModel loads and starts Facebook, Google or email sign-in
 * when one is picked. onAttach takes the shared Google client and Facebook callback manager from
 * AppConfig. onViewCreated binds the layout, reads the arguments, sets up the toolbar, attaches
 * observers and starts the load. A choice in the list goes to the view model and comes back as a
 * navigation event that starts a sign-in flow. Facebook flows through onSuccess and onCompleted,
 * and Google flows through onActivityResult and onSignInSuccess, both ending in a view model
 * sign-in whose observed result finishes the host.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.error.mapping.ErrorViewActions
import app.events.EventObserver
import app.extensions.applyFontToTitle
import app.extensions.emptyString
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.showToast
import app.extensions.setupToolbar
import app.dordador.provideMembershipService
import app.google.GoogleSignInListener
import app.html.links.buildListItems
import app.html.links.links
import app.ids.ColorRes
import app.ids.LayoutIds
import app.ids.StringRes
import app.prefs.AppSettings
import app.result.ViewResult
import app.sociallogin.SocialUserLogin
import com.klinker.android.link_builder.applyLinks
import app.theme3.ThemeManager
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.callbackManager
import au.com.sollatra.basemodule.googleSignInClient
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import auth.facebook.LoginHost
import app.databinding3.EnterBinding as FragmentEnterBinding
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import com.sollatra.au.globalmembershipmodule.ui.email.SignInEmailFragment
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.sollatra.au.globalmembershipmodule.ui.enter.model.EnterViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel.EnterViewModel
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import signinmethods.SignInMethodsAdapter

/**
 * Implements the adapter, Facebook login, Graph profile, LoginHost and Google listener callbacks,
 * so each of those flows reports back into this one fragment.
 */
@AndroidEntryPoint
class EnterFragment : Hilt_EnterFragment(), SignInMethodsAdapter.SignInMethodListener, FacebookCallback<LoginResult>,
    GraphRequest.GraphJSONObjectCallback, LoginHost, GoogleSignInListener {
    internal val viewModel: EnterViewModel by viewModels()

    /**
     * Null until onViewCreated; every use goes through a safe call, so anything run before
     * binding, such as setLogoImage, leaves the view untouched.
     */
    private var binding: FragmentEnterBinding? = null

    /**
     * Taken from the arguments and passed unchanged to the email sign-in screen; newInstance
     * stores an empty string by default.
     */
    private var memberDriver: String? = null

    /**
     * Assigned anew on each successful load in renderViewData; reading it before the first success
     * throws UninitializedPropertyAccessException.
     */
    lateinit var enterAdapter: SignInMethodsAdapter

    /**
     * Set in onAttach; while null, the Facebook option shows a toast instead of starting login.
     */
    private var callbackManager: CallbackManager? = null
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * Kept from onSuccess so that onCompleted, which receives only the profile JSON, can attach
     * the token to the login.
     */
    var accessToken: AccessToken? = null

    override fun getCallbackManager(): CallbackManager? = callbackManager

    /** Blocks while it asks Google for a token of [email]; GoogleTokenTask calls it off the main thread. */
    override fun getAccessToken(email: String, invalidateToken: Boolean): String =
        GoogleSignInListener.GoogleAuthHelper.getToken(this, email, invalidateToken)

    override fun tagName() = "EnterFragment"

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun layoutId() = LayoutIds.enter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the already inflated view and casts it to the enter binding; a view from any other
        // layout would fail this cast.
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as FragmentEnterBinding
        binding?.setViewModel(viewModel)

        // getBoolean returns false for an absent key; with no arguments bundle at all, the chain
        // yields null before isNonNullTrue.
        val visibleOnBack = arguments?.getBoolean(KEY_VISIBLE_ON_BACK).isNonNullTrue()
        val showDismissibleSignIn = arguments?.getBoolean(KEY_SHOW_DISMISSIBLE_SIGNIN).isNonNullTrue()
        configureToolbar(visibleOnBack, showDismissibleSignIn)

        memberDriver = arguments?.getString(KEY_MEMBER_DRIVER)

        setLogoImage()
        // Observers are attached before loadEnterData runs, so the handlers below see each result
        // of that load.
        bindObservers()
        viewModel.loadEnterData()

    }

    private fun bindObservers() {
        // Each SignInOption maps to exactly one start method.
        viewModel.observeNavigationEvents(this,
            EventObserver { signAction ->
                when (signAction) {
                    is SignInOption.FacebookSignInOption -> {
                        startFacebookSignIn()
                    }

                    is SignInOption.GoogleSignInOption -> {
                        startGoogleSignIn()
                    }

                    is SignInOption.EmailSignInOption -> {
                        openEmailSignIn()
                    }
                }
            })

        viewModel.observeEnterData(this, { dataResult ->
            when (dataResult) {
                is ViewResult.Start -> {
                    viewModel.showLoadingState()
                }

                is ViewResult.Error -> {
                    showApiError(dataResult.errorViewData)
                    viewModel.showErrorState()
                }

                is ViewResult.Success -> {
                    // Tracking is sent before rendering, both from the tracking data of the same
                    // result.
                    viewModel.baseTracker.trackEvent(dataResult.data.tracking)
                    viewModel.baseTracker.trackPageView(dataResult.data.tracking)
                    renderViewData(dataResult.data)
                    viewModel.showSuccessState()
                }

                else -> {}
            }
        })

        // Results of the Facebook and Google sign-in calls made on the view model.
        viewModel.observeSignInData(this, { signInData ->
            when (signInData) {
                is ViewResult.Start -> {
                    viewModel.showLoadingState()
                }

                is ViewResult.Error -> {
                    viewModel.showErrorState()
                    // An error both shows a toast and fills the error view.
                    this@EnterFragment.activity?.showToast(getString(StringRes.genericError))
                    showApiError(signInData.errorViewData)
                }

                is ViewResult.Success -> {
                    // Null data is treated as a failure. Non-null data finishes the host with
                    // RESULT_OK only when it is a DordaDorActivity; other hosts stay open.
                    if (signInData.data != null) {
                        if(activity is DordaDorActivity){
                            val intent = Intent()
                            activity?.setResult(Activity.RESULT_OK, intent)
                            activity?.finish()
                        }
                    } else {
                        context?.showToast(resources.getString(StringRes.genericError))
                    }
                }

                is ViewResult.Loading -> {
                    // Loading maps to showSuccessState, unlike Start, which maps to
                    // showLoadingState.
                    viewModel.showSuccessState()
                }

                else -> {}
            }
        })
    }

    private fun openEmailSignIn() {
        // memberDriver may be null if the fragment was created without that argument.
        containerNavigator()?.addFragment(SignInEmailFragment.newInstance(memberDriver))

    }

    private fun startFacebookSignIn() {
        callbackManager?.let {
            // The login button is configured before LoginManager starts the login, and the
            // permission array is spread into a list.
            binding?.facebookLoginButton?.let { button -> LoginHost.FacebookLoginHelper.configureLoginButton(this, button, this) }
            LoginManager.getInstance()
                .logInWithReadPermissions(this, it, listOf(*LoginHost.FacebookLoginHelper.getLoginPermissions(this)))
        } ?: run {
            // Clearing the sign-in data resets the flow when the shared instance is missing.
            viewModel.clearSignInData()
            context?.showToast("Not configured for this application yet", Toast.LENGTH_SHORT)
        }
    }

    private fun startGoogleSignIn() {
        googleSignInClient?.let {
            // Signing out first clears the client's last account before the sign-in intent is
            // launched.
            it.signOut()
            // RC_SIGN_IN marks this result so that onActivityResult can pick it out.
            startActivityForResult(it.signInIntent, RC_SIGN_IN)
        } ?: run {
            viewModel.clearSignInData()
            context?.showToast("Not configured for this application yet", Toast.LENGTH_SHORT)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The Facebook callback manager sees every result first, and only RC_SIGN_IN is treated as
        // Google. Result codes other than OK and CANCELED cause no action.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    // The task of the picked account goes to the helper with this fragment as its
                    // listener.
                    GoogleSignInListener.GoogleAuthHelper.handleSignInResult(this, task)
                }

                Activity.RESULT_CANCELED -> {
                    viewModel.clearSignInData()
                    activity?.showToast(getString(StringRes.genericError), Toast.LENGTH_SHORT)
                }
            }
        }
    }

    override fun onSignInSuccess(account: GoogleSignInAccount) {
        // The listener always passes an account.
        signInWithGoogleAccount(account!!)
    }

    private fun signInWithGoogleAccount(mAccount: GoogleSignInAccount?) {
        // Email is forced non-null. The token fetched for it is passed, together with the account,
        // to signInWithGoogle.
        GoogleSignInListener.GoogleAuthHelper.fetchAccessToken(this, mAccount?.email!!,object:GoogleSignInListener.TokenCallback{
            override fun onToken(token: String) {
                viewModel.signInWithGoogle(mAccount,token)

            }

        })
    }

    override fun onSignInError(message: String) {
        // The message is dropped and the user sees only the generic error text.
        viewModel.clearSignInData()
        activity?.showToast(getString(StringRes.genericError), Toast.LENGTH_SHORT)
    }

    override fun onSignInMethodSelected(actionItemSelected: ActionDordaDorVD) {
        // The view model turns the selection into a navigation event, which the observer in
        // bindObservers acts on.
        viewModel.onActionSelected(actionItemSelected)
    }

    override fun onSuccess(result: LoginResult) {
        // Stored before the profile request because onCompleted needs it.
        accessToken = result.accessToken
        // With this fragment as the Graph callback, the profile arrives in onCompleted.
        LoginHost.FacebookLoginHelper.requestUserProfile(this, result, this)
    }

    override fun onCancel() {
        viewModel.clearSignInData()
        (activity?.showToast( "Facebook login cancelled", Toast.LENGTH_SHORT))
    }

    override fun onError(error: FacebookException) {
        viewModel.clearSignInData()
        (activity?.showToast(error.message, Toast.LENGTH_SHORT))
    }

    private fun submitLogin(userLogin: SocialUserLogin) {
            viewModel.signInWithFacebook(userLogin)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Both instances are read at attach time, so they are in place before the user can
            // pick an option.
            googleSignInClient = AppConfig.googleSignInClient
            callbackManager = AppConfig.callbackManager
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement onViewSelected")
        }
    }

    private fun renderViewData(data: EnterViewData) {
        binding?.setViewModel(viewModel)
        // A new layout manager and a new adapter on each success mean a reload replaces the list
        // instead of adding to it.
        val manager = WrapContentLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding?.providersList?.layoutManager = manager
        enterAdapter = SignInMethodsAdapter(this@EnterFragment)

        data.signInMethods?.let { signInMethods ->
            // Sign in with Apple is not offered here
            enterAdapter.setItems(signInMethods.filter {
                // equals on a null actionType returns false, so items with no action are kept and
                // only "signInApple" items are removed.
                !it.action?.actionType.equals("signInApple")
            })
            // With null signInMethods, no adapter is set and the list stays empty.
            binding?.providersList?.adapter = enterAdapter
        }
        // Repairs malformed closing paragraph tags before rendering
        binding?.signUpText?.text = Html.fromHtml(
            data.disclaimerHtml.orEmpty().replace("</p<", "</p>"),
            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
        )

        // A null disclaimerHtml shows no terms and no links. The links are taken from the raw
        // HTML, not the repaired string used above.
        data.disclaimerHtml?.let { binding?.signUpText?.applyLinks(buildListItems(links(it), requireContext()).orEmpty()) }

    }

    private fun setLogoImage() {
        // No themed drawable means the close image is hidden.
        val imageId = ThemeManager.drawableId
        if (imageId != null) {
            binding?.closeImage?.setImageResource(imageId)
        } else {
            binding?.closeImage?.setGone()
        }
    }

    private fun configureToolbar(visibleOnBack: Boolean, showDismissibleSignIn: Boolean) {
        (binding?.buttonContainer)?.applyTopInsetPadding()
        // When visibleOnBack is true, the back toolbar is used and showDismissibleSignIn is
        // ignored. newInstance sets both flags to true by default, so that is the default path.
        if (visibleOnBack) {
            setHasOptionsMenu(true)
            binding?.toolbar?.applyFontToTitle(requireActivity())
            binding?.toolbar?.setupToolbar(requireActivity(), iconColor = ColorRes.toolbarIcon)
        } else {
            binding?.logoImage?.apply {
                // The logo image serves as the close control only for a dismissible sign-in.
                if (showDismissibleSignIn) {
                    setVisible()
                    setOnClickListener {
                        onCloseClicked(it)
                    }
                } else {
                    setGone()
                }
            }
        }
    }

    private fun onCloseClicked(view: View) {
        // Closing clears the membership state, records when and how often the screen was
        // dismissed, and then finishes the host.
        context?.provideMembershipService()?.clearState()
        recordLoginTimestamp()
        activity?.finish()
    }

    private fun recordLoginTimestamp() {
        // Minute precision, with an English locale so the digits and separators do not follow the
        // device language.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        // Uses the device default zone.
        dateFormat.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().toZoneId())
        val date = Date()
        val dateTime = dateFormat.format(date)
        AppSettings.setDismissibleSignUpDate(dateTime)
        incrementLoginCount()
    }

    private fun incrementLoginCount() {
        // The count is stored as text. Null or blank starts it at "1", and otherwise "2" is read
        // as 2, becomes 3 and is saved as "3".
        var count = AppSettings.getDismissibleSignUpCloseTimes()
        if (count.isNullOrBlank()) {
            AppSettings.setDismissibleSignUpCloseTimes("1")
        } else {
            var times = count?.toInt()
            times = times?.plus(1)
            val result = times.toString()
            AppSettings.setDismissibleSignUpCloseTimes(result)
        }
    }

    override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
        // A null jsonObject throws at the force unwrap, and any failure here clears the sign-in
        // and shows the generic error.
        try {
            val userLogin = SocialUserLogin()
            val data = userLogin.fromGraphResponse(jsonObject!!, accessToken)
            submitLogin(data)
        } catch (e: Exception) {
            viewModel.clearSignInData()
            this@EnterFragment.activity?.showToast(getString(StringRes.genericError))
        }
    }


    companion object {
        /**
         * Request code that identifies the Google sign-in result in onActivityResult.
         */
        private const val RC_SIGN_IN: Int = 3001

        const val KEY_VISIBLE_ON_BACK = "visibleOnBack"
        const val KEY_SHOW_DISMISSIBLE_SIGNIN = "showDismissibleSignIn"
        const val KEY_MEMBER_DRIVER = "memberDriver"

        /**
         * By default memberDriver is empty and both flags are true, which gives the back toolbar.
         */
        fun newInstance(
            memberDriver: String = String.emptyString(),
            isVisibleOnBack: Boolean = true,
            isVisibleCloseIcon: Boolean = true
        ): EnterFragment {
            val fragment = EnterFragment()
            val args = Bundle()
            args.putBoolean(KEY_VISIBLE_ON_BACK, isVisibleOnBack)
            args.putBoolean(KEY_SHOW_DISMISSIBLE_SIGNIN, isVisibleCloseIcon)
            args.putString(KEY_MEMBER_DRIVER,memberDriver)
            fragment.arguments = args
            return fragment
        }
    }

    override fun showErrorView(message: String?) {
    }

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        super.showApiError(apiErrorViewData)
        // The passed object is changed in place, with no retry and a back action, before the error
        // view receives it.
        apiErrorViewData?.apply {
            showRetry = false
            showBackAction = true
            // The error view's showContact action triggers the activity's back press.
            binding?.errorView?.setErrorClickHandler(object : ErrorViewActions {
                override fun showContact(view: View, error: APIErrorViewData) {
                    this@EnterFragment.activity?.onBackPressed()
                }
            })
            binding?.errorView?.setData(apiErrorViewData)
        }
    }
}
