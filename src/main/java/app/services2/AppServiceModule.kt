/*
 * Adds three service registrations after the base configuration, binding the session API, session
 * settings and session listener interfaces to membership implementations.
 */
package app.services2

import android.app.Application
import app.membership.BuyingReceivedImpl
import app.membership.EmptyMembershipListener
import app.membership.MembershipAccountInfo
import router.ModuleConfig
import router.BaseModule as BaseServiceModule
import app.session.api.AppSessionListener
import app.session.api.SessionApi
import app.session.api.SessionSettings

class AppServiceModule(application: Application) : BaseServiceModule(application) {

    override fun configure(config: ModuleConfig) {
        // The base registrations run first, and the calls below add to them.
        super.configure(config)
        config.registerService(SessionApi::class.java, BuyingReceivedImpl::class.java)
        config.registerService(SessionSettings::class.java, MembershipAccountInfo::class.java)
        config.registerService(AppSessionListener::class.java, EmptyMembershipListener::class.java)
    }
}
