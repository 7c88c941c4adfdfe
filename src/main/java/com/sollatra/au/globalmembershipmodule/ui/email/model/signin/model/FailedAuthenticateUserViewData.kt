/*
 * Carries a title, text, two button titles, create and cancel buttons, tracking data and a private
 * email as one Java-serializable value. The value also implements Checkable.
 */
package com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model

import app.signin.Checkable

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The email is private, but equals, hashCode, toString and copy still include it.
 */
@Instrumented
data class FailedAuthenticateUserViewData(
    val cancelButtonTitle: String? = null,
    val createButtonTitle: String? = null,
    val text: String? = null,
    val title: String? = null,
    private val email: String? = null,
    val create: ButtonViewData? = null,
    val cancel: ButtonViewData? = null,
    val tracking: TrackingViewData? = null
) :
    Serializable, Checkable {
    /**
     * Returns false for every instance, whatever its fields hold.
     */
    override fun isChecked(): Boolean = false
}
