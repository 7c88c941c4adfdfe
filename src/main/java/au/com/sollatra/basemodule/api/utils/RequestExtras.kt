/*
 * Process-wide singleton map for passing values by name; each value can be read only once, because
 * take removes it.
 */
package au.com.sollatra.basemodule.api.utils

class RequestExtras private constructor() {

    companion object {

        /**
         * The SYNCHRONIZED lazy builds the single instance once, even if the first calls are
         * concurrent.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createInstance() }

        private fun createInstance() = RequestExtras()

        fun getInstance() = instanceLazy.value
    }

    private val extras = mutableMapOf<String, Any?>()

    fun take(name: String): Any? {
        val value = extras[name]
        extras.remove(name)
        return value
    }

    fun put(name: String, extra: Any?) {
        extras[name] = extra
    }
}
