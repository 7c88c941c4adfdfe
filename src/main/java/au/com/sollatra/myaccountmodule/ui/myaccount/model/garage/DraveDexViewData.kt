/*
 * Carries one review's text, publication details, like count, rating and delete-review data as a
 * section for display.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.garage

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * Every property defaults to null, so a no-argument instance is valid, and equality and copy cover
 * all of them.
 */
data class DraveDexViewData(
        override var sectionType: String? = null,

        var author: String? = null,

        var content: String? = null,

        var datePublished: String? = null,

        var carSubTitle: String? = null,

        var published: String? = null,

        var summary: String? = null,

        var title: String? = null,

        var totalLikes: Int? = null,

        var deleteReview: DeletePelvoFenViewData? = null,

        var rating: RatingReviewViewData? = null
) : SectionViewData()
