/*
 * Groups an AnalyticsEvent's per-provider payloads by JSON key: csnInsights holds MetaData, ga5 a
 * Ga5Event and aep AppXdmData; each is null when absent.
 */
package app.analytics

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Providers {

    @SerializedName("csnInsights")
    var csnInsights: MetaData? = null
        private set

    @SerializedName("ga5")
    var ga5: Ga5Event? = null
        private set

    @SerializedName("aep")
    var aep: AppXdmData? = null
        private set
}
