/*
 * Assembles FAQ view data from mixed sources. Title and faq go through SectionViewMapper, the
 * phone and each opening-hours entry go through InfoMapper, and subTitle is copied as is. A null
 * input returns null.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.FaqInfoData
import au.com.sollatra.globalsellmodule.domain.entity.FaqInfoViewData
import minolio.mapper.SectionViewMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FaqInfoMapper(private val infoMapper: InfoMapper,
                    private val sectionMapper: SectionViewMapper) :
    Mapper2<FaqInfoViewData, FaqInfoData> {
    override fun executeMapping(type: FaqInfoData?): FaqInfoViewData? {
        return type?.let {
            // For openHours, mapNotNull drops any entry that InfoMapper maps to null. A null list
            // stays null rather than becoming empty.
            FaqInfoViewData(
                title = sectionMapper.executeMapping(it.title),
                faq = sectionMapper.executeMapping(it.faq),
                subTitle = it.subTitle,
                phone = infoMapper.executeMapping(it.phone),
                openHours = it.openHours?.mapNotNull { opneHours -> infoMapper.executeMapping(opneHours) }
            )
        }
    }
}
