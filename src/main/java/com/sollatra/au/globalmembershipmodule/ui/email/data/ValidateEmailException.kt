/*
 * Signals an email validation failure as an IOException that carries an optional message.
 */
package com.sollatra.au.globalmembershipmodule.ui.email.data

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.IOException

/**
 * As a data class, two instances with equal messages compare equal.
 */
@Instrumented
data class ValidateEmailException(override val message: String?) : IOException(message)
