/*
 * Builds ShowContactActionVD from ShowContactActionData, handing sections to sectionViewDataMapper
 * and the done part to the injected DoneVDMapper. Both mapper fields start null and need assigning
 * before executeMapping.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.showContact

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.ShowContactActionData
import au.com.sollatra.bellobasemodule.renlevan.action.RenleVanBaseActionMapper
import au.com.sollatra.bellobasemodule.viewdata.section.BaseSectionVDMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowContactVDMapper(private val doneVDMapper: DoneVDMapper) : Mapper<ShowContactActionVD, ShowContactActionData> {

    override fun executeMapping(type: ShowContactActionData?): ShowContactActionVD? {
        // Runs on every call, even for null input, so the shared DoneVDMapper uses this object's
        // latest actionVDMapper.
        doneVDMapper.actionVDMapper = actionVDMapper
        return type?.let {
            ShowContactActionVD(
                    it.actionType,
                    it.sections?.map { sectionViewDataMapper?.executeMapping(it) },
                    doneVDMapper.executeMapping(it.done),
                    it.title)
        }
    }

    var sectionViewDataMapper: BaseSectionVDMapper? = null
    var actionVDMapper: RenleVanBaseActionMapper? = null
}
