/*
 * Rewrites empty successful responses so that later stages always receive a body. It runs the rest
 * of the chain first, then checks only status 200, 204 and 205. Any other status, and any
 * non-empty body, passes through unchanged.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.basemodule.util.isNonNullTrue
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@Instrumented
class EmptyBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return when(response.code){
            200,204,205 -> {
                // Successful responses without content get a placeholder body
                if (response.body?.contentLength()?.equals(0L) == true
                    || response.body?.source()?.exhausted().isNonNullTrue()){
                    val extendedResponseBody = "{ success: \"true\" }".toResponseBody("text/plain".toMediaType())
                    // A 204 or 205 becomes a 200, so Retrofit runs its converter on the
                    // placeholder instead of returning a null body.
                    response.newBuilder().code(200).body(extendedResponseBody).build()
                }else{
                    response
                }
            }else -> response
        }
    }
}
