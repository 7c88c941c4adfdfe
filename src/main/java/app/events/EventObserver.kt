package app.events

/**
 * The observer of one-shot [Event]s under the name most screens use; it is [EventObserver2].
 */
typealias EventObserver<T> = EventObserver2<T>
