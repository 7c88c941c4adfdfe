package appresources

import android.content.Context
import app.session.api.SessionSettings
import router.Router

/**
 * The session settings service the app registered with the router (the signed-in member's
 * account information), or null when none is registered.
 */
fun Context.getSessionSettings(): SessionSettings? = Router.instance.getService(SessionSettings::class.java)
