/*
 * Registers the account service with the router, so that when the module is configured, requests
 * for MyAccountService are bound to the MyAccountServiceImpl class.
 */
package app.jalvoria

import android.app.Application
import au.com.sollatra.myaccountmodule.service.MyAccountService
import au.com.sollatra.myaccountmodule.service.MyAccountServiceImpl
import com.newrelic.agent.android.instrumentation.Instrumented
import router.BaseModule
import router.ModuleConfig

@Instrumented
open class MyAccountModule(application: Application) : BaseModule(application) {
    override fun configure(config: ModuleConfig) {
        config.registerService(MyAccountService::class.java, MyAccountServiceImpl::class.java)
    }
}
