/*
 * Receives the foreground and background events that AppLifecycleHandler raises.
 */
package au.com.sollatra.bellobasemodule

interface LifeCycleDelegate {
    fun onAppBackgrounded()
    fun onAppForegrounded()
}
