/*
 * LiveData observer that passes only unhandled Event content to the callback, so each event is
 * acted on once across all observers sharing it.
 */
package app.events

import androidx.lifecycle.Observer

class EventObserver2<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(routerEvent: Event<T>) {
        routerEvent.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent.invoke(value)
        }
    }
}
