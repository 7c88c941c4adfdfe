/*
 * Builds the TalroVik section view data. Layout fields are copied, the locked state goes through
 * LinkTextSignUpMapper and the unlocked state through ObteTixMapper. The insights context moves
 * down one level on each mapping: from here to ObteTixMapper, then into the section mapper's
 * pageContext.
 */
package app.pricing3

import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.TalroVikData
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.TalroVikSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TalroVikMapper(private val lockedStateMapper: LinkTextSignUpMapper,
                            private val unlockedStateMapper: ObteTixMapper,
) : Mapper2<TalroVikSectionViewData, TalroVikData> {

    private var insightsContext: SectionViewDataMapper? = null
    override fun executeMapping(type: TalroVikData?): TalroVikSectionViewData? {
        // Set before mapping so the unlocked-state mapper forwards the current context; a null
        // context is passed on too.
        unlockedStateMapper.setInsightsContext(insightsContext)
        return type?.let {
            TalroVikSectionViewData(
                    it.sectionType,
                    it.separatorType,
                    it.separatorColour,
                    it.paddingType,
                    it.heading,
                    lockedStateMapper.executeMapping(it.lockedState),
                    unlockedStateMapper.executeMapping(it.unlockedState)
            )
        }
    }

    fun setInsightsContext(insightsContext: SectionViewDataMapper?) {
        this.insightsContext = insightsContext
    }

}
