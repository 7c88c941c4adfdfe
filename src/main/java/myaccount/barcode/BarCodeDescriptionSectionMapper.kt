/*
 * Converts a barcode description section from the account API model into its view model. The text
 * fields are copied across as they are, and the terms button goes through the injected
 * MyAccountItemMapper.
 */
package myaccount.barcode

import app.myaccount.mapping.MyAccountItemMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.barcode.BarCodeDescriptionSectionData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeDescriptionSectionViewData

class BarCodeDescriptionSectionMapper(private var myAccountItemViewDataMapper: MyAccountItemMapper) :
    DataMapper<BarCodeDescriptionSectionViewData, BarCodeDescriptionSectionData> {
    override fun executeMapping(type: BarCodeDescriptionSectionData?): BarCodeDescriptionSectionViewData? {
       // A null section yields null, and the item mapper is not called at all.
       return type?.let {
            BarCodeDescriptionSectionViewData(
                sectionType = it.sectionType,
                title = it.title,
                subtitle = it.subtitle,
                agreeToTermsAndConditionsText = it.agreeToTermsAndConditionsText,
                termsButton = myAccountItemViewDataMapper.executeMapping(it.termsButton)
            )
        }
    }
}
