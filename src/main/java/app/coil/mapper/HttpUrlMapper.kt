/*
 * Maps an OkHttp HttpUrl to its string form; the result is never null.
 */
package app.coil.mapper

import coil.request.Options

import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.HttpUrl

@Instrumented
class HttpUrlMapper : Mapper2<HttpUrl, String> {

    override fun map(data: HttpUrl, options: Options) = data.toString()
}
