/*
 * Holds a label, a value and an optional SelraNo action; as in SwitchViewData, every field starts
 * as null.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TwoFactorMethodViewData(
    var label: String? = null,
    var value: String? = null,
    var action: SelraNo? = null
) : Serializable
