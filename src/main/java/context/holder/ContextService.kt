/*
 * Returns the cached NotificationClientConfig and asks Router only while the cache is empty; a
 * null lookup is not kept, so later calls ask again.
 */
package context.holder

import android.content.Context
import app.notification.service.NotificationClientConfig
import router.Router

fun Context.resolveService(): NotificationClientConfig? {
    if (ContextHolderActivity.current == null)
        ContextHolderActivity.current = Router.getService(NotificationClientConfig::class.java)

    return ContextHolderActivity.current
}
