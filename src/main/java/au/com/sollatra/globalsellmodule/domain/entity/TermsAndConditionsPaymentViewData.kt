/*
 * Payment consent text in two parts, each paired with an optional link: terms and conditions, then
 * the privacy policy.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData
import java.io.Serializable

data class TermsAndConditionsPaymentViewData(
    var text: String? = null,
    var termsAndConditionLink: LinkControlViewData? = null,
    var secondaryText: String? = null,
    var privacyPolicyLink: LinkControlViewData? = null
) : Serializable
