/*
 * Serializable virtual tour item holding a media URL, a thumbnail URL and a list of URLs, all
 * private.
 */
package au.com.sollatra.retailbasemodule.sectionview.media.model

import au.com.sollatra.retailbasemodule.sectionview.media.csmedia.CSMediaItemVD
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The base constructor gets no argument, so the base mediaURL is null.
 */
@Instrumented
class MediaVirtualTourVD(private val mediaURL: String?,
                         private val thumbnailUrl: String?,
                         private val urls: List<String>?): CSMediaItemVD(), Serializable
