/*
 * Holds a phone row and the data for its verification popup: text box, submit, close and resend
 * buttons, a skip action and an API URL.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import java.io.Serializable

/**
 * value is the only var, so it can change after construction. verified is a nullable Boolean, so
 * null differs from false.
 */
class PhoneViewData(
    val editButton: EditButtonVD? = null,
    val verifiedItemViewData: VerifiedItemViewData? = null,
    val verified: Boolean? = null,
    val label: String? = null,
    var value: String? = null,
    val popupTitle: String? = null,
    val textBox: TextBoxVD? = null,
    val submitButton: EditButtonVD? = null,
    val closeButton: EditButtonVD? = null,
    val heading: String? = null,
    val subheading: String? = null,
    val resend: ResendButtonVD? = null,
    val skipAction: ActionMembershipVD? = null,
    val verificationText: String? = null,
    val apiUrl: String? = null,
) : Serializable
