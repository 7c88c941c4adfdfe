package web.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.a_2

/**
 * Declares no members; implementing it only tags a type as Marker.
 */
@Instrumented
interface UrlCaller {
    /**
     * Each call takes one url string and returns an a_2.
     */
    fun call(url: String): a_2
}
