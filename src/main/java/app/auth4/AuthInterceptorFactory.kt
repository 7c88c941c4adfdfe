/*
 * Picks the OkHttp interceptor that attaches the signed-in token to requests: the six tenants
 * listed below get CsnTokenInterceptor, and every other tenant gets AuthorizationInterceptor.
 */
package app.auth4

import au.com.sollatra.basemodule.TenantForAppType
import okhttp3.Interceptor

class AuthInterceptorFactory {
    companion object {
        @JvmStatic
        fun createInterceptor(tenant: TenantForAppType): Interceptor {
            return when (tenant) {
                TenantForAppType.DOMESTIC_APP, TenantForAppType.SOLLATRA, TenantForAppType.BIKESALES, TenantForAppType.CARAVANCAMPINGSALES, TenantForAppType.BOATSALES, TenantForAppType.TRUCKSALES -> CsnTokenInterceptor()
                else -> AuthorizationInterceptor()
            }
        }
    }
}
