package app.model3

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A progress bar in an editorial.
 */
@Instrumented
class ProgressBarData : BaseComponent()
