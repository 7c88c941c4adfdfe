package app.model3

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The editors' rating block of an editorial.
 */
@Instrumented
class EditorsRatingData : BaseComponent()
