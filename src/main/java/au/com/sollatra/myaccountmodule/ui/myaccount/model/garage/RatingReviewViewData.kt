/*
 * Pairs a rating with its maximum; both are nullable, and instances are Serializable.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.garage

import java.io.Serializable

data class RatingReviewViewData(
        var max: Int? = null,
        var rating: Float? = null
) : Serializable
