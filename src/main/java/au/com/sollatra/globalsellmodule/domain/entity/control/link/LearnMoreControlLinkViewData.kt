/*
 * Describes a learn-more link control: optional action, label, id and type, each null by default.
 */
package au.com.sollatra.globalsellmodule.domain.entity.control.link

import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Passes nothing to LinkControlViewData, so that parent's own private id and type stay null.
 */
@Instrumented
data class LearnMoreControlLinkViewData @JvmOverloads constructor(
    override val action: MinoLioSelraNo? = null,
    private val id: String? = null,
    override val label: String? = null,
    private val type: String? = null,
) : LinkControlViewData()
