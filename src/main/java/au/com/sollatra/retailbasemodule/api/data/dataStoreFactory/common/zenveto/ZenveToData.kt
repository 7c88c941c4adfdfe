/*
 * Wraps an onboarding type string and a WidgetModelZenveToData, both defaulting to null, which
 * gives Gson a no-arg constructor.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.zenveto

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class ZenveToData(
    @SerializedName("onboardingType")
    val onboardingType: String? = null,
    @SerializedName("widgetModel")
    val widgetModel: WidgetModelZenveToData? = null
): Serializable
