/*
 * A Retrofit GET to a URL supplied on each call, completing without reading a response body.
 */
package app.network4

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Completable
import retrofit2.http.GET
import retrofit2.http.Url

@Instrumented
interface RawUrlApi {
    @GET
    fun call(@Url url: String): Completable
}
