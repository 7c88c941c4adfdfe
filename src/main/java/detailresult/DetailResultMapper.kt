/*
 * Turns a detail-page response into its view data by handing each nested part to its own injected
 * mapper. The three section lists all go through the shared section mapper, item by item. The
 * media, enquiry, share, save, tracking, ixreVan and cta objects are mapped only when present. The
 * id and the URL, comment, category and path strings are copied across unchanged.
 */
package detailresult

import ixrevan.mapping.IxreVanVDMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.DetailResultData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD
import app.enquiry.mapping.DetailEnquiryMapper
import app.enquiry2.SydaVelMapper
import app.sections.media.MediaViewDataMapper
import app.mapper.detail2.DetailSaveDataMapper
import app.valtero.SectionViewDataMapper
import share.mapping.ShareDetailMapper
import tracking.TrackingViewDataMapper2

class DetailResultMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper2,
    private val sectionViewDataMapper: SectionViewDataMapper,
    private val mediaVDMapper: MediaViewDataMapper,
    private val enquiryVDMapper: DetailEnquiryMapper,
    private val shareVDMapper: ShareDetailMapper,
    private val saveVDMapper: DetailSaveDataMapper,
    private val ixreVanVDMapper: IxreVanVDMapper,
    private val ctaVDMapper: SydaVelMapper
) : Mapper2<DetailResultVD, DetailResultData> {

    /**
     * Null input gives null. Null list fields stay null rather than becoming empty lists, and list
     * items the section mapper returns as null are dropped.
     */
    override fun executeMapping(type: DetailResultData?): DetailResultVD? {
        // Inside the nested mapNotNull and let lambdas, `it` is the list item or the nested
        // object, not the outer DetailResultData.
        return type?.let {
            // Only sections becomes a mutable list. Only sections2 drops entries whose sectionType
            // equals "bncaEnquiryForm" before mapping, so topSections and sections keep such
            // entries. The disclaimer goes to the section mapper directly rather than through
            // ?.let, so any null handling for it is left to that mapper.
            DetailResultVD(
                id = it.id,
                topSections = it.topSections?.mapNotNull { sectionViewDataMapper.executeMapping(it) },
                sections = it.sections?.mapNotNull { sectionViewDataMapper.executeMapping(it) }?.toMutableList(),
                sections2 = it.sections2
                    ?.filter { it.sectionType != "bncaEnquiryForm" }
                    ?.mapNotNull { sectionViewDataMapper.executeMapping(it) },
                mediaData = it.mediaData?.let { mediaVDMapper.executeMapping(it) },
                enquiryData = it.enquiryData?.let { enquiryVDMapper.executeMapping(it) },
                shareData = it.shareData?.let { shareVDMapper.executeMapping(it) },
                saveData = it.saveData?.let { saveVDMapper.executeMapping(it) },
                trackingData = it.trackingData?.let { trackingDataViewMapper.executeMapping(it) },
                ixreVan = it.ixreVan?.let { ixreVanVDMapper.executeMapping(it) },
                cannonicalUrl = it.cannonicalUrl,
                commentsUrl = it.commentsUrl,
                category = it.category,
                detailsPageUrlPath = it.detailsPageUrlPath,
                cta = it.cta?.let { ctaVDMapper.executeMapping(it) },
                disclaimer = sectionViewDataMapper.executeMapping(it.disclaimer)
            )
        }
    }
}
