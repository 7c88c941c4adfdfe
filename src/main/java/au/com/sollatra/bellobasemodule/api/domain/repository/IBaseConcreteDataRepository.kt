/*
 * Repository contract whose call takes a URL and returns a Completable, signalling only completion
 * or error.
 */
package au.com.sollatra.bellobasemodule.api.domain.repository

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Completable

@Instrumented
interface IBaseConcreteDataRepository {
    fun call(url: String): Completable
}
