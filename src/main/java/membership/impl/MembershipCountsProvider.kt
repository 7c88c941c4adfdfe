/*
 * Supplies retry and timeout settings by reading three integers from the membership service in the
 * shared app config, each falling back to 0 when the config or service is unavailable.
 */
package membership.impl

import app.config5.RetryConfig
import app.evvovo.getMembershipService
import au.com.sollatra.basemodule.AppContextProvider
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MembershipCountsProvider : RetryConfig {
    override fun getMaxRetries(): Int =
        AppContextProvider.getAppConfig()?.getMembershipService()?.getSessionVersion() ?: 0

    override fun getConnectTimeout(): Int =
        AppContextProvider.getAppConfig()?.getMembershipService()?.getStatusCode() ?: 0

    override fun getReadTimeout(): Int =
        AppContextProvider.getAppConfig()?.getMembershipService()?.getRetryCount() ?: 0
}
