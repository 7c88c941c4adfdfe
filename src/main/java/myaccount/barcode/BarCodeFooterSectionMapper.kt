/*
 * Copies a barcode footer section's type and logos into its view model, one field to one field.
 */
package myaccount.barcode

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.barcode.BarCodeFooterSectionData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData

class BarCodeFooterSectionMapper : DataMapper<BarCodeFooterSectionViewData, BarCodeFooterSectionData> {
    override fun executeMapping(type: BarCodeFooterSectionData?): BarCodeFooterSectionViewData? {
        // type?.let returns null when no section is supplied, matching the nullable DataMapper
        // result.
        return type?.let {
            BarCodeFooterSectionViewData(
                sectionType = it.sectionType,
                logos = it.logos
            )
        }
    }
}
