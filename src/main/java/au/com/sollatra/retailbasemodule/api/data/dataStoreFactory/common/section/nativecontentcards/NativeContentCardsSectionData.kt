/*
 * Parses ten JSON keys into private fields of a Section subtype; Gson sets them by reflection
 * despite the private modifier, and the class declares no accessors.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.section.nativecontentcards

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NativeContentCardsSectionData : Section() {
    @SerializedName(value = "title")
    private var title: String? = null

    @SerializedName(value = "description")
    private var description: String? = null

    @SerializedName(value = "subTitle")
    private var subTitle: String? = null

    @SerializedName(value = "logoImageUrl")
    private var logoImageUrl: String? = null

    /**
     * Int fields reject fractional JSON numbers: a value such as 1.5 makes Gson throw, and the
     * whole parse fails.
     */
    @SerializedName(value = "aspectWidth")
    private var aspectWidth: Int? = null

    @SerializedName(value = "aspectHeight")
    private var aspectHeight: Int? = null

    @SerializedName(value = "viewabilityMinimumTimeInSeconds")
    private var viewabilityMinimumTimeInSeconds: Int? = null

    @SerializedName(value = "viewabilityInViewPercentage")
    private var viewabilityInViewPercentage: Double? = null

    @SerializedName(value = "position")
    private var position: Int? = null

    /**
     * With element type Any, Gson builds nested objects as maps and numbers as Double, so {"id":3}
     * gives a map holding 3.0.
     */
    @SerializedName(value = "items")
    private var items: List<Any>? = null
}
