/*
 * Passes the given URL to the repository's impression call, using an empty string for null, and
 * returns its result.
 */
package galvator

import app.mapping.result.Result2
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.impression.ImpressionRepository

@Instrumented

class GalvaTorInteractor(
    private val galvaTorRepository: ImpressionRepository
) {
    suspend fun fetchAds(params: String?): Result2<Any> {
        return galvaTorRepository.sendImpression(impressionUrl = params.orEmpty())
    }
}
