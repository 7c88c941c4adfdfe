/*
 * Converts share details from the API model into a ShareVD. Plain fields are copied across, and
 * the tracking data and share action are delegated to the two injected mappers.
 */
package share.mapping

import au.com.sollatra.basemodule.tracking.mapping.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.share.DetailShareData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.share.ShareVD
import sharing.ShareEditoriaDetailActionMapper

class ShareDetailMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper2,
    private val shareEditorialDetailVDMapper: ShareEditoriaDetailActionMapper
) : Mapper2<ShareVD?, DetailShareData?> {

    override fun executeMapping(type: DetailShareData?): ShareVD? {
        // Null input returns null without invoking either nested mapper.
        return type?.let {
            // Note the name change from photoUrl in the source to photoURL in ShareVD; the other
            // fields keep their names.
            ShareVD(
                webUrl = it.webUrl,
                photoURL = it.photoUrl,
                description = it.description,
                emailBody = it.emailBody,
                emailSubject = it.emailSubject,
                smsContent = it.smsContent,
                trackingDataView = trackingDataViewMapper.executeMapping(it.trackingData),
                shareItemAction = shareEditorialDetailVDMapper.executeMapping(it.shareItemAction)
            )
        }
    }

}
