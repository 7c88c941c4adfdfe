/*
 * Holds nullable image-server, video-server, combined and plain upload URLs in a Serializable data
 * class, each defaulting to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.media

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class MediaUploadUrlViewData @JvmOverloads constructor(
    val imageServer: String? = null,
    val videoServer: String? = null,
    val combineUrl: String? = null,
    val url: String? = null
) : Serializable
