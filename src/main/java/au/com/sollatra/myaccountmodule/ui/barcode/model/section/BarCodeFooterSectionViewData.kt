/*
 * Carries the barcode footer section, which holds an optional list of logo strings.
 */
package au.com.sollatra.myaccountmodule.ui.barcode.model.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

data class BarCodeFooterSectionViewData(
    override var sectionType: String?,
    val logos: List<String>?
) : SectionViewData()
