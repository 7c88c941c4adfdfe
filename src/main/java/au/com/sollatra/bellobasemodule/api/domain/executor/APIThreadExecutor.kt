/*
 * Marks the Executor that use cases turn into the scheduler used for subscribeOn.
 */
package au.com.sollatra.bellobasemodule.api.domain.executor

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.concurrent.Executor

@Instrumented
interface APIThreadExecutor : Executor
