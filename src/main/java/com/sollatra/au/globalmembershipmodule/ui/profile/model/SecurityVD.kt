/*
 * Groups the security section: header, password, question, answer and a privacy entry typed as
 * third-party data sharing.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import java.io.Serializable

data class SecurityVD(
        val header: String? = null,
        val password: PasswordVD? = null,
        val securityQuestion: SecurityQuestionVD? = null,
        val securityAnswer: SecurityAnswerVD? = null,
        val privacy: ThirdPartyDataSharingVD? = null
) : Serializable
