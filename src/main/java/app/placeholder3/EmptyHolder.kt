/*
 * Declares an empty, internal, open class with no members.
 */
package app.placeholder3

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal open class EmptyHolder
