/*
 * Pairs an action type and title with a list of OptionsItemViewData choices.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.globalsellmodule.domain.entity.section.OptionsItemViewData

/**
 * Being a data class, two instances with equal option lists compare equal.
 */
data class PresentOptionSelraNo(
    override var actionType: String? = null,
    override val title: String? = null,
    val options: List<OptionsItemViewData>? = null
) : MinoLioSelraNo()
