/*
 * Single-method contract that receives a map from ObservableMetric keys to values of any type.
 */
package app.metrics

import com.amazonaws.services.chime.sdk.meetings.audiovideo.metric.ObservableMetric
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface MetricsReporter {
    fun report(metrics: Map<ObservableMetric, Any>)
}
