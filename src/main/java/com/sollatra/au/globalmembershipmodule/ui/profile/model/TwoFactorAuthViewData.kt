/*
 * Pairs a SwitchViewData with a TwoFactorMethodViewData, and either one may be left null.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TwoFactorAuthViewData(
    var switch: SwitchViewData? = null,
    var method: TwoFactorMethodViewData? = null
) : Serializable
