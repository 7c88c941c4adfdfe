/*
 * Maps a benefit item section from account data to view data. Section type, logo and image URLs,
 * disclaimer preview and description are copied. The full disclaimer and the link button go
 * through MyAccountItemMapper, and impression trackings go through JaldaDorMapper.
 */
package valrelix

import jaldador.JaldaDorMapper

import app.myaccount.mapping.MyAccountItemMapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.benefit.BenefitItemSectionData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BenefitItemSectionMapper(
    private val myAccountItemViewDataMapper: MyAccountItemMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<BenefitItemSectionViewData, BenefitItemSectionData> {

    /**
     * Null input gives null. The item mapper is called once for disclaimer and once for
     * linkButton, and each call gets the field even when it is null. Trackings come from the
     * data's jaldaDor field, a null list stays null, and entries that map to null are dropped.
     */
    override fun executeMapping(type: BenefitItemSectionData?): BenefitItemSectionViewData? {
        return type?.let {
            BenefitItemSectionViewData(
                sectionType = it.sectionType,
                logoUrl = it.logoUrl,
                imageUrl = it.imageUrl,
                disclaimerPreview = it.disclaimerPreview,
                disclaimer = myAccountItemViewDataMapper.executeMapping(it.disclaimer),
                linkButton = myAccountItemViewDataMapper.executeMapping(it.linkButton),
                description = it.description,
                impressionTrackings = it.jaldaDor?.mapNotNull { data ->
                    jaldaDorVDMapper.executeMapping(data)
                }
            )
        }
    }
}
