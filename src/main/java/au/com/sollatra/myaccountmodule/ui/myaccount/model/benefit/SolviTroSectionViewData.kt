/*
 * Models a section that holds a list of TextBoxViewData items, overriding sectionType and secName
 * from SectionViewData as settable properties.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

/**
 * As a data class, its equality, hashCode and copy cover all four constructor properties,
 * including the private stylingId.
 */
data class SolviTroSectionViewData(
    override var sectionType: String? = null,
    override var secName: String? = null,
    private val stylingId: String? = null,
    val items: List<TextBoxViewData>? = null,
) : SectionViewData()
