/*
 * Implements the membership service over a session held in MembershipService's shared fields,
 * loading it from stored values on first access and persisting it through saveMembership when it
 * is updated. Sign-in changes go through setNewSessionState, which updates ActionEvents and pushes
 * the new state to both sessionLiveData and sessionEvents for lifecycle observers. observeResults
 * merges two streams: one fires when a session with an access token is saved, the other fires per
 * loadMembership call if a stored token exists. View models for profile, media and return URLs are
 * created on first use and cached in the same shared fields.
 */
package com.sollatra.au.globalmembershipmodule.service

import app.events2.ActionEvents
import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.TaskRunner
import au.com.sollatra.basemodule.appConfig
import au.com.sollatra.basemodule.provideAppConfig
import au.com.sollatra.basemodule.tracking.AnalyticsTracker
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel
import com.sollatra.au.globalmembershipmodule.ui.enter.EnterFragment
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterFragment
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterType
import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.MediaViewModel
import com.sollatra.au.globalmembershipmodule.util.*
import com.newrelic.agent.android.instrumentation.Instrumented
import environment.setSessionExpired
import app.events.Event
import app.events.EventObserver2
import app.ids.DrawableIds
import app.lifecycle.PendingLiveData
import app.lifecycle.SingleLiveEvent
import network.provideHeaderInterceptor
import okhttp3.Interceptor
import app.dordador.provideGlobalProfileViewModel
import app.dordador.provideMediaViewModel
import app.dordador.provideReturnUrlViewModel
import app.dordador.provideSignOutViewModel
import app.result.ViewResult
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@Instrumented
class DordaDorServiceImpl : MembershipService {

    // Swallows any failure of the pre-sign-out cleanup job.
    @Instrumented
    class SilentExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        /**
         * Left empty, so an exception thrown in the cleanup job ends that job quietly instead of
         * reaching the thread's uncaught-exception handler, and clearSession's completion callback
         * still runs.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    /**
     * Holds the latest sign-in state from setNewSessionState; observers attach through
     * setSessionObserver.
     */
    private var sessionLiveData = SingleLiveEvent<Boolean>()

    /**
     * Receives the same state as sessionLiveData, wrapped in an Event, for observers added through
     * observeSession.
     */
    private val sessionEvents = PendingLiveData<Event<Boolean>>()

    /**
     * Set by requestGlobalProfileUpdate and delivered to observers registered with
     * observeGlobalProfile.
     */
    private val globalProfileUpdates = SingleLiveEvent<Boolean>()

    private val refreshLiveData = SingleLiveEvent<Boolean>()
    /**
     * tryEmit never suspends here: with no collectors the event is discarded, and with a slow
     * collector at most one event waits, a newer one replacing the older.
     */
    private val sessionChangedFlow = MutableSharedFlow<Event<Unit>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Without a buffer, emit suspends until every current collector has taken the value; with no
     * collectors the value is dropped, so loadMembership does nothing unless observeResults is
     * being collected.
     */
    private val signOutTrigger = MutableSharedFlow<Unit>()

    // On every trigger, emits once if a non-blank auth token is stored.
    private val authTokenAvailableFlow = signOutTrigger
        .flatMapLatest {
            // A fresh flow per trigger reads the token at trigger time; flatMapLatest cancels a
            // read still running when another trigger arrives.
            flow {
                val token = getAccessToken()
                if (!token.isNullOrBlank()) {
                    emit(Event(Unit))
                }
            }
        }

    private fun clearSessionData() {
        // The !! throws if no app config is available, before any state is cleared.
        val appConfig = provideAppConfig()!!
        provideSignOutViewModel(
            appConfig
        )?.signOut()
        // The session object is cleared but kept, so getSession afterwards returns it rather than
        // rebuilding it from storage.
        MembershipService.session?.clear()
        clearMembership()
        setNewSessionState(false)
        // setNewSessionState clears the expired flag only for a new session, so the signed-out
        // path clears it here.
        setSessionExpired(false)
    }

