/*
 * Maps a tabs section into view data, passing each tab through TabsMapper and dropping any tab it
 * returns null for. sectionType and isFormSection are copied as is. No compose component is set,
 * and null input yields null.
 */
package minolio.mapper

import au.com.sollatra.globalsellmodule.data.entity.section.UiTabsSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTabsSectionViewData
import au.com.sollatra.basemodule.util.Mapper2
import app.mapper.TabsMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UiTabsSectionMapper(private val tabsMapper: TabsMapper) : Mapper2<UiTabsSectionViewData, UiTabsSectionData> {
    override fun executeMapping(type: UiTabsSectionData?): UiTabsSectionViewData? {
        return type?.let {
            UiTabsSectionViewData(
                tabs = it.tabs?.mapNotNull {
                    tabsMapper.executeMapping(it)
                },
                sectionType = it.sectionType,
                isFormSection = it.isFormSection
            )
        }
    }

}
