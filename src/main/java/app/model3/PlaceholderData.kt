/*
 * A component type that adds no fields to BaseComponent.
 */
package app.model3

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PlaceholderData : BaseComponent()
