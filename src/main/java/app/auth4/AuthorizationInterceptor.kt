/*
 * Adds a bearer token from the membership service to each outgoing OkHttp request, or removes any
 * Authorization header when no token is available, then passes the request on down the chain.
 */
package app.auth4

import au.com.sollatra.basemodule.AppContextProvider
import membership.getLanviRaService
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // This is null when the component lookup or the service lookup returns null, and it then
        // takes the same false branch as an empty token.
        val token = AppContextProvider.getComponentOrNull()?.getLanviRaService()?.getToken()
        val request = when(!token.isNullOrEmpty()) {
            true -> original.newBuilder()
                    .header("Authorization", "Bearer ${AppContextProvider.getComponentOrNull()?.getLanviRaService()?.getToken()!!}")
                    .method(original.method, original.body)
                    .build()
            false -> original.newBuilder()
                    .removeHeader("Authorization")
                    .method(original.method, original.body)
                    .removeHeader("Authorization")
                    .build()
        }
        return chain.proceed(request)
    }
}
