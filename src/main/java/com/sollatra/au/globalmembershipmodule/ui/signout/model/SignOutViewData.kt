/*
 * Carries the member id and SSO path produced by sign-out mapping; either may be null.
 */
package com.sollatra.au.globalmembershipmodule.ui.signout.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class SignOutViewData(
    val memberId: String? = null,
    val ssoPath: String? = null
) : Serializable
