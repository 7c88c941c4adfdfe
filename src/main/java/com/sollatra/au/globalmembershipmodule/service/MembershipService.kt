/*
 * Declares the contract for the membership module's session, token, network and screen access,
 * with no behavior of its own. Callers read the session through getters, change it through
 * updateSession or the all-optional membershipServiceSavedUserSession, and watch it through
 * LifecycleOwner-bound observers or the observeResults flow. The companion holds nullable, mutable
 * slots for one session and three view models that any code in the process can read or replace.
 */
package com.sollatra.au.globalmembershipmodule.service

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterFragment
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterType
import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.MediaViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import app.events.Event
import app.events.EventObserver2
import kotlinx.coroutines.flow.Flow
import okhttp3.Interceptor
import app.result.ViewResult

@Instrumented
interface MembershipService {
    fun getMediaViewModel(): MediaViewModel?
    fun reset()

    /**
     * Companion fields are shared by every implementation and caller, with a single slot for each;
     * each one starts as null until something assigns it.
     */
    companion object {
        var session: UserSession? = null
        var returnUrlViewModel: ReturnUrlViewModel? = null
        var globalProfileViewModel: GlobalProfileViewModel? = null
        var mediaViewModel: MediaViewModel? = null
    }

    fun clearState()
    fun getMembershipToken(): String
    fun getGlobalProfileViewModel(): GlobalProfileViewModel?
    fun getIsLoggedIn(): Boolean
    fun getPendingCount(): Int
    fun getRetryCount(): Int
    fun getActivity(): AppCompatActivity
    fun getGlobalEntryFragment(): Fragment
    fun newJoinCenterFragment(joinCenterType: JoinCenterType): JoinCenterFragment
    fun getInterceptor(): Interceptor
    fun getStatusCode(): Int
    /**
     * The outcome arrives only through the callbacks: the response string goes to onSuccess, and a
     * failure goes to onError as an Exception.
     */
    fun request(service: String, url: String, onSuccess: (result: String) -> Unit, onError: (error: Exception) -> Unit)
    fun getRegion(): String?
    fun setSessionObserver(fragment: LifecycleOwner, sessionObserver: Observer<Boolean>)
    /**
     * firstSession defaults to false, so single-argument callers report a new session without
     * marking it as the first one.
     */
    fun setNewSessionState(newSession: Boolean, firstSession: Boolean = false)
    fun getToken(): String
    fun getSessionVersion(): Int
    /**
     * Unlike setSessionObserver, this takes an EventObserver2 rather than a plain
     * Observer<Boolean>.
     */
    fun observeSession(lifecycleOwner: LifecycleOwner, sessionObserver: EventObserver2<Boolean>)
    fun observePhoto(lifecycleOwner: LifecycleOwner, updatePhoto: Observer<ViewResult<String>>)
    /**
     * Every parameter defaults to null, so callers pass by name only the fields they have.
     */
    fun membershipServiceSavedUserSession(
        accessToken: String? = null,
        memberId: String? = null,
        trackingId: String? = null,
        email: String? = null,
        postcode: String? = null,
        phone: String? = null,
        name: String? = null
    )

    fun updateSession(data: UserSession)
    fun getSession(): UserSession?
    suspend fun loadMembership()
    /**
     * Emits Event<Unit> values, which signal that something happened but carry no payload.
     */
    fun observeResults(): Flow<Event<Unit>>
    /**
     * Completion is reported through onComplete rather than a return value.
     */
    fun clearSession(onComplete: () -> Unit)
    fun refreshSession()
    /**
     * Takes the same callbacks as request, plus a flag for whether the call needs an authorization
     * header.
     */
    fun sendRequest(service: String, url: String, requiresAuthHeader: Boolean, onSuccess: (result: String) -> Unit, onError: (error: Exception) -> Unit)
    fun observeGlobalProfile(lifecycleOwner: LifecycleOwner, updateGlobalProfile: Observer<Boolean>)
    fun requestGlobalProfileUpdate(updateGlobalProfile: Boolean)
}
