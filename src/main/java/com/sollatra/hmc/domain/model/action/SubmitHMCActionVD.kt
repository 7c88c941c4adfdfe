/*
 * Submit action with a URL, a method and string parameters. checkForValidation defaults to true
 * here, whereas CloseAndOpenPageActionVD's field starts false.
 */
package com.sollatra.hmc.domain.model.action

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SubmitHMCActionVD(
    override val actionType: String? = null,
    override val url: String? = null,
    private val method: String? = null,
    val parameters: HashMap<String, String>? = null,
    private val checkForValidation: Boolean? = true
) : BaseHMCActionVD()
