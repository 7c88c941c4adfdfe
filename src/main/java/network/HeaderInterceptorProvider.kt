package network

import app.api.AuthHeaderInterceptor
import app.auth4.AuthInterceptorFactory
import au.com.sollatra.basemodule.AppConfig
import okhttp3.Interceptor
import okhttp3.Request

/**
 * The interceptor that the membership service hands to the other modules' clients (the account,
 * inbox ...): it adds the API credentials and headers (the same ones the network module gives the
 * membership client) and the signed-in member's token as the tenant sends it; it does not depend
 * on the app config passed in.
 */
@Suppress("UNUSED_PARAMETER")
fun provideHeaderInterceptor(appConfig: AppConfig?): Interceptor {
    val credentials = AuthHeaderInterceptor()
    val token = AuthInterceptorFactory.createInterceptor(AppConfig.AppEnvironment.current())
    return Interceptor { chain ->
        token.intercept(object : Interceptor.Chain by chain {
            override fun proceed(request: Request) = credentials.intercept(chain.carrying(request))
        })
    }
}

/** This chain, with [request] as the request that its interceptor reads. */
private fun Interceptor.Chain.carrying(request: Request): Interceptor.Chain = object : Interceptor.Chain by this {
    override fun request(): Request = request
}
