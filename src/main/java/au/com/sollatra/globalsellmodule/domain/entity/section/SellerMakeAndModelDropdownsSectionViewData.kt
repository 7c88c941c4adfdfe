/*
 * Groups the make and model dropdown sections into one Compose form section, with country,
 * vertical, lookup URL and edit flag kept private.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * No parameter has a default, so each of the seven values must be passed, even when null.
 */
@Instrumented
class SellerMakeAndModelDropdownsSectionViewData(
    override var sectionType: String?,
    val makesDropdown: SectionViewData?,
    val modelsDropdown: SectionViewData?,
    private val country: String?,
    private val vertical: String?,
    private val modelsListLookupUrl: String?,
    private val nonEditable: Boolean?
) : ComposeFormSectionVD()
