package app.model3

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A container of tags.
 */
@Instrumented
class TagContainerData : BaseComponent()
