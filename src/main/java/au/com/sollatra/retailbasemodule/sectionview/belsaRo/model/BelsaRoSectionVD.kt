/*
 * Holds the display data for one review-style section: the shared section fields passed up to
 * SectionViewData, plus a title, an optional link and a list of items. Each item carries an image,
 * rating indicator, category with its colour and a ready-made name-and-date string. Every field
 * defaults to null or false, so a caller sets only the ones it has.
 */
package au.com.sollatra.retailbasemodule.sectionview.belsaRo.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData
import app.mapper.labelvalue.RatingIndicatorViewData2 as RatingIndicatorViewData
import java.io.Serializable

/**
 * All SectionViewData overrides are constructor parameters, and sectionType is the only var among
 * them, so it alone can be reassigned after construction.
 */
class BelsaRoSectionVD(
        override var sectionType: String? = null,
        override val isFormSection: Boolean = false,
        override val trackingViewData: TrackingViewData? = null,
        override val backgroundColour: String? = null,
        override val separatorType: String? = null,
        override val separatorColour: String? = null,
        override val paddingType: String? = null,
        override val viewTrackingUrl: String? = null,
        override val impressionTrackings: List<JaldaDorViewData>? = null,
        val title: String? = null,
        val items: List<ItemViewData>? = null,
        val linkText: LinkTextViewData? = null,
        private val submitReviewButton: LinkTextViewData? = null
) : SectionViewData() {

    /**
     * Serializable, so any non-null RatingIndicatorViewData or SelraNo stored here must be
     * serializable too, or writing the item fails at runtime.
     */
    class ItemViewData(
            val imageUrl: String? = null,
            private val ratingLabel: String? = null,
            val title: String? = null,
            val ratingIndicator: RatingIndicatorViewData? = null,
            private val authorName: String? = null,
            private val action: SelraNo? = null,
            val category: String? = null,
            val categoryColour: String? = null,
            private val date: String? = null,
            val nameAndDateDisplay: String? = null) : Serializable
}
