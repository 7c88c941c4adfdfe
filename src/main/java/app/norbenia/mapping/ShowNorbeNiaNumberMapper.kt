/*
 * Turns a ShowNorbeNiaNumberActionData into its view data, copying the simple fields and handing
 * tracking and the contact section to the two injected mappers. A null input gives a null result.
 */
package app.norbenia.mapping

import app.tracking.TrackingViewDataMapper
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.ShowNorbeNiaNumberActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.showprivatesellernumber.ShowNorbeNiaNumberActionVD
import contactseller.mapping2.SectionViewDataMapper

class ShowNorbeNiaNumberMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val contactNorbeNiaSectionVDMapper: SectionViewDataMapper
) : Mapper<ShowNorbeNiaNumberActionVD, ShowNorbeNiaNumberActionData> {

    override fun executeMapping(type: ShowNorbeNiaNumberActionData?): ShowNorbeNiaNumberActionVD? {
        if (type == null)
            return null

        // Arguments follow the view-data constructor's order. A null clickTrackingUrls stays null,
        // and otherwise the list is copied into a mutable one.
        return ShowNorbeNiaNumberActionVD(
            type.actionType,
            type.target,
            trackingViewDataMapper.executeMapping(type.tracking),
            type.clickTrackingUrls?.toMutableList(),
            type.number,
            contactNorbeNiaSectionVDMapper.executeMapping(type.contactNorbeNiaSection))

    }
}
