/*
 * Holds a checkbox list form section by extending ComposeFormSectionVD and overriding its
 * sectionType and validators; the checkboxes are kept as generic SectionViewData items.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CheckboxListSectionViewData(
    override var sectionType: String? = null,
    override val validators: List<ValidatorItem>? = null,
    val checkboxes: List<SectionViewData>? = null,
) : ComposeFormSectionVD()
