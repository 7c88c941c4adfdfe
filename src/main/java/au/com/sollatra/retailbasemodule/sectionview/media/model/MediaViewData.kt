/*
 * Serializable media data holding a title, photo URLs, video and virtual tour items, tracking data
 * and mutable preview state.
 */
package au.com.sollatra.retailbasemodule.sectionview.media.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class MediaViewData(
    private val title: String? = null,
    val photoList: List<String>? = null,
    private val mediaVideoList: List<MediaVideoVD>? = null,
    private val virtualToursList: List<MediaVirtualTourVD>? = null,
    val trackingDataView: TrackingViewData? = null
) : Serializable {
    /**
     * These values are not constructor parameters, so every new instance starts at position 0 with
     * preview on.
     */
    var photoPosition = 0
    val countPreviewImage = 2
    var isPreviewImage = true
}
