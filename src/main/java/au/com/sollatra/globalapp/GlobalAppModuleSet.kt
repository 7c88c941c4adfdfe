package au.com.sollatra.globalapp

import android.app.Application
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
        // Left out until they compile (each drags a large graph into the application): the
        // modules app.init.ServiceModule, app.services.ServicesModule, app.injection.ServiceModule,
        // app.services2.AppServiceModule, app.AppModuleInitializer, app.di6.AppSetup,
        // membership.service.DordaDorModule, dordador.session.DordaDorServiceModule,
        // app.config2.MyAccountModule, NotificationRouterConfig, InboxModuleConfigurator and
        // InboxModuleLifeCycle, added here in that order.
    }
}
