/*
 * Holds view data for signing in by email: header and title texts, an email placeholder, input
 * validators, continue button data and tracking. Every field is optional and defaults to null, so
 * callers can set any subset.
 */
package app.signin

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData

data class SignInEmailViewData(
    val header: String? = null,
    val title: String? = null,
    val emailPlaceholder: String? = null,
    val validators: List<ValidatorsItemViewData>? = null,
    val continueButtonTitle: String? = null,
    val continueButtonPath: String? = null,
    val continueButton: ButtonViewData? = null,
    val tracking: TrackingViewData? = null,
)
