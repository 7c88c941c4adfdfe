// Stand-in for the Optimizely Android SDK (com.optimizely.ab:android-sdk), which the registry does not serve.
package com.optimizely.ab.config

class Variation(val id: String, val key: String) {

    /** True when this variation's key is [otherKey]. */
    fun `is`(otherKey: String): Boolean = key == otherKey
}
