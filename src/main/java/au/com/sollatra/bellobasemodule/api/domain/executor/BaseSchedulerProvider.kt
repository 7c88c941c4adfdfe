/*
 * Groups the computation, I/O and UI coroutine dispatchers behind one interface, so
 * implementations can supply different ones.
 */
package au.com.sollatra.bellobasemodule.api.domain.executor

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher

@Instrumented
interface BaseSchedulerProvider {

    val computation: CoroutineDispatcher

    val io: CoroutineDispatcher

    val ui: CoroutineDispatcher
}
