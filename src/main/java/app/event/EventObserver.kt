package app.event

import app.events.EventObserver2

/**
 * The observer of one-shot [app.events.Event]s; it is [EventObserver2].
 */
typealias EventObserver<T> = EventObserver2<T>
