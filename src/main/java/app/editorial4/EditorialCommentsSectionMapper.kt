package app.editorial4

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.EditorialCommentsLinkSectionData
import au.com.sollatra.retailbasemodule.sectionview.editorialcomments.ECommentsSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import tracking.TrackingViewDataMapper

@Instrumented
class EditorialCommentsSectionMapper (private val trackingViewDataMapper: TrackingViewDataMapper): Mapper<ECommentsSectionViewData, EditorialCommentsLinkSectionData> {

    /**
     * A null section maps to null. Only the tracking goes through a mapper; section type, view tracking url, text
     * and link pass straight through in constructor order.
     */
    override fun executeMapping(type: EditorialCommentsLinkSectionData?): ECommentsSectionViewData? {
        return type?.let {
            ECommentsSectionViewData(type.sectionType, type.viewTrackingUrl,
                    trackingViewDataMapper.executeMapping(it.tracking),
                    type.text, type.link)
        }
    }

}
