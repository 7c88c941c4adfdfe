/*
 * Declares a component type with no members of its own.
 */
package app.model3

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Inherits everything from SizedSourceData and adds only a distinct class.
 */
@Instrumented
class PlaceholderComponent: SizedSourceData()
