/*
 * Serializable section with an optional title and a non-null list of steps carousel items; only
 * sectionType is mutable.
 */
package au.com.sollatra.basemodule.sectionview.elrorel.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import java.io.Serializable

class CarouselViewData(
    val title: String?,
    val items: List<StepsCarouselItemViewData>,
    override var sectionType: String?
) : SectionViewData(), Serializable
