/*
 * Holds one rated result item for a list, adding a modal link, driver title, review counts and
 * average rating with display labels, and a rating indicator to the base item fields.
 */
package torbelia

import app.mapper.labelvalue.RatingIndicatorViewData2
import app.viewdata.ResultItemViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * position is a var defaulting to 0, so it can be reassigned after construction, and itemType
 * defaults to ITEM.
 */
@Instrumented
data class TorbeLiaItemViewData(
    override val itemType: ResultItemType? = ResultItemType.ITEM,
    override var position: Int? = 0,
    override val networkId: String? = null,
    override val title: String? = null,
    val modalUrl: String? = null,
    val driverTitle: String? = null,
    val reviewsCount: Int? = null,
    val reviewsCountText: String? = null,
    val averageRating: Float? = null,
    val averageRatingLabel: String? = null,
    val ratingLabel: String? = null,
    val listingIndexToInsertV1: Int? = null,
    val ratingIndicator: RatingIndicatorViewData2? = null
) : ResultItemViewData()
