/*
 * SingleImageViewData holds one image section: the section fields SectionViewData declares, plus
 * the image url, its aspect ratio and an optional caption. It is Serializable so it can be written
 * out whole, and trackingViewData has no default, so every caller must pass it.
 */
package au.com.sollatra.ugvmodule.section.singleimage.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import java.io.Serializable

data class SingleImageViewData(
    override var sectionType: String? = null,
    override var separatorType: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    override var trackingViewData: TrackingViewData?,
    var url: String? = null,
    var aspectRatio: Double? = null,
    val caption: String? = null
) : SectionViewData(), Serializable
