package network

import app.auth4.AuthInterceptorFactory
import au.com.sollatra.basemodule.AppConfig
import okhttp3.Interceptor

/**
 * The membership service's interceptor: it adds the signed-in member's token to each request, as the
 * tenant sends it (the same one the network module gives the membership and profile clients), so the
 * clients that take it (saved items and searches, the account, the inbox) call as the member; it does
 * not depend on the app config passed in.
 */
@Suppress("UNUSED_PARAMETER")
fun provideHeaderInterceptor(appConfig: AppConfig?): Interceptor =
    AuthInterceptorFactory.createInterceptor(AppConfig.AppEnvironment.current())
