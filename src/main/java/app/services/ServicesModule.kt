/*
 * Router module that, after the base configuration, registers DefaultService as the service for
 * AppInfo.
 */
package app.services

import android.app.Application
import app.defaults.DefaultService
import app.info.AppInfo
import com.newrelic.agent.android.instrumentation.Instrumented
import router.BaseModule
import router.ModuleConfig

@Instrumented
class ServicesModule(application: Application) : BaseModule(application) {
    override fun configure(config: ModuleConfig) {
        // Keeps the base module's registrations before adding this one.
        super.configure(config)

        config.registerService(AppInfo::class.java, DefaultService::class.java)
    }
}
