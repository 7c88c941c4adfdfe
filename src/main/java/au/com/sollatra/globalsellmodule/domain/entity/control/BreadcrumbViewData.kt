package au.com.sollatra.globalsellmodule.domain.entity.control

import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One step of a breadcrumb trail: its label and the action that goes back to it.
 */
@Instrumented
class BreadcrumbViewData(
    label: String? = null,
    action: MinoLioSelraNo? = null,
) : LinkControlViewData(action = action, label = label)
