/*
 * Adapts a Section to SectionViewData by delegating the whole mapping, null input included, to the
 * injected SectionViewDataMapper. It adds no logic of its own.
 */
package app.section.mapping

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SectionMapper(private val sectionViewDataMapper: app.valtero.SectionViewDataMapper) :
    Mapper2<SectionViewData, Section> {
    override fun executeMapping(type: Section?): SectionViewData? = sectionViewDataMapper.executeMapping(type)
}
