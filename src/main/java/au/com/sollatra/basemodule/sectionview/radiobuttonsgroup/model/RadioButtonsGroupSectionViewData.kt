/*
 * Holds one form section's layout settings and its list of radio buttons, built once and read
 * through getRadioButtons, which returns the stored list itself or null.
 */
package au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD

/**
 * Only sectionType can change after construction; separatorType and paddingType are read-only.
 */
class RadioButtonsGroupSectionViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    private val radioButtons: List<RadioButtonsViewData>?,
    private val className: String?
) : ComposeFormSectionVD() {

    fun getRadioButtons(): List<RadioButtonsViewData>? = radioButtons
}
