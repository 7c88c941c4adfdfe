/*
 * Wraps an optional widget model along with a private onboarding type; both default to null.
 */
package au.com.sollatra.retailbasemodule.sectionview.zenveto.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class ZenveToViewData(
    private val onboardingType: String? = null,
    val widgetModel: WidgetModelZenveToViewData? = null
) : Serializable
