/*
 * Turns a successful 204 response into a 200 response with a short text body. Every other
 * response, 205 included, is returned exactly as the chain produced it.
 */
package app.api.account

import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@Instrumented
class SuccessResponseInterceptor: Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if(response.isSuccessful) {
            when (response.code) {
               204, 205 -> {
                    //Only a 204 is turned into a 200 with a body
                   if(response.code == 204) {
                       val body = """{ result: "success" }""".toResponseBody("text/plain".toMediaType())
                       // newBuilder keeps the original headers and request, so only the status
                       // code and the body change.
                       response = response.newBuilder().code(200)
                           .body(body)
                           .build()
                   }
                }
            }
        }
        return response
    }
}
