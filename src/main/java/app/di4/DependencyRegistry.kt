/*
 * Wraps a Koin container alongside a private, string-keyed instance map.
 */
package app.di4

import org.koin.core.Koin

class DependencyRegistry(private val _koin: Koin) {
    private val instances = HashMap<String, Any>()
}
