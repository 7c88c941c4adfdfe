/*
 * Registers the inbox module's services with the router configuration. NotificationsFeature is
 * bound to NotificationsFeatureImpl and NavigationHost to BelloInboxProvider, so both can be
 * resolved by interface.
 */
package inbox

import android.app.Application
import app.notifications.NavigationHost
import app.notifications.NotificationsFeature
import app.notifications.NotificationsFeatureImpl
import router.BaseModule
import router.ModuleConfig

class InboxModuleConfigurator(application: Application): BaseModule(application) {

    override fun configure(config: ModuleConfig) {
        config.registerService(NotificationsFeature::class.java, NotificationsFeatureImpl::class.java)
        config.registerService(NavigationHost::class.java, BelloInboxProvider::class.java)
    }
}
