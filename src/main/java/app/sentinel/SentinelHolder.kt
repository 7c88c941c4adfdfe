/*
 * Exposes one fixed anonymous object, the same instance on every getSentinel call.
 */
package app.sentinel

class SentinelHolder {
    companion object {
        private val sentinel: Any = object : Any() {}

        public fun getSentinel(): Any {
            return sentinel
        }
    }
}
