/*
 * Holds one process-wide NotificationClientConfig in a mutable companion field that resolveService
 * fills lazily.
 */
package context.holder

import app.notification.service.NotificationClientConfig
import au.com.sollatra.basemodule.AppConfig

class ContextHolderActivity : AppConfig() {
    companion object {
         var current: NotificationClientConfig? = null
    }
}
