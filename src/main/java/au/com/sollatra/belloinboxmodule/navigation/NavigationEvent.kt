/*
 * A sealed set of inbox navigation targets, where only ShowActiveCall carries data: an optional
 * action string.
 */
package au.com.sollatra.belloinboxmodule.navigation

sealed class NavigationEvent {
    data class ShowActiveCall(val action: String? = null) : NavigationEvent()
    data object StartCall : NavigationEvent()
    data object FullScreenIntentSettings : NavigationEvent()
    data object AppSettings : NavigationEvent()
}
