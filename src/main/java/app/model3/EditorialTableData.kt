package app.model3

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A table in an editorial.
 */
@Instrumented
class EditorialTableData : BaseComponent()
