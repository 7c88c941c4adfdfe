/*
 * Keeps header values in one map on the companion object, so every RequestHeaders instance reads
 * and writes the same store. setHeader replaces any earlier value for a type.
 */
package au.com.sollatra.basemodule.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RequestHeaders {

    companion object {
        private val headers = HashMap<HeadersType, String>()
    }

    fun setHeader(key: HeadersType, value: String) {
        headers[key] = value
    }

    fun getHeaders(isMerlin: Boolean): MutableMap<HeadersType, String> =
        if (isMerlin) {
            // Returns the shared map itself, so a caller that edits it changes the headers seen by
            // every instance.
            headers
        } else {
            // filter builds a new map, so edits to this result leave the stored headers unchanged.
            headers.filter { !it.key.isMerlin } as MutableMap<HeadersType, String>
        }

    fun getHeader(key: HeadersType): String? = headers[key]

    fun getTrackingHeaderKeys(): MutableList<HeadersType> = mutableListOf(
        HeadersType.COOKIE,
        HeadersType.X_CSN_GA_APP_INSTANCE_ID,
        HeadersType.X_CSN_GA_SESSION_ID,
        HeadersType.X_AEP_ECID,
        HeadersType.X_CSN_GAID,
        HeadersType.ADAPTIVE_BREAKPOINT,
        HeadersType.X_CSN_TIMEZONE,
    )
}
