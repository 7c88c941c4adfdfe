/*
 * Registers HMC routing and services with ModuleConfig when configured: one router path opens
 * HMCActivity, then two service bindings map each interface to its implementing class.
 */
package app.hmc

import android.app.Application
import com.sollatra.hmc.ui.HMCActivity
import router.BaseModule
import router.ModuleConfig

open class HmcModule(application: Application) : BaseModule(application) {

    override fun configure(config: ModuleConfig) {
        config.registerRouterActivity("app://hmc/hmcactivity", HMCActivity::class.java)
        config.registerService(ActivityProvider::class.java, HmcActivityProvider::class.java)
        config.registerService(oq.AuthClient::class.java, HmcComponent::class.java)
    }
}
