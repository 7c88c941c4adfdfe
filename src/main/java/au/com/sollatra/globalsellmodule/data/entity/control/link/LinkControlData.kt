package au.com.sollatra.globalsellmodule.data.entity.control.link

import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Base data entity for link controls.
 */
@Instrumented
open class LinkControlData() : BaseControlData()
