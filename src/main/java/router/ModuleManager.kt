/*
 * Holds a list of modules and one fresh RouterConfigImpl. configureModules hands that same config
 * to every module in list order, and destroyModules calls onDestroy on each.
 */
package router

import android.app.Application

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ModuleManager(application: Application) {
    val config: ModuleConfig = RouterConfigImpl()
    val modules: MutableList<Module> = mutableListOf()

    fun configureModules(){
        modules.forEach {
            it.configure(config)
        }
    }

    fun destroyModules(){
        modules.forEach {
            it.onDestroy()
        }
    }
}
