package appevents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * App-wide events that one screen posts and another observes. A listing saves or unsaves a car
 * and the other listings refresh their saved state from [savedChanges].
 */
object AppEventBus {

    private val savedChanges = MutableLiveData<Boolean>()

    /** Whether the latest change saved (true) or unsaved (false) a car. */
    fun savedChanges(): LiveData<Boolean> = savedChanges

    /** Safe from any thread; observers get the value on the main thread. */
    fun postSavedChange(isSaved: Boolean) {
        savedChanges.postValue(isSaved)
    }

    private val events = MutableLiveData<AppEvent>()

    /** The latest app event posted with [post]. */
    fun events(): LiveData<AppEvent> = events

    /** Safe from any thread; observers get the event on the main thread. */
    fun post(event: AppEvent) {
        events.postValue(event)
    }
}
