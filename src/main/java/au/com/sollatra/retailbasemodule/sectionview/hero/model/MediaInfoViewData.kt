/*
 * Groups optional photo info, video info and a list of integer video thumbnail positions; every
 * field defaults to null.
 */
package au.com.sollatra.retailbasemodule.sectionview.hero.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class MediaInfoViewData(
    val photoInfoViewData: PhotoInfoViewData? = null,
    val videoInfoViewData: VideoInfoViewData? = null,
    val videoThumbnailPositionList: List<Int>? = null
) : Serializable
