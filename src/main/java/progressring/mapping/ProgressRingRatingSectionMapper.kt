/*
 * Builds ProgressRingRatingSectionViewData from its data model, copying the ring's progress and
 * geometry fields directly and delegating the nested rating to RatingSectionMapper.
 */
package progressring.mapping

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.progressringrating.ProgressRingRatingSectionData
import au.com.sollatra.basemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData

class ProgressRingRatingSectionMapper(
    private val ratingSectionVDMapper: RatingSectionMapper
) : Mapper2<ProgressRingRatingSectionViewData, ProgressRingRatingSectionData> {
    /**
     * Null input returns null; a null rating is handed to RatingSectionMapper, which returns null
     * for it, so the view data is still built without a rating.
     */
    override fun executeMapping(type: ProgressRingRatingSectionData?): ProgressRingRatingSectionViewData? =
        type?.let {
            ProgressRingRatingSectionViewData(
                progress = it.progress,
                completeProgress = it.completeProgress,
                radius = it.radius,
                aspectRatio = it.aspectRatio,
                ringStylingId = it.ringStylingId,
                rating = ratingSectionVDMapper.executeMapping(it.rating),
                diameter = it.diameter,
            )
        }
}
