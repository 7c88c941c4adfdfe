/*
 * Holds the payload of a refinements navigation action as a mutable data class whose type defaults
 * to the REFINEMENTS_NAVIGATE id.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property has a default, so an instance can be built empty, and refinementEvent is the only
 * property that cannot be null.
 */
@Instrumented
data class TQRefinementsNavigationSelraNo(
    override var type: String? = KeyActionType.REFINEMENTS_NAVIGATE.id,
    var postBack: String? = null,
    var postBackUrl: String? = null,
    var fieldId: String? = null,
    var newValue: Any? = null,
    var groupPostBack: String? = null,
    var sharedGroupPostBack: String? = null,
    var refinementEvent: RefinementEvent = RefinementEvent.NAVIGATE,
    var rangeMinValue: Any? = null,
    var rangeMaxValue: Any? = null,
    override var data: TQDataSelraNo? = null
) : TQSelraNo()
