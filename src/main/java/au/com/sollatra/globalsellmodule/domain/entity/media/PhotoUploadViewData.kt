/*
 * Pairs an uploaded photo's file name with a signature; the private signature still enters equals,
 * hashCode and toString.
 */
package au.com.sollatra.globalsellmodule.domain.entity.media

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PhotoUploadViewData @JvmOverloads constructor(
    val fileName: String? = null, private val signature: String? = null
) : Serializable
