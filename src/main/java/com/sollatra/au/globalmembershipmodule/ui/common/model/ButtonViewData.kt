/*
 * Describes a button by title, action and style type, each nullable and null by default.
 */
package com.sollatra.au.globalmembershipmodule.ui.common.model

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * styleType is private, so other code can read only title and action.
 */
@Instrumented
data class ButtonViewData(
    private val styleType: String? = null,
    val action: ActionDordaDorVD? = null,
    val title: String? = null
) : Serializable
