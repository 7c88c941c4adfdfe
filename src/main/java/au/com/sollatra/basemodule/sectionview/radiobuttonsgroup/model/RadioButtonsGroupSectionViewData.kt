package au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD

/**
 * Only sectionType can change after construction; separatorType and paddingType are vars but have
 * no setter here.
 */
class RadioButtonsGroupSectionViewData(
    private var sectionType: String?,
    private var separatorType: String?,
    private var paddingType: String?,
    private val radioButtons: List<RadioButtonsViewData>?,
    private val className: String?
) : ComposeFormSectionVD() {

    override fun getSectionType(): String? = sectionType
    override fun getSeparatorType(): String? = separatorType
    override fun getPaddingType(): String? = paddingType
    override fun setSectionType(sectionType: String?) {
        this.sectionType = sectionType
    }

    /**
     * Null when the section was built without a list.
     */
    fun getRadioButtons(): List<RadioButtonsViewData>? = radioButtons
}
