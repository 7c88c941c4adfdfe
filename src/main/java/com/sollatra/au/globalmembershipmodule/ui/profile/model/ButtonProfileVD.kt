/*
 * Serializable, all-nullable holder for a labelled value with an optional edit button and
 * verification details; only value can change after construction.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ButtonProfileVD(
    val editButton: EditButtonVD? = null,
    val verifiedItemViewData: VerifiedItemViewData? = null,
    val verified: Boolean? = null,
    val label: String? = null,
    var value: String? = null,
) : Serializable
