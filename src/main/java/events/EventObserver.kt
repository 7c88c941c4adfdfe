package events

/** The observer of one-shot [app.events.Event]s, under the name the screens import it by. */
typealias EventObserver<T> = app.events.EventObserver2<T>
