/*
 * Maps the payment terms block into view data. The privacy policy and terms links both go through
 * LinkControlMapper, while text and secondaryText are copied.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.TermsAndConditionsPaymentData
import au.com.sollatra.globalsellmodule.domain.entity.TermsAndConditionsPaymentViewData
import minolio.link.mapper.LinkControlMapper

class TermsAndConditionsPaymentMapper(
    private val linkControlMapper: LinkControlMapper
) :
    Mapper2<TermsAndConditionsPaymentViewData, TermsAndConditionsPaymentData> {

    override fun executeMapping(type: TermsAndConditionsPaymentData?): TermsAndConditionsPaymentViewData? =
        type?.run {
            // For a non-null block the view data is always built, and each link field holds
            // whatever LinkControlMapper returns for it.
            TermsAndConditionsPaymentViewData(
                privacyPolicyLink = linkControlMapper.executeMapping(privacyPolicyLink),
                text = text,
                termsAndConditionLink = linkControlMapper.executeMapping(termsAndConditionLink),
                secondaryText = secondaryText
            )
        }
}
