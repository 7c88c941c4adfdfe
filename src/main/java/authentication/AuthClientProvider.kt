package authentication

import android.content.Context
import authclient.AuthClient
import router.Router

/** The AuthClient registered with the router (see ServiceModule), or null when none is. */
fun Context.authClient(): AuthClient? = Router.instance.getService(AuthClient::class.java)
