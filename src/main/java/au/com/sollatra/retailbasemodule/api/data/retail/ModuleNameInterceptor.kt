/*
 * OkHttp interceptor that hands each request to proceedWithHeaders, passing the headers from the
 * inherited getHeaders, the isMerlin flag and the optional module. When it is built with no
 * arguments, these default to false and null.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.basemodule.api.proceedWithHeaders
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import au.com.sollatra.basemodule.util.NameModules

import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class ModuleNameInterceptor(private val isMerlin: Boolean = false, private val module: NameModules? = null) :
    HeaderInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceedWithHeaders(getHeaders(), isMerlin, module)
}
