/*
 * Open base for link controls, overriding action and label from BaseControlViewData while keeping
 * id and type private, all null by default.
 */
package au.com.sollatra.globalsellmodule.domain.entity.control.link

import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class LinkControlViewData @JvmOverloads constructor(
    override val action: MinoLioSelraNo? = null,
    private val id: String? = null,
    override val label: String? = null,
    private val type: String? = null,
) : BaseControlViewData()
