/*
 * Gives modules no-op configure and onDestroy, so subclasses override only what they need.
 */
package router

import android.app.Application

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class BaseModule(private val application: Application) : Module {
    override fun configure(config: ModuleConfig){

    }

    override fun onDestroy(){

    }
}
