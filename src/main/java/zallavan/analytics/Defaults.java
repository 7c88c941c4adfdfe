/*
 * Resolves the default level once, when the class is first initialized.
 */
package zallavan.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class Defaults {

   static final int defaultLevel = LevelResolver.resolve();
}
