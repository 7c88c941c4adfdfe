/*
 * Describes a phone-verification component: a label, a phone number string, a badge url, and two
 * section entries for the phone button and sub text, along with the overridden style and styling
 * id.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import mimeLix.ComponentStyleParams

class VerifyPhoneNumberComponentVD (
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val label: String? = null,
    val phoneButton: SectionViewData? = null,
    val subText: SectionViewData? = null,
    val phoneNumber: String? = null,
    val badgeUrl: String? = null
): ComposeComponentVD()
