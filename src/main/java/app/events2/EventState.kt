/*
 * Two-state sealed type, Idle or Busy, whose cases are singleton objects.
 */
package app.events2

sealed class EventState {
    object Idle : EventState()
    object Busy : EventState()
}
