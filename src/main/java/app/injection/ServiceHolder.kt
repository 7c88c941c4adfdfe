/*
 * Holds a single HostBridge in a companion object, so every caller shares one cached instance.
 */
package app.injection

import app.host.HostBridge
import au.com.sollatra.basemodule.AppConfig

class ServiceHolder : AppConfig() {
    companion object {
        private var service: HostBridge? = null
        fun getService(): HostBridge? {
            return service
        }

        /**
         * Passing null clears the cache, so the next Context.service read asks the Router again.
         */
        fun setService(service: HostBridge?) {
            this.service = service
        }
    }
}
