/*
 * Serializable view data for an info message: a heading, which defaults to String.emptyString(),
 * plus an optional close button.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model

import com.sollatra.au.globalmembershipmodule.ui.profile.model.EditButtonVD
import app.extensions.emptyString
import java.io.Serializable

data class MessageInfoVD(
    val heading: String? = String.emptyString(),
    val closeButton: EditButtonVD? = null
) : Serializable
