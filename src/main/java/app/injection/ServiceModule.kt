package app.injection

import android.app.Application
import app.service.ModuleService
import app.service.ModuleServiceImpl
import router.BaseModule
import router.ModuleConfig

/**
 * Binds ModuleServiceImpl as the implementation whenever ModuleService is requested through this
 * module.
 */
open class ServiceModule (application: Application): BaseModule(application){
    override fun configure(config: ModuleConfig) {
        config.registerService(ModuleService::class.java, ModuleServiceImpl::class.java)
    }
}
