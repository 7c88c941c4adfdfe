/*
 * Describes an action that carries an API URL, a method, string parameters and tracking data, all
 * optional and null by default.
 */
package com.sollatra.hmc.domain.model.action

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CloseAndOpenPageActionVD(
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    val apiUrl: String? = null,
    val method: String? = null,
    val parameters: HashMap<String, String>? = null
) : SelraNo() {
    /**
     * Not a constructor argument, so it starts false and callers must set it after construction to
     * turn it on.
     */
    var checkForValidation: Boolean = false
}
