/*
 * Converts a DorviTiaSectionData header into a DorviTiaDataView, copying most fields as they are
 * and passing tracking data and the author name button to the two injected mappers. Three private
 * helpers choose the author name, the author image and the sponsor logo based on whether the tag
 * contains "SPONSORED". A sponsored header gets "- " as its author name and carries the sponsor
 * logo. Any other header gets the author name passed through formatShortName, plus the author
 * image.
 */
package dorvitia

import app.sectionview.mapping.DalsaVoSectionMapper
import au.com.sollatra.basemodule.util.AnrUtils
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.util.formatShortName
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.DorviTiaSectionData
import au.com.sollatra.retailbasemodule.sectionview.dorviTia.model.DorviTiaDataView
import tracking.TrackingViewDataMapper2

class DorviTiaMapper(
        private val trackingViewDataMapper: TrackingViewDataMapper2,
        private val dalsaVoSectionVDMapper: DalsaVoSectionMapper
) : DataMapper<DorviTiaDataView, DorviTiaSectionData> {

    companion object {}

    /**
     * A null input yields null; otherwise a view is always built, even when every source field is
     * null.
     */
    override fun executeMapping(type: DorviTiaSectionData?): DorviTiaDataView? {
        type?.let { headerSectionData ->
            return DorviTiaDataView(
                sectionType = headerSectionData.sectionType,
                separatorType = headerSectionData.separatorType,
                paddingType = headerSectionData.paddingType,
                viewTrackingUrl = headerSectionData.viewTrackingUrl,
                trackingViewData = trackingViewDataMapper.executeMapping(headerSectionData.tracking),
                category = headerSectionData.category,
                categoryColor = headerSectionData.categoryColor,
                dateAvailable = headerSectionData.dateAvailable,
                dateAvailableFormatted = headerSectionData.dateAvailableFormatted,
                title = headerSectionData.title,
                tag = headerSectionData.tag,
                tagColor = headerSectionData.tagColor,
                authorName = getPrefix(headerSectionData),
                brandSponsorLogoImageUrl = getSponsoredLabel(headerSectionData),
                brandSponsorName = headerSectionData.brandSponsorName,
                authorImageUrl = getDescription(headerSectionData),
                defaultAuthorImageUrl = headerSectionData.defaultAuthorImageUrl,
                authorNameButton = dalsaVoSectionVDMapper.executeMapping(headerSectionData.authorNameButton)
            )
        }
        return null
    }


    /**
     * A non-empty tag takes priority and decides between the sponsored marker and formatShortName
     * of the author name. A non-empty author name only counts when there is no tag. With neither,
     * the result is an empty string rather than null. Example: tag "SPONSORED" gives "- ", while
     * tag "NEWS" with an author name gives that name passed through formatShortName.
     */
    private fun getPrefix(item: DorviTiaSectionData?): String? {
        return when {
            AnrUtils.isNotNullOrEmpty(item?.tag) -> {
                if (item?.tag?.contains("SPONSORED") == true) {
                    "- "
                } else {
                    item?.authorName.formatShortName()
                }
            }
            AnrUtils.isNotNullOrEmpty(item?.authorName) -> item?.authorName.formatShortName().toString()
            else -> ""
        }
    }

    /**
     * Sponsored headers get no author image; their sponsor logo goes in brandSponsorLogoImageUrl instead.
     */
    private fun getDescription(item: DorviTiaSectionData?): String? {
        return when {
            AnrUtils.isNotNullOrEmpty(item?.tag) -> {
                if (item?.tag?.contains("SPONSORED") != true) {
                    item?.authorImageUrl
                } else {
                    null
                }
            }
            else -> item?.authorImageUrl
        }
    }

    private fun getSponsoredLabel(item: DorviTiaSectionData?): String? {
        // The match is case-sensitive, so a tag of "sponsored" returns null here while
        // getDescription keeps the author image, meaning the logo and the author image are never
        // both set.
        if (AnrUtils.isNotNullOrEmpty(item?.tag) && item?.tag?.contains("SPONSORED") == true) {
            item?.let {
                return it.brandSponsorLogoImageUrl
            }
        }
        return null
    }
}
