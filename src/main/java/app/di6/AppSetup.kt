/*
 * Extends the notification service module's configuration so that requests for
 * NotificationClientConfig are registered against DefaultNotificationClientConfig.
 */
package app.di6

import android.app.Application
import app.notification.service.NotificationClientConfig
import app.notification.service.NotificationServiceModule
import com.newrelic.agent.android.instrumentation.Instrumented
import notification.DefaultNotificationClientConfig
import router.ModuleConfig

@Instrumented
class AppSetup(application: Application) : NotificationServiceModule(application) {

    override fun configure(config: ModuleConfig) {
        // The parent's configuration runs first, so its registrations are made before the one
        // added here.
        super.configure(config)
        config.run {
            registerService(NotificationClientConfig::class.java, DefaultNotificationClientConfig::class.java)
         }
    }
}
