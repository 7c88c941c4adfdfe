/*
 * Submit action extending BaseHMCAction with a parameter map and a nullable validation flag, so
 * null, true and false are three separate states.
 */
package com.sollatra.hmc.data.model.action

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@SuppressWarnings("checkstyle", "warnings")
@Instrumented
class SubmitHMCActionData(
    @field:SerializedName("parameters") val parameters: HashMap<String, String>? = null,
    @field:SerializedName("checkForValidation") val checkForValidation: Boolean? = null
) : BaseHMCAction()
