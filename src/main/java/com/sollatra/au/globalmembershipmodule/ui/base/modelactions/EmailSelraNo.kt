/*
 * Declares EmailSelraNo, a Serializable subclass of ActionDordaDorVD that adds no members of its
 * own.
 */
package com.sollatra.au.globalmembershipmodule.ui.base.modelactions

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * All three arguments default to null, so EmailSelraNo() passes null for each to the base class.
 */
@Instrumented
class EmailSelraNo(actionType: String? = null, path: String? = null, trackingViewData: TrackingViewData? = null) : ActionDordaDorVD(actionType, path, trackingViewData),
    Serializable
