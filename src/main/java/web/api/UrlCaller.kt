package web.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Completable

/**
 * Declares no members; implementing it only tags a type as Marker.
 */
@Instrumented
interface UrlCaller {
    /**
     * Each call takes one url string and returns a Completable.
     */
    fun call(url: String): Completable
}
