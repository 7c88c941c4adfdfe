/*
 * Maps ShowContactActionData to ShowContactActionVD, using the two assignable mappers for sections
 * and actions and the injected DoneActionMapper for the done entry. Null input gives null; while
 * sectionMapper is unset, every entry in the sections list is null.
 */
package app.mapping3

import app.detail.action.SelraNoRouter
import app.mapping.result.Mapper2
import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowContactActionData
import au.com.sollatra.basemodule.common.viewdata.action.showContact.ShowContactActionVD

class ShowContactActionMapper constructor(
    private val doneVDMapper: DoneActionMapper
): Mapper2<ShowContactActionVD, ShowContactActionData> {

    var sectionMapper : SectionViewDataMapper? = null
    var actionMapper : SelraNoRouter? = null

    override fun executeMapping(type: ShowContactActionData?): ShowContactActionVD? {

        // Runs before the null check, so the shared DoneActionMapper takes this action mapper on
        // every call.
        doneVDMapper.mapper = actionMapper
        return type?.let {
            ShowContactActionVD(
                actionType = type.actionType,
                sections  = type.sections?.map { sectionMapper?.executeMapping(it)},
                done = doneVDMapper.executeMapping(type.done),
                title = type.title
            )
        }
    }
}
