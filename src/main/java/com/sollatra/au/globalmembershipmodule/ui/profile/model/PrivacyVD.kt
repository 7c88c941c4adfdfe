/*
 * Pairs a privacy header text with third-party data-sharing settings; both are nullable and
 * default to null.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class PrivacyVD(
    var header: String? = null,
    var thirdPartyDataSharing: ThirdPartyDataSharingVD? = null
) : Serializable
