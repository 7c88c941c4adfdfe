/*
 * Turns progress-ring rating section data into view data. Ring geometry and progress values are
 * copied unchanged, and the nested rating is delegated to RatingSectionVDMapper.
 */
package au.com.sollatra.bellobasemodule.sectionview.progressringrating.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.progressringrating.ProgressRingRatingSectionData
import au.com.sollatra.bellobasemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData

class ProgressRingRatingSectionVDMapper(
    private val ratingSectionVDMapper: RatingSectionVDMapper
) : Mapper<ProgressRingRatingSectionViewData, ProgressRingRatingSectionData> {

    override fun executeMapping(type: ProgressRingRatingSectionData?): ProgressRingRatingSectionViewData? {
        // A null input yields null and the rating mapper is not called. Inside the let, type is
        // the same non-null value as it.
        return type?.let {
            // A null rating gives a null rating field; progress and completeProgress are passed on
            // without comparison or clamping.
            ProgressRingRatingSectionViewData(
                sectionType = type.sectionType,
                progress = type.progress,
                completeProgress = type.completeProgress,
                radius = type.radius,
                aspectRatio = type.aspectRatio,
                ringStylingId = type.ringStylingId,
                rating = ratingSectionVDMapper.executeMapping(type.rating),
                diameter = type.diameter
            )
        }
    }
}
