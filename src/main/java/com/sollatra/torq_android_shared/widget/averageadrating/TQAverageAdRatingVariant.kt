/*
 * Three rating levels, each paired with a lowercase string id; the companion object here is empty.
 */
package com.sollatra.torq_android_shared.widget.averageadrating

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQAverageAdRatingVariant(val id: String) {
    GOOD(id = "good"),
    AVERAGE(id = "average"),
    POOR(id = "poor");

    companion object
}
