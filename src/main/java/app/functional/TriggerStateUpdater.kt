package app.functional

import app.events.Event
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Publishes whether a prompt is required as a new one-shot event, so observers act on it once.
 */
object TriggerStateUpdater {
    fun update(triggerState: MutableStateFlow<Event<Boolean>>, isRequired: Boolean) {
        triggerState.value = Event(isRequired)
    }
}
