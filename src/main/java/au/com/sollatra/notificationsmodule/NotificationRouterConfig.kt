package au.com.sollatra.notificationsmodule

import android.app.Application
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListComposeFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import router.BaseModule
import router.ModuleConfig

@Instrumented
class NotificationRouterConfig(application: Application): BaseModule(application) {
    override fun configure(config: ModuleConfig) {
        with(config) {
            // Callers must use this exact route string to reach the notification list fragment.
            registerFragmentRouter("app://notification/NotificationListComposeFragment",NotificationListComposeFragment::class.java)
        }
    }
}
