/*
 * Builds the HMC button view data by copying the section type, title, style type and styling id.
 * The action is converted by the injected ShowHmcActionMapper, which is called even when the
 * action is null. A null input gives null.
 */
package app.garage.mapping

import app.mapping.result.DataMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.addcar.ShowHMCButtonData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.addcar.ShowHMCButtonViewData
import hmc.ShowHmcActionMapper

class ShowHMCButtonMapper(private val showHMCActionVDMapper: ShowHmcActionMapper) :
    DataMapper<ShowHMCButtonViewData, ShowHMCButtonData> {
    override fun executeMapping(type: ShowHMCButtonData?): ShowHMCButtonViewData? {
        return if (type != null) {
            ShowHMCButtonViewData(
                type.sectionType,
                type.title,
                showHMCActionVDMapper.executeMapping(type.action),
                type.styleType,
                type.stylingId
            )
        } else null
    }
}
