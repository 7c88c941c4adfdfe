/*
 * Describes a resend control: label, text, countdown seconds and a button, all optional.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import java.io.Serializable

data class ResendButtonVD(
        val label: String? = null,
        val text: String? = null,
        val timerInSeconds: Int? = null,
        val button: EditButtonVD? = null
) : Serializable
