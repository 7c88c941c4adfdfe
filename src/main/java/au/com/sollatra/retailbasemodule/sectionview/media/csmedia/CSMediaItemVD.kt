/*
 * Open serializable base for media items, keeping an optional private media URL.
 */
package au.com.sollatra.retailbasemodule.sectionview.media.csmedia

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
open class CSMediaItemVD(private val mediaURL: String? = null) : Serializable
