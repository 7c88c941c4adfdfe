package au.com.sollatra.basemodule

/** Hands out the environment the app runs in. */
object BaseConfigHolder {
    /** The tenant the app runs as, with its code. */
    fun getTenantConfig(): AppConfig.TenantConfig = AppConfig.tenantConfig()
}
