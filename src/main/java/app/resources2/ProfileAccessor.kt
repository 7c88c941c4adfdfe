package app.resources2

import android.content.Context
import app.session.api.SessionApi
import app.session.api.SessionSettings
import router.Router

/**
 * Finds the signed-in profile's session services that the app registered with the router
 * (see app.services2.AppServiceModule). The context only names the caller's app; every lookup
 * goes to the one registration, and gives null when none is registered yet.
 */
object ProfileAccessor {

    /** The session API of the running app, or null when it is not registered. */
    @JvmStatic
    fun getSessionApi(context: Context): SessionApi? = Router.getService(SessionApi::class.java)

    /** The session settings of the running app, or null when they are not registered. */
    @JvmStatic
    fun getSessionSettings(context: Context): SessionSettings? = Router.getService(SessionSettings::class.java)

    @JvmStatic
    fun sessionApi(context: Context): SessionApi? = getSessionApi(context)

    @JvmStatic
    operator fun get(context: Context): SessionApi? = getSessionApi(context)

    @JvmStatic
    fun from(context: Context): SessionApi? = getSessionApi(context)

    @JvmStatic
    fun forApplication(context: Context): SessionApi? = getSessionApi(context)

    @JvmStatic
    fun getProfile(context: Context): SessionApi? = getSessionApi(context)

    @JvmStatic
    fun getActiveProfile(context: Context): SessionApi? = getSessionApi(context)

    @JvmStatic
    fun getProfileApi(context: Context): SessionApi? = getSessionApi(context)

    @JvmStatic
    fun getProfileSessionApi(context: Context): SessionApi? = getSessionApi(context)
}
