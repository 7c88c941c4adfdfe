/*
 * Carries a consent message and two links, one for the privacy policy and one for the collection
 * statement.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo

/**
 * privacyPolicyMessage is typed Any?, so it takes a value of any type, or null.
 */
data class PrivacyPolicyConsentSectionViewData(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    var privacyPolicyMessage: Any? = null,
    val privacyPolicyLink: MinoLioSelraNo? = null,
    var privacyCollectionStatementLink: MinoLioSelraNo? = null,
) : SectionViewData()
