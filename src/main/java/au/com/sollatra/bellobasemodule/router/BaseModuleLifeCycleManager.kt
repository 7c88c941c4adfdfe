package au.com.sollatra.bellobasemodule.router

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import router.RouterConfigImpl

/**
 * Holds the route and service tables of this library's modules. Observes the process lifecycle:
 * the modules added to [modules] are configured when the process is created and destroyed with it.
 */
class BaseModuleLifeCycleManager : DefaultLifecycleObserver {

    private val moduleConfig: IModuleConfig = RouterConfigImpl()

    val modules: MutableList<BaseModuleLifeCycle> = mutableListOf()

    fun getModuleConfig(): IModuleConfig = moduleConfig

    override fun onCreate(owner: LifecycleOwner) {
        modules.forEach { it.configure(moduleConfig) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        modules.forEach { it.onDestroy() }
    }
}
