/*
 * Navigation action with a URL and a new-window flag. It calls the base's empty constructor, so
 * the inherited fields stay null.
 */
package com.sollatra.hmc.domain.model.action

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NavigateHMCActionVD(
    override val actionType: String? = null,
    override val url: String? = null,
    val openLinkInNewWindow: Boolean = false)
    : BaseHMCActionVD()
