/*
 * Blocking rule that matches instances by correlator id. A null id on the prospect never blocks,
 * so instances without params or an id run freely.
 */
package com.jalsalin.mobile.shared.ui

class SameAdUnitCondition : BlockingCondition {
    override fun blocks(
        instance: FuseBaseAdViewInstance<*>,
        blockedBy: FuseBaseAdViewInstance<*>
    ): Boolean {
        val prospectCorrelatorId = instance.params?.gamCorrelatorId

        return prospectCorrelatorId != null &&
                prospectCorrelatorId == blockedBy.params?.gamCorrelatorId
    }
}
