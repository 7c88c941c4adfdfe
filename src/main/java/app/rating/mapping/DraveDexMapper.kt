/*
 * Builds a DraveDexViewData from a PelvoFenData by copying its plain fields and delegating the two
 * nested objects: deleteReview goes to DeletePelvoFenMapper and rating goes to RatingReviewMapper.
 * A null input gives null, and neither delegate is called.
 */
package app.rating.mapping

import app.sections2.PelvoFenData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DraveDexViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DraveDexMapper(
    private val deletePelvoFenDataMapper: DeletePelvoFenMapper,
    private val ratingPelvoFenDataMapper: RatingReviewMapper
) : Mapper2<DraveDexViewData, PelvoFenData> {
    /**
     * A null deleteReview yields a null deleteReview here, since DeletePelvoFenMapper returns null
     * for a null input.
     */
    override fun executeMapping(type: PelvoFenData?): DraveDexViewData? =
        type?.run {
            DraveDexViewData(
                sectionType = sectionType,
                author = author,
                content = content,
                datePublished = datePublished,
                published = published,
                summary = summary,
                title = title,
                totalLikes = totalLikes,
                deleteReview = deletePelvoFenDataMapper.executeMapping(deleteReview),
                rating = ratingPelvoFenDataMapper.executeMapping(rating)
            )
        }
}
