package au.com.sollatra.retailbasemodule.sectionview.draveDex.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import app.mapper.labelvalue.RatingIndicatorViewData2 as RatingIndicatorViewData

/**
 * View data holding the fields of DraveDexSection except backgroundStyle. The fields are
 * var so they can be set after construction.
 */
class DraveDexSectionVD(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    override val trackingViewData: TrackingViewData? = null,
    override val backgroundColour: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val impressionTrackings: List<JaldaDorViewData>? = null,
    var title: String? = null,
    var modalUrl: String? = null,
    var driverTitle: String? = null,
    var reviewsCount: Int? = null,
    var reviewsCountText: String? = null,
    var averageRating: Float? = null,
    var averageRatingLabel: String? = null,
    var ratingLabel: String? = null,
    var listingIndexToInsertV1: Int? = null,
    var ratingIndicator: RatingIndicatorViewData? = null
) : SectionViewData()
