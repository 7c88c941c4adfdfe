/*
 * A MinoLioSelraNo subtype built from an action type, a web url and a vertical; none has a
 * default, so all three must be passed.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VerticalSelraNo(
    override var actionType: String?,
    override val webUrl: String?,
    private val vertical: String?
) : MinoLioSelraNo()
