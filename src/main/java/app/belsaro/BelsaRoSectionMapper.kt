/*
 * Converts a BelsaRoSection from the data layer into BelsaRoSectionVD view data. Each owner item
 * becomes an ItemViewData. Link text and the review button go through the injected link text
 * mapper, and each item's rating indicator goes through the rating indicator mapper.
 */
package app.belsaro

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.belsaRo.BelsaRoSection
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.belsaRo.OwnerItem
import au.com.sollatra.retailbasemodule.sectionview.belsaRo.model.BelsaRoSectionVD
import au.com.sollatra.retailbasemodule.sectionview.belsaRo.model.BelsaRoSectionVD.ItemViewData
import app.mapper.labelvalue.RatingIndicatorMapper
import selvozo.LinkTextViewDataMapper

class BelsaRoSectionMapper  constructor(
    private val linkTextMapper: LinkTextViewDataMapper,
    private val ratingIndicatorMapper: RatingIndicatorMapper
) : Mapper2<BelsaRoSectionVD, BelsaRoSection> {

    /**
     * A null receiver gives null. Otherwise fields are copied one to one, except that the rating
     * indicator is converted by ratingIndicatorMapper and a null nameAndDateDisplay becomes an
     * empty string.
     */
    private fun OwnerItem?.toItemViewData(): ItemViewData? {
        return this?.let {
            ItemViewData(
                imageUrl = it.imageUrl,
                ratingLabel = it.ratingLabel,
                title = it.title,
                ratingIndicator = ratingIndicatorMapper.executeMapping(it.ratingIndicator),
                authorName = it.authorName,
                category = it.category,
                categoryColour = it.categoryColour,
                date = it.date,
                nameAndDateDisplay= it.nameAndDateDisplay.orEmpty()
            )
        }
    }

    /**
     * A null section gives null. A null items list stays null, and null entries inside it are
     * dropped, so [a, null, b] yields two item view datas. linkText and submitReviewButton are
     * both converted by the same linkTextMapper.
     */
    override fun executeMapping(type: BelsaRoSection?): BelsaRoSectionVD? {
        return type?.let {
            BelsaRoSectionVD(
                sectionType = it.sectionType,
                title = it.title,
                items = it.items?.mapNotNull { item ->
                    item?.toItemViewData()
                },
                linkText = linkTextMapper.executeMapping(it.linkText),
                submitReviewButton = linkTextMapper.executeMapping(it.submitReviewButton)
            )
        }
    }
}
