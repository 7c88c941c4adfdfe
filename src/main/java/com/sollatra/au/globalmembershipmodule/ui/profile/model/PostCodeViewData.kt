/*
 * Groups the texts, text box, suburb lookup action and submit button for a postcode entry popup.
 * Every field is nullable, mutable and defaults to null, and the class is Serializable.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class PostCodeViewData(
    var popupTitle: String? = null,
    var textBox: TextBoxVD? = null,
    var getSuburbs: ActionMembershipVD? = null,
    var heading: String? = null,
    var subheading: String? = null,
    var submit: ButtonViewData? = null
): Serializable
