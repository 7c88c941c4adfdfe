/*
 * Groups the texts, password validators, email, tracking values, two action objects and a security
 * flag into one serializable value whose fields all default to null.
 */
package com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model

import app.signin.Checkable

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Because isSecure is a nullable Boolean, readers see three states (true, false and unset) and
 * must choose how to treat null.
 */
@Instrumented
@Suppress("LongParameterList")
data class SucceedAuthenticateUserViewData(
    val subHeader: String? = null,
    val header: String? = null,
    val passwordPlaceholder: String? = null,
    val passwordValidators: List<ValidatorsItemViewData>? = null,
    val title: String? = null,
    val signInButtonTitle: String? = null,
    val forgotPasswordTitle: String? = null,
    val email: String? = null,
    val trackingId: String? = null,
    val forgotPasswordAction: ActionDordaDorVD? = null,
    val signInAction: ActionDordaDorVD? = null,
    val isSecure: Boolean? = null,
    val tracking: TrackingViewData? = null,
) : Serializable, Checkable {
    /**
     * Returns true whatever the fields hold, so every instance counts as checked wherever
     * Checkable is tested.
     */
    override fun isChecked(): Boolean = true
}
