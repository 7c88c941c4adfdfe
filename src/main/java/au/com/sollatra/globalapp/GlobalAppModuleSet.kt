package au.com.sollatra.globalapp

import android.app.Application
import app.AppModuleInitializer
import app.config2.MyAccountModule
import app.di6.AppSetup
import app.services2.AppServiceModule
import au.com.sollatra.belloinboxmodule.service.InboxModuleLifeCycle
import au.com.sollatra.notificationsmodule.NotificationRouterConfig
import dordador.session.DordaDorServiceModule
import inbox.InboxModuleConfigurator
import membership.service.DordaDorModule
import router.ModuleManager

/**
 * The router modules of the app, in the order they configure. Where one module extends another
 * (AuthServiceModule the HMC module, AppSetup the notification service module, DordaDorModule the
 * DordaDor router, DordaDorServiceModule the membership routes, MyAccountModule the base account
 * module, AppModuleInitializer the view model factory module), only the subclass is listed, since
 * it configures its base first.
 */
class GlobalAppModuleSet(application: Application) : ModuleManager(application) {

    init {
        modules.add(GlobalAppModule(application))
        modules.add(app.init.ServiceModule(application))
        modules.add(app.services.ServicesModule(application))
        modules.add(app.injection.ServiceModule(application))
        modules.add(AppServiceModule(application))
        modules.add(AppModuleInitializer(application))
        modules.add(AppSetup(application))
        modules.add(DordaDorModule(application))
        modules.add(DordaDorServiceModule(application))
        modules.add(MyAccountModule(application))
        modules.add(NotificationRouterConfig(application))
        modules.add(InboxModuleConfigurator(application))
        modules.add(InboxModuleLifeCycle(application))
    }
}
