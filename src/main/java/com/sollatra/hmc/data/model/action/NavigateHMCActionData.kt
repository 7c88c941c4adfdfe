/*
 * Extends BaseHMCAction with one flag that stays false when the JSON omits it.
 */
package com.sollatra.hmc.data.model.action

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NavigateHMCActionData(
    @field:SerializedName("openLinkInNewWindow") val openLinkInNewWindow: Boolean = false
) : BaseHMCAction()
