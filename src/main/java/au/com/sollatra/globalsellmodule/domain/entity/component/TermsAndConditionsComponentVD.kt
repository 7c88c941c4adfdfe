/*
 * Holds a terms-and-conditions component's optional label, list of condition items, agreement text
 * and checkbox section, together with the style and styling id it overrides from
 * ComposeComponentVD.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.ConditionsItemViewData
import mimeLix.ComponentStyleParams

/**
 * Every argument has a default, so when no conditions are given the list is null, not empty.
 */
class TermsAndConditionsComponentVD (
    val label: String? = null,
    val conditions: List<ConditionsItemViewData>? = null,
    val agreeConditions: String? = null,
    val checkbox: SectionViewData? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
): ComposeComponentVD()
