/*
 * Supplies threading bindings and builds ResponseHttpInterceptor instances for forced upgrades.
 * Each scheduler provider returns its argument typed as the wanted interface, and the config comes
 * from AppContextProvider. The two interceptor factories differ only in whether successful
 * responses are checked.
 */
package app.network.upgrade

import android.content.Context
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.interceptor.ForceUpgradeInterceptorUtil
import au.com.sollatra.basemodule.api.data.interceptor.ResponseHttpInterceptor
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.ResponseBody.Companion.toResponseBody
import threading.DispatcherProvider
import threading.SchedulerProvider2
import threading.TaskExecutor
import threading.AppSchedulerProvider
import threading.JobExecutor2
import threading.UiThread

/**
 * Provides scheduler and force-upgrade interceptor dependencies
 */
@Instrumented
class NetworkUpgradeModule {

    fun provideUiScheduler(uiThread: UiThread)
            : SchedulerProvider2 = uiThread

    fun provideJobScheduler(jobExecutor: JobExecutor2)
            : TaskExecutor = jobExecutor

    /**
     * Returns whatever AppContextProvider.appConfig() gives, which may be null.
     */
    fun provideAppSchedulers()
            : AppConfig? = AppContextProvider.appConfig()

    fun provideSchedulerProvider(schedulerProvider: AppSchedulerProvider)
            : DispatcherProvider = schedulerProvider

    /**
     * Builds one rule with code 400 and a null second argument. Its predicate returns false for
     * successful responses and otherwise asks ForceUpgradeInterceptorUtil, and its body lambda
     * yields "{}".
     */
    fun provideForceUpgradeInterceptor(context: Context) = ResponseHttpInterceptor(context,
        listOf(ResponseHttpInterceptor.ResponseRule(
            400,
            null,
            { response ->
                if (response.isSuccessful) {
                    false
                } else
                    ForceUpgradeInterceptorUtil.willForceUpgrade(response, context)
            },
            { EMPTY_RESPONSE_BODY.toResponseBody() }
        )))

    /**
     * Uses the same rule as above, except that the predicate consults ForceUpgradeInterceptorUtil
     * for every response, successful or not.
     */
    fun provideForceUpgradeInterceptorAlt(context: Context) =
        ResponseHttpInterceptor(context,
        listOf(ResponseHttpInterceptor.ResponseRule(
            400,
            null,
            { response ->
                ForceUpgradeInterceptorUtil.willForceUpgrade(response, context)
            },
            { EMPTY_RESPONSE_BODY.toResponseBody() }
        )))


    companion object {
        private const val EMPTY_RESPONSE_BODY = "{}"
    }

}
