/*
 * Copies the membership service token into the X-CSN-TOKEN header of each OkHttp request, or
 * removes that header when the token is null or empty, then passes the request on.
 */
package app.auth4

import au.com.sollatra.basemodule.AppContextProvider
import membership.getLanviRaService
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class CsnTokenInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // This is null when the component lookup or the service lookup returns null.
        val token = AppContextProvider.getComponentOrNull()?.getLanviRaService()?.getToken()
        val request = when (!token.isNullOrEmpty()) {
            true -> original.newBuilder()
                .header("X-CSN-TOKEN", AppContextProvider.getComponentOrNull()?.getLanviRaService()?.getToken()!!)
                .method(original.method, original.body)
                .build()
            // Both a null token and an empty token take this branch.
            false -> original.newBuilder()
                .removeHeader("X-CSN-TOKEN")
                .method(original.method, original.body)
                .removeHeader("X-CSN-TOKEN")
                .build()
        }
        return chain.proceed(request)
    }
}
