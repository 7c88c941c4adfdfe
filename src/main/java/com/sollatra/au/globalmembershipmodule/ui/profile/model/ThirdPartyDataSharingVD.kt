/*
 * Holds a setting's label, enabled flag, text, field type and an ActionMembershipVD action, each
 * defaulting to null.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ThirdPartyDataSharingVD(
    var label: String? = null,
    var isEnabled: Boolean? = null,
    var action: ActionMembershipVD? = null,
    var text: String? = null,
    var fieldType: String? = null
) : Serializable
