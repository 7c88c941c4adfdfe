/*
 * Serializable video item holding a media URL, small and large thumbnail URLs and a direct URL,
 * all private.
 */
package au.com.sollatra.retailbasemodule.sectionview.media.model

import au.com.sollatra.retailbasemodule.sectionview.media.csmedia.CSMediaItemVD
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The base is built with no argument, so its own mediaURL stays null.
 */
@Instrumented
class MediaVideoVD(
    private val mediaURL: String?,
    private val thumbImageSmallUrl: String?,
    private val thumbImageLargeUrl: String?,
    private val directUrl: String?
) : CSMediaItemVD(), Serializable
