package au.com.sollatra.globalsellmodule.data.entity.control.link

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Data entity for the "Learn more" link.
 */
@Instrumented
class LearnMoreControlLinkData() : LinkControlData()
