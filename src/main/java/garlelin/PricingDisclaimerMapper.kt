package garlelin

import app.model.text.TextFormatMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.disclaimer.PricingDisclaimerData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.disclaimer.PricingDisclaimerViewData

class PricingDisclaimerMapper(
    private val textFormatVDMapper: TextFormatMapper
) : Mapper2<PricingDisclaimerViewData, PricingDisclaimerData> {

    override fun executeMapping(type: PricingDisclaimerData?): PricingDisclaimerViewData? {
        // A null input yields null. A null dalsaVo stays null rather than becoming an empty
        // list. Entries are mapped in order; entries that map to null are dropped.
        return type?.let {
            PricingDisclaimerViewData(
                sectionType = it.sectionType,
                iconUrl = it.iconUrl,
                dalsaVo = it.dalsaVo?.mapNotNull { dalsaVo ->
                    textFormatVDMapper.executeMapping(
                        dalsaVo
                    )
                },
                text = it.text
            )
        }
    }
}
