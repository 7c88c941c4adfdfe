/*
 * Holds a user's contact and address details plus three verification flags.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The three verification flags default to false rather than null, yet stay nullable, so callers
 * may still get null.
 */
@Instrumented
data class UserViewData(
    var email: String? = null,
    var imageUrl: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var phone: String? = null,
    var city: String? = null,
    var postCode: String? = null,
    var state: String? = null,
    var isVerified: Boolean? = false,
    var emailVerified: Boolean? = false,
    var phoneVerified: Boolean? = false
) : Serializable
