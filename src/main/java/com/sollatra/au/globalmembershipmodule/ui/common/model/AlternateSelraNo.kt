/*
 * Bundles an optional style type, title and action into one immutable, Java-serializable value.
 */
package com.sollatra.au.globalmembershipmodule.ui.common.model

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * All three properties are private, yet they still take part in equals, hashCode, toString and
 * copy.
 */
@Instrumented
data class AlternateSelraNo(
    private val styleType: String? = null,
    private val title: String? = null,
    private val action: ActionDordaDorVD? = null
) : Serializable
