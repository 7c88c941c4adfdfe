/*
 * Three network timeouts, each 120; whoever uses them chooses the time unit.
 */
package au.com.sollatra.belloinboxmodule.core

internal object AppModuleKeys {
    const val CONNECT_TIMEOUT = 120L
    const val READ_TIMEOUT = 120L
    const val WRITE_TIMEOUT = 120L
}
