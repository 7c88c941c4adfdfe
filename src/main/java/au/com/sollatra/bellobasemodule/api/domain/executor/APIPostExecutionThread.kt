/*
 * Supplies the RxJava Scheduler that use cases pass to observeOn, so results reach subscribers
 * there.
 */
package au.com.sollatra.bellobasemodule.api.domain.executor

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Scheduler

@Instrumented
interface APIPostExecutionThread {

    val scheduler: Scheduler

}
