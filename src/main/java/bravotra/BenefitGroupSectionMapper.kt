/*
 * Turns one benefit group from the account data into its view model: a null group gives null, both
 * titles are copied unchanged, and each benefit is converted by the injected
 * BenefitItemSectionMapper.
 */
package bravotra

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.benefit.BenefitGroupSectionData
import au.com.sollatra.myaccountmodule.ui.bravotra.model.BenefitGroupSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import valrelix.BenefitItemSectionMapper

@Instrumented
class BenefitGroupSectionMapper(private val benefitItemSectionMapper: BenefitItemSectionMapper):
        Mapper2<BenefitGroupSectionViewData, BenefitGroupSectionData> {

    override fun executeMapping(type: BenefitGroupSectionData?): BenefitGroupSectionViewData? {
        if(type!=null){

            val title = type.title
            val alviTiaTitle = type.alviTiaTitle

            var benefitList : List<BenefitItemSectionViewData>? = null

            val benefitData = type.benefits

            // A null benefit list stays null in the view data rather than becoming empty; items
            // the item mapper returns null for are dropped, so three inputs with one unmappable
            // item give a list of two.
            if(benefitData!=null){
                benefitList = benefitData.mapNotNull { benefitItemSectionMapper.executeMapping(it) }.toList()
            }

            val benefitGroupSectionViewData = BenefitGroupSectionViewData(
                    title = title,
                    alviTiaTitle = alviTiaTitle,
                    benefits = benefitList
            )

            return benefitGroupSectionViewData
        }
        return null
    }
}
