/*
 * Holds process-wide static slots for the looked-up account UI service and the account provider.
 * The extension functions in this package share them, and both start null.
 */
package app.jalvoria

import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.myaccountmodule.service.MyAccountUi
import app.garage.PostUpdateOdometerViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MyAccountServiceHolder : AppConfig() {
    companion object {
        /**
         * This is an application singleton.
         */
        @JvmStatic
        internal var myAccountService: MyAccountUi? = null

        @JvmStatic
        internal var accountProvider: PostUpdateOdometerViewModel? = null
    }
}
