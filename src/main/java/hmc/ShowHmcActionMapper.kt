/*
 * Maps a ShowHMCActionData to a ShowHMCActionVD by passing actionType, path, id, message and title
 * to its constructor in that order; a null input yields null.
 */
package hmc

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowHMCActionData
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.util.Mapper2

class ShowHmcActionMapper : Mapper2<ShowHMCActionVD, ShowHMCActionData> {
    override fun executeMapping(type: ShowHMCActionData?): ShowHMCActionVD? {
        return type?.let {
            ShowHMCActionVD(it.actionType, it.path, it.id, it.message, it.title)
        }
    }
}
