/*
 * Event hub of app-wide MutableLiveData streams for actions, navigation, ids and session state.
 * The interface supplies one stream per event. Its companion looks up the registered ActionEvents
 * instance through ServiceLocator anew on every call, then either returns a stream to observe or
 * posts a value into it. All writes use postValue, so they may come from any thread and reach
 * observers later on the main thread. If one stream gets several posts before that dispatch,
 * observers see only the last value. Id streams are fed fresh random UUID strings, so each refresh
 * differs from the one before.
 */
package app.events2

import androidx.lifecycle.MutableLiveData
import app.locator.ServiceLocator
import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import java.util.UUID

/**
 * Each member returns the writable stream itself, so any holder can both observe it and post to
 * it; the companion only wraps these calls.
 */
interface ActionEvents {
    fun primaryAction(): MutableLiveData<TQSelraNo>
    fun secondaryAction(): MutableLiveData<TQSelraNo>
    fun tertiaryAction(): MutableLiveData<TQSelraNo>
    fun closeId(): MutableLiveData<String>
    fun newSession(): MutableLiveData<Boolean>
    fun navigation(): MutableLiveData<NavigateToEnum>
    fun trackingId(): MutableLiveData<String>
    fun completed(): MutableLiveData<Boolean>
    fun requestId(): MutableLiveData<String>
    fun sessionId(): MutableLiveData<String?>
    fun sessionToken(): MutableLiveData<String?>
    fun sessionStarted(): MutableLiveData<Boolean>
    fun sessionActive(): MutableLiveData<Boolean>
    fun sessionPair(): MutableLiveData<Pair<Boolean, String>>
    fun savedSearch(): MutableLiveData<Boolean>

    /**
     * Named companion, so callers reach these helpers as ActionEvents.getX() without holding an
     * instance; none of them caches the looked-up implementation.
     */
    companion object ActionEventsAccessor {

        fun getPrimaryAction(): MutableLiveData<TQSelraNo> =
            ServiceLocator.get(ActionEvents::class.java).primaryAction()

        fun getSecondaryAction(): MutableLiveData<TQSelraNo> =
            ServiceLocator.get(ActionEvents::class.java).secondaryAction()

        fun getTertiaryAction(): MutableLiveData<TQSelraNo> =
            ServiceLocator.get(ActionEvents::class.java).tertiaryAction()

        fun getCloseId(): MutableLiveData<String> =
            ServiceLocator.get(ActionEvents::class.java).closeId()

        fun getNavigation(): MutableLiveData<NavigateToEnum> =
            ServiceLocator.get(ActionEvents::class.java).navigation()

        fun getTrackingId(): MutableLiveData<String> =
            ServiceLocator.get(ActionEvents::class.java).trackingId()


        fun getRequestId(): MutableLiveData<String> =
            ServiceLocator.get(ActionEvents::class.java).requestId()

        fun getSessionId(): MutableLiveData<String?> =
            ServiceLocator.get(ActionEvents::class.java).sessionId()

        fun getSessionToken(): MutableLiveData<String?> =
            ServiceLocator.get(ActionEvents::class.java).sessionToken()

        fun getSessionStarted(): MutableLiveData<Boolean> =
            ServiceLocator.get(ActionEvents::class.java).sessionStarted()

        fun getSessionPair(): MutableLiveData<Pair<Boolean, String>> =
            ServiceLocator.get(ActionEvents::class.java).sessionPair()

        fun getNewSession(): MutableLiveData<Boolean> =
            ServiceLocator.get(ActionEvents::class.java).newSession()

        /** Emits each time a search is saved. */
        fun savedSearchEvents(): MutableLiveData<Boolean> =
            ServiceLocator.get(ActionEvents::class.java).savedSearch()

        // Posts true to the savedSearch stream, while reset posts false to the same stream;
        // calling both before dispatch leaves observers seeing only false.
        fun onSearchSaved() {
            savedSearchEvents().postValue(true)
        }

        /** Marks that a saved search was deleted or cleared: the saved-search event goes back to false. */
        fun reset() {
            savedSearchEvents().postValue(false)
        }

        fun setPrimaryAction(action: TQSelraNo) {
            ServiceLocator.get(ActionEvents::class.java).primaryAction().postValue(action)
        }

        fun setSecondaryAction(actionVD: TQSelraNo) {
            ServiceLocator.get(ActionEvents::class.java).secondaryAction().postValue(actionVD)
        }

        fun setTertiaryAction(action: TQSelraNo) {
            ServiceLocator.get(ActionEvents::class.java).tertiaryAction().postValue(action)
        }

        fun setCloseId(newCloseId: String) {
            ServiceLocator.get(ActionEvents::class.java).closeId().postValue(newCloseId)
        }

        // Takes a nullable destination and posts it as is, so observers of navigation() can
        // receive null.
        fun setNavigation(destination: NavigateToEnum?) {
            ServiceLocator.get(ActionEvents::class.java).navigation().postValue(destination)
        }

        // Posts a new random UUID string, so each call gives observers an id unlike any earlier
        // one.
        fun refreshRequestId() {
            ServiceLocator.get(ActionEvents::class.java).requestId()
                .postValue(UUID.randomUUID().toString())
        }

        /**
         * The member acted in the inbox (read, answered or reported a conversation): like any other
         * change of the member's data, it refreshes the tracking id.
         */
        fun onInteraction() {
            // Has no effect beyond a new tracking id; nothing records which interaction happened.
            refreshTrackingId()
        }

        fun refreshTrackingId() {
            ServiceLocator.get(ActionEvents::class.java).trackingId()
                .postValue(UUID.randomUUID().toString())
        }

        fun setSessionStarted(newSession: Boolean) {
            ServiceLocator.get(ActionEvents::class.java).sessionStarted().postValue(newSession)
        }

        fun setNewSession(newSession: Boolean) {
            ServiceLocator.get(ActionEvents::class.java).newSession().postValue(newSession)
        }

        // Posts the flag together with a newly generated UUID string, so two calls with the same
        // flag still produce distinct values.
        fun startSessionPair(isNewSession: Boolean) {
            ServiceLocator.get(ActionEvents::class.java)
                .sessionPair()
                .postValue(Pair(isNewSession, UUID.randomUUID().toString()))
        }

        fun refreshSessionId() {
            ServiceLocator.get(ActionEvents::class.java).sessionId()
                .postValue(UUID.randomUUID().toString())
        }

        fun refreshSessionToken() {
            ServiceLocator.get(ActionEvents::class.java).sessionToken()
                .postValue(UUID.randomUUID().toString())
        }

        fun setSessionActive(newSession: Boolean) {
            ServiceLocator.get(ActionEvents::class.java).sessionActive().postValue(newSession)
        }

        // Only ever posts true; nothing in this companion posts false to completed(), and the
        // companion has no getter for that stream.
        fun markCompleted() {
            ServiceLocator.get(ActionEvents::class.java).completed().postValue(true)
        }

        // Returns the same stream as getSessionStarted; both read sessionStarted().
        fun getSessionStartedFlag(): MutableLiveData<Boolean> =
            ServiceLocator.get(ActionEvents::class.java).sessionStarted()

        // Counterpart of setSessionActive; these are the only companion members touching
        // sessionActive().
        fun getActiveSession(): MutableLiveData<Boolean> =
            ServiceLocator.get(ActionEvents::class.java).sessionActive()

    }
}
