/*
 * Holds string keys for session values, exposed to Java as static getters.
 */
package app.session

open class SessionConstants {
    companion object {
        @JvmStatic
        val TAG_NAME = "TAG_NAME"

        @JvmStatic
        val USER_LOGGED_IN_KEY = "USER_LOGGED_IN"
    }
}
