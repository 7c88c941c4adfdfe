/*
 * Open, serializable view data for the email verification popup; every field is optional and
 * defaults to null.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import java.io.Serializable

open class VerifyEmailVD(
    open val popupTitle: String? = null,
    open val resend: ResendButtonVD? = null,
    open val closeText: String? = null,
    private val heading: String? = null,
    open val subheading: String? = null
) : Serializable
