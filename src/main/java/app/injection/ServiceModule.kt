package app.injection

import android.app.Application
import app.host.HostBridge
import app.service.ModuleServiceImpl
import router.BaseModule
import router.ModuleConfig

/**
 * Binds ModuleServiceImpl as the implementation whenever the HostBridge is requested through this
 * module.
 */
open class ServiceModule (application: Application): BaseModule(application){
    override fun configure(config: ModuleConfig) {
        config.registerService(HostBridge::class.java, ModuleServiceImpl::class.java)
    }
}
