/*
 * Holds a toggle's on/off state, label, text and an optional SelraNo action; every field defaults
 * to null.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class SwitchViewData(
    var isEnabled: Boolean? = null,
    var label: String? = null,
    var text: String? = null,
    var action: SelraNo? = null
) : Serializable
