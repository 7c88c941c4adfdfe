/*
 * Lets ConfigListener instances register for config changes and deregister from them.
 */
package com.jalsalin.mobile.shared.config

interface ConfigListenerSource {

    fun addListener(listener: ConfigListener)

    fun removeListener(listener: ConfigListener)
}
