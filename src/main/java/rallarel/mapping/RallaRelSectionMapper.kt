/*
 * Converts a RallaRelSection and its article items into view data, returning null for a null
 * section or item. Nested parts such as tracking, buttons, actions, media, impressions, link text
 * and badges go to the injected mappers, and list entries those mappers turn into null are
 * dropped. Each article's badge text decides whether it shows a formatted author name or a
 * sponsor-prefixed date.
 */
package rallarel.mapping

import app.data.editorial.ArticleData
import app.button.mapping.ButtonViewDataMapper2
import app.hero.MediaInfoMapper
import app.mapper.action.SelraNoMapper
import jaldador.JaldaDorMapper
import tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.util.formatShortName
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.rallarel.RallaRelSection
import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.RallaRelSectionVD
import selvozo.LinkTextViewDataMapper

class RallaRelSectionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val buttonViewDataMapper: ButtonViewDataMapper2,
    private val selraNoMapper: SelraNoMapper,
    private val linkTextViewDataMapper: LinkTextViewDataMapper,
    private val mediaInfoVDMapper: MediaInfoMapper,
    private val jaldaDorVDMapper: JaldaDorMapper,
    private val badgeEditorialVDMapper: BadgeEditorialMapper,
) : DataMapper<RallaRelSectionVD, RallaRelSection> {

    /**
     * Returns the author name through formatShortName only when the badge text passes
     * isNotNullOrEmpty and does not contain "Sponsored", a case-sensitive check; sponsored,
     * missing or empty badges give an empty string.
     */
    private fun ArticleData?.badgeText(): String? {
        return if (this?.badge?.text.isNotNullOrEmpty() && this?.badge?.text?.contains("Sponsored") == false) {
            this?.authorName.formatShortName()
        } else ""
    }

    /**
     * Sponsored badges prefix the brand sponsor name with a two-space separator, e.g. "Brand -
     * Date". Java formatting prints a null part as "null". Otherwise this is the plain
     * date.
     */
    private fun ArticleData?.subtitle(): String? {
        return if (this?.badge?.text.isNotNullOrEmpty() && this?.badge?.text?.contains("Sponsored") == true) {
            String.format("%s -  %s", this?.brandSponsorName, this?.date)
        } else {
            this?.date
        }
    }

    private fun mapItem(item: ArticleData?): RallaRelSectionVD.ItemViewData? {
        return item?.let {
            RallaRelSectionVD.ItemViewData(
                title = it.title,
                subTitle = it.subTitle,
                category = it.category,
                categoryColor = it.categoryColor,
                date = item.subtitle(),
                imageUrl = it.imageUrl,
                action = selraNoMapper.executeMapping(item.action),
                mediaInfoVD = mediaInfoVDMapper.executeMapping(item.mediaInfo),
                displayVideoPlayIcon = it.displayVideoPlayIcon,
                impressionTrackings = it.impressionTrackings?.mapNotNull {
                    // A null impression list stays null, and entries the mapper turns into null
                    // are dropped.
                    jaldaDorVDMapper.executeMapping(it)
                },
                percentageRating = if (it.rating > 0) ((it.rating.toDouble() / it.fullRatingScore) * 100).toInt() else 0,
                authorName = it.badgeText(),
                authorImageUrl = it.authorImageUrl,
                defaultAuthorImageUrl = it.defaultAuthorImageUrl,
                badge = badgeEditorialVDMapper.executeMapping(it.badge),
                brandSponsorName = it.brandSponsorName
            )
        }
    }

    override fun executeMapping(type: RallaRelSection?): RallaRelSectionVD? {
        return type?.let {

            RallaRelSectionVD(
                sectionType = it.sectionType,
                isFormSection = it.isFormSection,
                viewTrackingUrl = it.viewTrackingUrl,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                backgroundColour = it.backgroundColour,
                separatorColour = it.separatorColour,
                separatorType = it.separatorType,
                impressionTrackings = it.jaldaDor?.mapNotNull {
                    jaldaDorVDMapper.executeMapping(it)
                },
                title = it.title,
                editorialItemViewDataList = it.items?.mapNotNull {
                    // Items go through mapItem, so each one follows the same badge-driven author
                    // and date rules.
                    mapItem(it)
                },
                linkText = linkTextViewDataMapper.executeMapping(it.linkText),
                button = buttonViewDataMapper.executeMapping(it.button),
                paddingType = it.paddingType,
            )
        }
    }

}
