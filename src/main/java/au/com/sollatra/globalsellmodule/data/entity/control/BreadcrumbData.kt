package au.com.sollatra.globalsellmodule.data.entity.control

import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Data entity representing a breadcrumb link.
 */
@Instrumented
open class BreadcrumbData() : LinkControlData()
