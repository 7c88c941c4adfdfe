/*
 * Serializable SelraNo subclass carrying an action's path, open-in-browser and popup flags, name,
 * method, type, tracking data, field type and glide action, all nullable and defaulting to null.
 * The private properties are hidden from callers, yet as constructor properties they still count
 * in equals, hashCode and copy.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ActionMembershipVD(
    val path: String? = null,
    private val openInExternalBrowser: Boolean? = null,
    private val openInPopup: Boolean? = null,
    private val actionName: String? = null,
    private val method: String? = null,
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    val fieldType: String? = null,
    val glideAction: String? = null
) : SelraNo(), Serializable
