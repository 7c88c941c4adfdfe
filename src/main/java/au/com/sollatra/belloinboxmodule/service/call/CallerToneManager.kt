/*
 * Contract for a looping caller tone that can be stopped.
 */
package au.com.sollatra.belloinboxmodule.service.call

interface CallerToneManager {
    fun playOnLoop()
    fun stop()
}
