/*
 * Drives the Enter screen: it loads screen content through the enter use case and mapper into
 * LiveData, turns action clicks into navigation events, and runs social sign-in for Facebook and
 * Google. For sign-in, signInWithFacebook or signInWithGoogle builds a SocialSignInRequestData,
 * postSocialSignIn pairs it with the key "token", and requestSocialSignIn calls the sign-in use
 * case on the IO dispatcher. On success the response is mapped, stored as a membership session, a
 * profile fetch is triggered and success is posted; anything else posts an error. Views subscribe
 * through the observe methods because every LiveData field is private.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.events.Event
import app.events.EventObserver
import app.extensions.toViewState
import app.dordador.provideMembershipService
import app.mapping.result.Result2
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.processJobAsync
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.EmailSelraNo
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.FacebookSelraNo
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.GoogleSelraNo
import com.sollatra.au.globalmembershipmodule.ui.enter.SignInOption
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.sollatra.au.globalmembershipmodule.ui.enter.model.EnterViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInViewData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dordador.mapper.SignInMapper
import dordador.mapping2.EnterViewMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import signin.model.SocialSignInRequestData
import signin2.EnterUseCase
import signin2.SignInUseCase
import app.sociallogin.SocialUserLogin

//  EnterViewModel
//      - ViewModel for the Enter screen
//      - Acts as MVVM view model
//
//**********************************************************************************************************************
//  Collaborators
//      #1  signin2.EnterUseCase                    MVVM Model
//      #2  dordador.mapping2.EnterViewMapper                Enter data mapper
//      #3  signin2.SignInUseCase                   MVVM Model
//      #4  dordador.mapper.SignInMapper                     Sign In data mapper

internal class EnterViewModel(
        private val enterUseCase: EnterUseCase,
        private val enterMapper: EnterViewMapper,
        private val postSocialTokenUseCase: SignInUseCase,
        private val signInMapper: SignInMapper): BaseViewModel() {

//**********************************************************************************************************************
//  EnterViewModel :: Settings - Private Props LiveData
//**********************************************************************************************************************

    private val enterData = MutableLiveData<ViewResult<EnterViewData>>()
    /**
     * Sign-in state is written by the action handler, both social entry points and
     * postSocialSignIn; each sign-in path posts start before any request is made.
     */
    private val signInData = MutableLiveData<ViewResult<SignInViewData>>()
    /**
     * Each click posts a new Event holding the chosen SignInOption, and views receive it through
     * observeNavigationEvents.
     */
    private val navigationEvents = MutableLiveData<Event<SignInOption>>()

    /**
     * The whole LiveData is reassigned rather than having its value set: the Facebook path wraps
     * the request data, while the Google path installs an empty LiveData.
     */
    private var socialSignInRequest: MutableLiveData<SocialSignInRequestData> = MutableLiveData()

//**********************************************************************************************************************
//  EnterViewModel :: Private
//**********************************************************************************************************************

    /**
     * Save social sign in data to the membership service
     */
    private fun saveSignInToProfileService(socialSignInDataView: SignInViewData) {
        // The app config and the membership service are both null-checked; if either is null, no
        // session is saved and the sign-in flow carries on.
        AppContextProvider.getAppConfig()?.provideMembershipService()?.apply {
            membershipServiceSavedUserSession(
                    accessToken = socialSignInDataView.token,
                    memberId = socialSignInDataView.memberId,
                    trackingId = socialSignInDataView.trackingId,
                    email = socialSignInDataView.email
            )
        }
    }

    /**
     * Method for making request to social sign in API
     */
    private suspend fun requestSocialSignIn(tokenPair: Pair<String, SocialSignInRequestData>): ViewResult<SignInResponseData>? = withContext(Dispatchers.IO) {
        // The use case runs on Dispatchers.IO, keeping the call off the main thread; if the use
        // case returns null, this returns null, which carries no Success data.
        postSocialTokenUseCase.signIn(tokenPair)?.toViewState()
    }

