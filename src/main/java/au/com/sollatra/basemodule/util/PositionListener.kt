package au.com.sollatra.basemodule.util

/**
 * The listener of the current position of a paged list (see [app.listeners.PositionListener])
 * under the name the media views import.
 */
typealias PositionListener = app.listeners.PositionListener
