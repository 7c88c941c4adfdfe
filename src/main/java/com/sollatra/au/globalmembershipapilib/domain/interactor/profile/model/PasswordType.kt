/*
 * Pairs each kind of profile credential change with the string value it carries.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal enum class PasswordType(
    val type: String
) {

    EMAIL("emailAddress"),
    PHONE("phone"),
    PASSWORD("changePassword");

}
