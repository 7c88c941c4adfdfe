/*
 * Holds one postcode search result as nullable, mutable fields that default to null; Serializable
 * allows Java serialization of instances.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class PostCodeSearchedVD(
    var suburb: String? = null,
    var state: String? = null,
    var postcode: String? = null,
    var displayValue: String? = null,
    var postCodeItemType: PostCodeItemType? = null
) : Serializable