    /**
     * Created once and cached in the shared field; the !! throws if the provider returns null.
     */
    private fun getReturnUrlModel(): ReturnUrlViewModel {
        if (MembershipService.returnUrlViewModel == null) {
            MembershipService.returnUrlViewModel = provideReturnUrlViewModel(
                AppContextProvider.context
            )
        }
        return MembershipService.returnUrlViewModel!!
    }

    private fun initSessionData() {
        // Load current session from storage.
        if (MembershipService.session == null) {
            // Here a null member id stays null, whereas getSession substitutes an empty string
            // through getMembershipToken.
            MembershipService.session = UserSession(
                getAccessToken(), getMembershipId(), getTrackingId(), getEmail(), getPostcode(), getPhone(), getName()
            )
        }
        // Publish the stored sign-in state as a first session.
        startNewSession()
    }

    private fun startNewSession() {
        val isSignedIn = isLoggedIn()
        // Passing true as firstSession makes setNewSessionState skip the tracking id refresh.
        setNewSessionState(isSignedIn, true)
    }

    override fun updateSession(data: UserSession) {
        MembershipService.session = data
        saveMembership(data)
        // The analytics user id is set only when getFirebaseAnalytics returns an instance.
        AnalyticsTracker.getFirebaseAnalytics()?.setUserId(data.trackingId)
    }

    override fun getPendingCount(): Int = DrawableIds.memberIcon

    override fun getRetryCount(): Int = DrawableIds.signedInIcon

    override fun getStatusCode(): Int = DrawableIds.signedOutIcon

    override fun getSessionVersion(): Int = DrawableIds.profileIcon

    override fun getActivity(): AppCompatActivity = DordaDorActivity()

    override fun getGlobalEntryFragment(): Fragment = EnterFragment.newInstance()

    override fun newJoinCenterFragment(joinCenterType: JoinCenterType): JoinCenterFragment {
        return JoinCenterFragment.newInstance(joinCenterType)
    }

    override fun getGlobalProfileViewModel(): GlobalProfileViewModel? {
        // Created on the first call and cached in the shared field, so later calls return the same
        // instance.
        if (MembershipService.globalProfileViewModel == null) {
            MembershipService.globalProfileViewModel = provideGlobalProfileViewModel(
                AppContextProvider.context
            )
        }
        return MembershipService.globalProfileViewModel
    }

    override fun getMediaViewModel(): MediaViewModel? {
        if (MembershipService.mediaViewModel == null) {
            MembershipService.mediaViewModel = provideMediaViewModel(
                AppContextProvider.context
            )
        }
        return MembershipService.mediaViewModel
    }

    /**
     * Returns an empty string rather than null when no token is stored.
     */
    override fun getToken(): String = getAccessToken() ?: ""

    override fun getInterceptor(): Interceptor {
        return provideHeaderInterceptor(
            AppContextProvider.current()
        )
    }

    override fun getSession(): UserSession? {
            // Built from stored values only when no session is held yet; later calls return that
            // same object, even after reset has cleared it.
            if (MembershipService.session == null) {
                MembershipService.session = UserSession(
                    getAccessToken(),
                    getMembershipToken(),
                    getTrackingId(),
                    getEmail(),
                    getPostcode(),
                    getPhone(),
                    getName()
                )
            }
            return MembershipService.session
        }

    override fun getMembershipToken(): String = getMembershipId() ?: ""

    override fun getRegion(): String? = getName()

    override suspend fun loadMembership() {
        // Each collector of observeResults then emits only if a non-blank token is stored; a blank
        // or missing token yields no event.
        signOutTrigger.emit(Unit)
    }

    override fun setSessionObserver(fragment: LifecycleOwner, sessionObserver: Observer<Boolean>) {
        sessionLiveData.observe(fragment, sessionObserver)
    }

    override fun getIsLoggedIn(): Boolean = isLoggedIn()

