package au.com.sollatra.bellobasemodule.router

import android.app.Application

import router.BaseModule
import router.ModuleConfig

/**
 * A module of this library as the app router sees it: when the router configures it, the module
 * registers its routes and services in [onCreate].
 */
abstract class BaseModuleLifeCycle(application: Application) : BaseModule(application) {

    abstract fun onCreate(config: IModuleConfig)

    override fun configure(config: ModuleConfig) {
        onCreate(config)
    }
}
