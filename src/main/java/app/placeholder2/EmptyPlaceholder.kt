/*
 * Declares an empty class with no members, marked only with the Instrumented annotation.
 */
package app.placeholder2

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EmptyPlaceholder