//**********************************************************************************************************************
//  EnterViewModel :: Public Callback Events
//**********************************************************************************************************************

    fun loadEnterData() {
        // The start state is posted before the coroutine launches so the view can show progress at
        // once; the later success or error value replaces it.
        enterData.postValue(ViewResult.start())
        viewModelScope.launch {
            val result = enterUseCase.enter()
            when (result) {
                is Result2.Success -> {
                    // Mapping runs inside the coroutine, so a slow mapper delays only this posted
                    // value and not the caller.
                    val enterViewData = enterMapper.executeMapping(result.data)
                    val viewResult = ViewResult.success(enterViewData)
                    enterData.postValue(viewResult)
                }
                is Result2.Error -> {
                    enterData.postValue(result.toViewState())
                }
            }
        }
    }

    /**
     * get current enter data or empty enter data
     */
    fun getCurrentEnterData(): EnterViewData {
        // Only a Success value yields data; while loading, after an error or before any result, a
        // default EnterViewData() is returned. Because postValue is asynchronous, the value read
        // right after loadEnterData may still be the previous one.
        return (enterData.value as? ViewResult.Success)?.data ?: EnterViewData()
    }

    fun observeNavigationEvents(lifecycleOwner: LifecycleOwner, eventObserver: EventObserver<SignInOption>) {
        navigationEvents.observe(lifecycleOwner, eventObserver)
    }

    fun observeSignInData(lifecycleOwner: LifecycleOwner, observer: Observer<ViewResult<SignInViewData>>) {
        signInData.observe(lifecycleOwner, observer)
    }

    fun observeEnterData(lifecycleOwner: LifecycleOwner, observer: Observer<ViewResult<EnterViewData>>) {
        enterData.observe(lifecycleOwner, observer)
    }

    fun clearSignInData() {
        // This resets the state to loading rather than clearing it, so active observers are
        // notified again with a loading value.
        signInData.postValue(ViewResult.loading())
    }

    /**
     * Post social sign in request and view state handling
     */
    fun postSocialSignIn(socialSignInRequestData: SocialSignInRequestData){
        // The literal "token" is paired with the request and the pair is handed unchanged to the
        // use case's signIn.
        val socialSignInRequest = "token" to socialSignInRequestData
        viewModelScope.launch {
            // Inside result, a result that is not ViewResult.Success, or has no data, posts an error.
            // The session is saved before profile data is fetched and before success is posted.
            processJobAsync(
                    scope = this,
                    block = { requestSocialSignIn(socialSignInRequest) },
                    result = {
                        val signInResponseData = (it as? ViewResult.Success<SignInResponseData>)?.data
                        if (signInResponseData == null) {
                            // The null is cast to String? so that the error overload taking a
                            // message is selected, giving an error with no message.
                            signInData.postValue(ViewResult.error(null as String?))
                        } else {
                            val socialSignInDataView = signInMapper.executeMapping(signInResponseData)
                            saveSignInToProfileService(socialSignInDataView)
                            // Every step of this chain is null-safe, so a missing config, service
                            // or profile view model skips the fetch without failing the sign-in.
                            AppContextProvider.getAppConfig()?.provideMembershipService()?.getGlobalProfileViewModel()?.fetchUserData()
                            showSuccessState()
                            signInData.postValue(ViewResult.success(socialSignInDataView))
                        }
                    },
                    onError = {
                        signInData.postValue(ViewResult.error(it.message))
                    }
            )
        }
    }

    /**
     * Method for sign in with facebook
     */
    fun signInWithFacebook(userLoginFacebook: SocialUserLogin) {
        signInData.postValue(ViewResult.start())
        // This requires a non-null access token and token value; otherwise the !! throws before
        // postSocialSignIn runs, and the state stays at the start value posted above.
        val socialSignInRequestData = SocialSignInRequestData(
                accessToken = userLoginFacebook.accessToken?.token!!,
                email = userLoginFacebook.email,
                firstName = userLoginFacebook.firstName,
                lastName = userLoginFacebook.lastName,
                provider = LoginProvider.FACEBOOK.value,
                bundleId = userLoginFacebook.userId
        )

        // The request is stored here and the same instance is then sent in the call below.
        socialSignInRequest = MutableLiveData(socialSignInRequestData)
        postSocialSignIn(socialSignInRequestData)
    }

    /**
     * Method for sign in with google
     */
    fun signInWithGoogle(googleSignInAccount: GoogleSignInAccount?, tokenGoogle: String?) {
        signInData.postValue(ViewResult.start())

        // With a null account this default request is still sent to the API; tokenGoogle must be
        // non-null only when an account is given, because of the !! below.
        var socialSignInRequestData = SocialSignInRequestData()

        if (googleSignInAccount != null) {

            socialSignInRequestData = SocialSignInRequestData(
                    accessToken = tokenGoogle!!,
                    email = googleSignInAccount.email,
                    firstName = googleSignInAccount.givenName,
                    lastName = googleSignInAccount.familyName,
                    provider = LoginProvider.GOOGLE.value,
                    bundleId = googleSignInAccount.id
            )

            // Unlike the Facebook path, this stores an empty LiveData and not the built request.
            socialSignInRequest = MutableLiveData()
        }

        postSocialSignIn(socialSignInRequestData)
    }

    /**
     * Method for handling click action action - and send to (View), for redirecting or providing
     */
    fun onActionSelected(actionItemSelected: ActionDordaDorVD) {
        // Tracking runs for every selected action before it is dispatched, including types that
        // match no branch below.
        trackClickAction(actionItemSelected)
        when(actionItemSelected) {
            is FacebookSelraNo -> {
                // Social options move sign-in state to start before navigating, while the email
                // option leaves sign-in state untouched.
                signInData.postValue(ViewResult.start())
                navigationEvents.postValue(Event(SignInOption.createFacebookOption(actionItemSelected)))
            }
            is GoogleSelraNo -> {
                signInData.postValue(ViewResult.start())
                navigationEvents.postValue(Event(SignInOption.createGoogleOption(actionItemSelected)))
            }
            is EmailSelraNo -> {
                navigationEvents.postValue(Event(SignInOption.createEmailOption(actionItemSelected)))
            }
        }
    }

    fun showLoadingState(){
        // After these three calls only isLoading is true, so the screen shows loading with no
        // empty or error state.
        isLoading.set(true)
        isEmpty.set(false)
        isError.set(false)
    }

    /**
     * The value string, not the enum name, is sent as the provider field of the sign-in request,
     * for example "Facebook" for FACEBOOK.
     */
    enum class LoginProvider(val value: String) {
        FACEBOOK("Facebook"),
        GOOGLE("Google")
    }

}
