/*
 * Holds an optional photo count and icon URL, both defaulting to null, and is Serializable.
 */
package au.com.sollatra.retailbasemodule.sectionview.hero.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class PhotoInfoViewData(
    val photoCount: Int? = null,
    val photoIconUrl: String? = null
) : Serializable
