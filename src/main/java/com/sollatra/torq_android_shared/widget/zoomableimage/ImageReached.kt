/*
 * Four markers for reaching the start, the end, both, or neither (NONE).
 */
package com.sollatra.torq_android_shared.widget.zoomableimage

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ImageReached {
    START,
    NONE,
    END,
    BOTH
}
