/*
 * Extends the router setup so that AppInfo resolves to DordaDorInfo and MembershipService resolves
 * to DordaDorServiceImpl.
 */
package membership.service

import android.app.Application
import app.dordador.DordaDorRouter
import com.sollatra.au.globalmembershipmodule.service.AppInfo
import com.sollatra.au.globalmembershipmodule.service.DordaDorServiceImpl
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import router.ModuleConfig

open class DordaDorModule(application: Application) : DordaDorRouter(application) {

    override fun configure(config: ModuleConfig) {
        // The base configuration is applied first, before these two services are registered.
        super.configure(config)
        config.registerService(AppInfo::class.java, DordaDorInfo::class.java)
        config.registerService(MembershipService::class.java, DordaDorServiceImpl::class.java)
    }
}
