package app.model3

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A tag in an editorial.
 */
@Instrumented
class EditorialTagData : BaseComponent()
