/*
 * Extends MembershipRouteRegistry to bind two membership service interfaces to implementation
 * classes in the supplied ModuleConfig.
 */
package dordador.session

import android.app.Application
import app.membership.lanvira.MembershipSession
import app.membership.lanvira.SavedItemsDelegate
import app.membership.lanvira.SavedItemsFacade
import membership.MembershipRouteRegistry
import router.ModuleConfig

/**
 * Registry class for module specific service interfaces
 */
open class DordaDorServiceModule(application: Application) : MembershipRouteRegistry(application) {

    override fun configure(config: ModuleConfig) {
        // The parent configuration runs first, so its registrations are in place before these two
        // bindings are added.
        super.configure(config)
        config.registerService(SavedItemsFacade::class.java, SavedItemsDelegate::class.java)
        config.registerService(MembershipSession::class.java, DordaDorSessionProvider::class.java)
    }
}
