/*
 * Adapts the shared section view-data mapper to the Mapper2 interface for Section inputs.
 */
package section.mapper

import app.valtero.SectionViewDataMapper
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SectionMapper(
    private val sectionViewDataMapper: SectionViewDataMapper
) : Mapper2<SectionViewData, Section> {

    /**
     * Passes a null section straight to the delegate and returns whatever it produces, including
     * null.
     */
    override fun executeMapping(type: Section?): SectionViewData? {
        return sectionViewDataMapper.executeMapping(type)
    }
}
