/*
 * Returns ComponentHolder's AuthClient, asking Router only while it is null, so a null lookup
 * repeats on the next call.
 */
package app.resources4

import android.content.Context
import oq.AuthClient
import router.Router

fun Context.getComponent(): AuthClient? {
    if (ComponentHolder.instance == null) ComponentHolder.instance = Router.instance.getService(
        AuthClient::class.java
    )

    return ComponentHolder.instance
}
