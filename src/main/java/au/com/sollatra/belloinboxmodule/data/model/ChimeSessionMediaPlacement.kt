/*
 * Lists the media service URLs for a meeting session, every one of them nullable.
 */
package au.com.sollatra.belloinboxmodule.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ChimeSessionMediaPlacement(
    val audioFallbackUrl: String?,
    val audioHostUrl: String?,
    val eventIngestionUrl: String? = null,
    val screenDataUrl: String? = null,
    val screenSharingUrl: String? = null,
    val screenViewingUrl: String? = null,
    val signalingUrl: String? = null,
    val turnControlUrl: String? = null
) : Serializable
