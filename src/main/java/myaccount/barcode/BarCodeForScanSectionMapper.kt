/*
 * Copies a scannable barcode section's type and barcode value into its view model, field for
 * field.
 */
package myaccount.barcode

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.barcode.BarCodeForScanSectionData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeForScanSectionViewData

class BarCodeForScanSectionMapper : DataMapper<BarCodeForScanSectionViewData, BarCodeForScanSectionData> {
    override fun executeMapping(type: BarCodeForScanSectionData?): BarCodeForScanSectionViewData? {
        // A null section gives null, so callers must handle a missing barcode section.
        return type?.let {
            BarCodeForScanSectionViewData(
                sectionType = it.sectionType,
                barcode = it.barcode
            )
        }
    }
}
