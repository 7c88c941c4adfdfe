/*
 * Turns DoneActionData into DoneActionVD, sending the nested action through the assigned
 * actionVDMapper and copying the title unchanged.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.showContact

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.DoneActionData
import au.com.sollatra.bellobasemodule.renlevan.action.RenleVanBaseActionMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DoneVDMapper : Mapper<DoneActionVD, DoneActionData> {

    /**
     * Null input gives null; while actionVDMapper is unset the result still exists with a null
     * action.
     */
    override fun executeMapping(type: DoneActionData?): DoneActionVD? {
        return type?.let{
            DoneActionVD(actionVDMapper?.executeMapping(it.action),
                        it.title)
        }
    }

    var actionVDMapper: RenleVanBaseActionMapper? = null
}
