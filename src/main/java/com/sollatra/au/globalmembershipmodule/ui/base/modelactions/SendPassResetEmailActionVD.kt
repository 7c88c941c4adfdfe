/*
 * Declares SendPassResetEmailActionVD, a Serializable subclass of ActionDordaDorVD that adds no
 * members of its own.
 */
package com.sollatra.au.globalmembershipmodule.ui.base.modelactions

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The constructor has no defaults, so callers must pass all three arguments, each of which may be
 * null.
 */
@Instrumented
class SendPassResetEmailActionVD(
    actionType: String?,
    path: String?,
    trackingViewData: TrackingViewData?
) : ActionDordaDorVD(
    actionType,
    path,
    trackingViewData
), Serializable
