package app.model3

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The share block of an editorial.
 */
@Instrumented
class EditorialShareData : BaseComponent()
