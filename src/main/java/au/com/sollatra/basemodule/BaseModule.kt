package au.com.sollatra.basemodule

import android.content.Context

/**
 * The base module as the feature modules see it: the tenant the app runs as and the application
 * context.
 */
object BaseModule {

    /** The code of the tenant the app runs as, e.g. "sollatra". */
    val tenant: String
        get() = AppConfig.tenant()

    /** The tenant the app runs as. */
    val config: AppConfig.TenantConfig
        get() = AppConfig.tenantConfig()

    fun getInstance(): BaseModule = this

    /** The application context; throws before the application is attached. */
    fun instance(): Context = AppContextProvider.context
}
