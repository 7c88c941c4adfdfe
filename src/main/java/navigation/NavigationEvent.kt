package navigation

/**
 * A navigation request a screen's view model sends to its host. Hosts handle the requests they
 * know and leave the others alone.
 */
interface NavigationEvent {
    /** Open the system settings page of the app. */
    object OpenSettings : NavigationEvent
}