    override fun membershipServiceSavedUserSession(
        accessToken: String?,
        memberId: String?,
        trackingId: String?,
        email: String?,
        postcode: String?,
        phone: String?,
        name: String?
    ) {
        updateSession(
            UserSession(
                accessToken,
                memberId,
                trackingId,
                email,
                postcode,
                phone,
                name
            )
        )
        // A non-null token, even an empty one, notifies observeResults collectors;
        // setNewSessionState(true) below runs whatever the token.
        if (accessToken != null) {
            sessionChangedFlow.tryEmit(Event(Unit))
        }
        setNewSessionState(true)
    }

    override fun setNewSessionState(newSession: Boolean, firstSession: Boolean) {
        // The tracking id is refreshed only for sessions after the first; startNewSession passes
        // true to skip it.
        if (!firstSession) {
            ActionEvents.refreshTrackingId()
        }
        ActionEvents.apply {
            startSessionPair(newSession)
            setSessionStarted(newSession)
            setNewSession(newSession)
            markCompleted()
            setSessionActive(newSession)
        }
        if (newSession) {
            setSessionExpired(false)
        }
        // Both observer channels receive the same state, for example false after reset.
        sessionLiveData.value = newSession
        sessionEvents.setValue(Event(newSession))
    }

    override fun observePhoto(lifecycleOwner: LifecycleOwner, updatePhoto: Observer<ViewResult<String>>) {
        getMediaViewModel()?.mediaUrlLiveData?.observe(lifecycleOwner, updatePhoto)
    }

    override fun observeSession(lifecycleOwner: LifecycleOwner, sessionObserver: EventObserver2<Boolean>) {
        sessionEvents.observe(lifecycleOwner, sessionObserver)
    }

    override fun clearSession(onComplete: () -> Unit) {
        // Passing the handler to launch keeps exceptions from runTask inside this job.
        val handler = SilentExceptionHandler(
            key = CoroutineExceptionHandler
        )
        val job = CoroutineScope(Dispatchers.IO).launch(handler) {
            // If the current activity is not a TaskRunner, nothing runs and the job completes at
            // once; otherwise the wait is capped at 10 seconds, and a timeout yields null instead
            // of an exception.
            withTimeoutOrNull(10.seconds) {
                (appConfig()?.currentActivity as? TaskRunner)?.runTask()
            }
        }
        // onComplete runs once the job ends by any route: success, timeout, swallowed failure or
        // cancellation. It may run on an IO worker thread rather than the main thread.
        job.invokeOnCompletion { onComplete.invoke() }
    }

    override fun clearState() {
        refreshLiveData.call()
    }

    override fun refreshSession() {
        // Reinitialises the app config when one exists, then builds the session only if none is
        // held and republishes the sign-in state as a first session.
        provideAppConfig()?.let {
            it.init()
        }
        initSessionData()
    }

    override fun request(
        service: String,
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Leaves requiresAuthHeader to the view model's default, unlike sendRequest.
        getReturnUrlModel().getReturnUrlResultWithCallback(
            service, url, onSuccess = onSuccess, onError = onError
        )
    }

    override fun sendRequest(
        service: String,
        url: String,
        requiresAuthHeader: Boolean,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        getReturnUrlModel().getReturnUrlResultWithCallback(
            service, url, requiresAuthHeader, onSuccess, onError
        )
    }

    override fun observeGlobalProfile(lifecycleOwner: LifecycleOwner, updateGlobalProfile: Observer<Boolean>) {
        globalProfileUpdates.observe(lifecycleOwner, updateGlobalProfile)
    }

    override fun requestGlobalProfileUpdate(updateGlobalProfile: Boolean) {
        globalProfileUpdates.value = updateGlobalProfile
    }

    override fun observeResults(): Flow<Event<Unit>> {
        // Each collector subscribes to both streams; authTokenAvailableFlow is cold, so every
        // collector runs its own token check per trigger.
        return merge(
            sessionChangedFlow,
            authTokenAvailableFlow
        )
    }

    @SuppressLint("SuspiciousIndentation")
    override fun reset() {
        // Runs on the main dispatcher, so sign-out and the session state it publishes happen on
        // the main thread; reset returns before they finish.
        CoroutineScope(Dispatchers.Main).launch {
            clearSessionData()
        }
    }
}
