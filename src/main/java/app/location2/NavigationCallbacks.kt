/*
 * Callback pair for a primary and a secondary action, both taking no arguments.
 */
package app.location2

interface NavigationCallbacks {

    fun onPrimary()

    fun onSecondary()

}
