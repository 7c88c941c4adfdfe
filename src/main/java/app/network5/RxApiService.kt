/*
 * Implements UrlCaller by handing each URL straight to the injected RawUrlApi and returning its
 * Completable unchanged.
 */
package app.network5

import app.network4.RawUrlApi
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Completable
import web.api.UrlCaller

@Instrumented
class RxApiService(
    private val baseConcreteApiService: RawUrlApi
): UrlCaller {
    override fun call(url: String): Completable {
        return baseConcreteApiService.call(url);
    }
}
