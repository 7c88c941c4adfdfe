/*
 * Describes one video encoding with its url and pixel size; width and height default to 0 and
 * aspectRatio to 1.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class TQEncodingViewData(
    val name: String? = null,
    val url: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val aspectRatio: Int = 1
) : Serializable
