package network

import app.api.AuthHeaderInterceptor
import au.com.sollatra.basemodule.AppConfig
import okhttp3.Interceptor

/**
 * The interceptor that adds the API credentials and headers to the membership service's requests
 * (the same one the network module gives the membership client); it does not depend on the app
 * config passed in.
 */
@Suppress("UNUSED_PARAMETER")
fun provideHeaderInterceptor(appConfig: AppConfig?): Interceptor = AuthHeaderInterceptor()
