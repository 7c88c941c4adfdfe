/*
 * Drives the reset-password methods screen. It fetches the available reset methods and requests a
 * security code through two use cases, running each call on the IO dispatcher inside
 * viewModelScope. Each result is mapped to view data and published on its own LiveData, as a start
 * state followed by a success or error ViewResult. Screen actions go through a single events
 * LiveData via EventPoster, and observers receive them after registering with observeEvents. The
 * tracking id and the methods view data are held only through their setters and getters, and
 * neither fetch writes them.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ResetPasswordMethodsData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SecurityCodeResponseData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResetPasswordMethodsViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.SecurityCodeResponseViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import app.events.Event
import app.events.EventObserver2
import app.extensions.toApiErrorViewData
import dordador.ResetPasswordMethodsMapper
import dordador.SecurityCodeResponseMapper
import app.auth.request.SecurityCodeRequest
import resetpassword.ResetPasswordEvent
import app.mapping.result.Result2
import app.signin5.ResetPasswordMethodsUseCase
import app.signin5.SecurityCodeUseCase
import app.result.ViewResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Instrumented
class ResetPasswordMethodsViewModel(private val getResetPasswordMethodsUseCase: ResetPasswordMethodsUseCase,
                                    private val getRequestSecurityCodeUseCase: SecurityCodeUseCase,
                                    private val resetPasswordMethodsMapper: ResetPasswordMethodsMapper,
                                    private val requestSecurityCodeMapper: SecurityCodeResponseMapper) : BaseViewModel() {

    /**
     * Single stream for every screen event; each value is wrapped in a new Event before posting.
     */
    private val events = MutableLiveData<Event<ResetPasswordEvent>>()
    private val resetPasswordMethodsLiveData = MutableLiveData<ViewResult<ResetPasswordMethodsViewData?>>()
    private val securityCodeResponseLiveData = MutableLiveData<ViewResult<SecurityCodeResponseViewData?>>()

    /**
     * Set only by setResetPasswordMethodsViewData; fetchResetPasswordMethods posts its mapped
     * result to LiveData without storing it here.
     */
    private var resetPasswordMethodsViewData: ResetPasswordMethodsViewData? = null
    private var trackingId: String? = null

    private suspend fun loadResetPasswordMethodsData(trackingId: String?): Result2<ResetPasswordMethodsData> {
        // Moves the use-case call onto Dispatchers.IO and returns its Result2 to the caller's
        // context, so the LiveData posts that follow run back in viewModelScope.
        return withContext(Dispatchers.IO) {
            return@withContext getResetPasswordMethodsUseCase.fetchResetMethods(trackingId)
        }
    }

    private suspend fun loadSecurityCodeResponseData(securityCodeRequestData: SecurityCodeRequest): Result2<SecurityCodeResponseData> {
        return withContext(Dispatchers.IO) {
            return@withContext getRequestSecurityCodeUseCase.submitSecurityCode(securityCodeRequestData)
        }
    }

    fun postTrackingId(trackingId: String?) {
        EventPoster().postTrackingIdEvent(trackingId)
    }

    fun postSecurityCodeRequest(resetPasswordMethodsViewData: ResetPasswordMethodsViewData?, methodSelected: String?) {
        // A null view data gives a request with a null email. The request is posted as an event
        // rather than sent, so requestSecurityCode runs only when something calls it with this
        // request.
        val securityCodeRequestData = SecurityCodeRequest(resetPasswordMethodsViewData?.email, methodSelected)
        EventPoster().postSecurityCodeRequestEvent(securityCodeRequestData)
    }

    fun postSecurityCodeResponse(securityCodeResponseViewData: SecurityCodeResponseViewData?) {
        EventPoster().postSecurityCodeResponseEvent(securityCodeResponseViewData)
    }

    fun postResetPasswordMethods(resetPasswordMethodsViewData: ResetPasswordMethodsViewData?) {
        EventPoster().postResetPasswordMethodsEvent(resetPasswordMethodsViewData)
    }

    fun fetchResetPasswordMethods(trackingId: String?) {
        // Posted before launching so observers see the loading state first. postValue keeps only
        // the latest pending value, so a fast result can replace this state before it is
        // delivered.
        resetPasswordMethodsLiveData.postValue(ViewResult.start())
        viewModelScope.launch {
            val result = loadResetPasswordMethodsData(trackingId)
            // Only Success and Error are handled; any other Result2 case posts nothing and leaves
            // the start state in place.
            if (result is Result2.Success) {
                showSuccessState()

                val viewData: ResetPasswordMethodsViewData? = resetPasswordMethodsMapper.executeMapping(result.data)
                // Tracking comes from the mapped view data, so a null mapping result passes null
                // to both tracker calls.
                baseTracker.updateTracking(viewData?.tracking)
                baseTracker.sendTracking(viewData?.tracking)

                resetPasswordMethodsLiveData.postValue(ViewResult.Success(data = viewData))
            } else if (result is Result2.Error) {
                showErrorState()

                // The exception message is sent along with the error view data, and either one may
                // be null.
                val message = result.exception.message
                val error = toApiErrorViewData(AppContextProvider.getContext(), result.exception)?.apply {
                    // Retry is offered for a failed methods fetch; the security-code error path
                    // leaves showRetry untouched.
                    showRetry = true
                }

                resetPasswordMethodsLiveData.postValue(ViewResult.error(message, error))
            }
        }
    }

    /**
     * Returns whatever setTrackingId last stored, or null before any call.
     */
    fun getTrackingId() = trackingId

    fun getResetPasswordMethodsViewData() = resetPasswordMethodsViewData

    /**
     * Anything posted through EventPoster reaches only observers registered here, and delivery
     * follows the owner's lifecycle.
     */
    fun observeEvents(lifecycleOwner: LifecycleOwner, eventObserver: EventObserver2<ResetPasswordEvent>) {
        events.observe(lifecycleOwner, eventObserver)
    }

    fun getResetPasswordMethodsLiveData(): LiveData<ViewResult<ResetPasswordMethodsViewData?>> {
        return resetPasswordMethodsLiveData
    }

    fun getSecurityCodeResponseLiveData(): LiveData<ViewResult<SecurityCodeResponseViewData?>> {
        return securityCodeResponseLiveData
    }

    fun postMethodSelected(methodSelected: String?, trackingId: String?) {
        EventPoster().postMethodSelectedEvent(methodSelected, trackingId)
    }

    /**
     * Follows the same start, IO call, map and post sequence as fetchResetPasswordMethods, but
     * makes no tracking calls and sets no retry flag on errors.
     */
    fun requestSecurityCode(securityCodeRequestData: SecurityCodeRequest) {
        securityCodeResponseLiveData.postValue(ViewResult.start())
        viewModelScope.launch {
            val result = loadSecurityCodeResponseData(securityCodeRequestData)
            if (result is Result2.Success) {
                showSuccessState()

                val viewData = requestSecurityCodeMapper.executeMapping(result.data)

                securityCodeResponseLiveData.postValue(ViewResult.Success(data = viewData))
            } else if (result is Result2.Error) {
                showErrorState()

                val message = result.exception.message
                val error = toApiErrorViewData(AppContextProvider.getContext(), result.exception)

                securityCodeResponseLiveData.postValue(ViewResult.error(message, error))
            }
        }
    }

    fun setTrackingId(trackingId: String?) {
        this.trackingId = trackingId
    }

    fun setResetPasswordMethodsViewData(resetPasswordMethodsViewData: ResetPasswordMethodsViewData?) {
        this.resetPasswordMethodsViewData = resetPasswordMethodsViewData
    }

    /** The error view's contact button: posts the empty event, which leaves the screen. */
    inner class ContactAction : Runnable {
        override fun run() {
            EventPoster().postEmpty()
        }
    }

    // Wraps each screen event and posts it to the observers registered through observeEvents.
    @Instrumented
    inner class EventPoster() {
        fun postEmpty() {
            events.postValue(Event(ResetPasswordEvent.empty()))
        }

        /**
         * Each post builds a fresh Event, so two identical events are still posted as separate
         * values.
         */
        fun postTrackingIdEvent(trackingId: String?) {
            events.postValue(Event(ResetPasswordEvent.trackingId(trackingId)))
        }

        fun postMethodSelectedEvent(methodSelected: String?, trackingId: String?) {
            events.postValue(Event(ResetPasswordEvent.methodSelected(methodSelected, trackingId)))
        }

        fun postSecurityCodeRequestEvent(securityCodeRequestData: SecurityCodeRequest) {
            events.postValue(Event(ResetPasswordEvent.securityCodeRequest(securityCodeRequestData)))
        }

        fun postSecurityCodeResponseEvent(securityCodeResponseViewData: SecurityCodeResponseViewData?) {
            events.postValue(Event(ResetPasswordEvent.securityCodeResponse(securityCodeResponseViewData)))
        }

        fun postResetPasswordMethodsEvent(resetPasswordMethodsViewData: ResetPasswordMethodsViewData?) {
            events.postValue(Event(ResetPasswordEvent.resetPasswordMethods(resetPasswordMethodsViewData)))
        }
    }
}
