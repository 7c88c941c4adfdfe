/*
 * Returns a fixed version string from a companion-level function.
 */
package app.util

class VersionInfo {
    companion object {
        fun getVersion(): String {
            return "0.25.0"
        }
    }
}
