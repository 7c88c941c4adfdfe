/*
 * Holds a badge's optional text plus styling. Every argument has a default, so a bare
 * BadgeComponentVD() gets null text and base style parameters.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BadgeComponentVD(
    val text: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
