/*
 * A form section holding a submitKey and a flat option list; because data class equality checks
 * the type, it never equals an ImageSelectorSectionVD.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OptionsSectionVD(
    override var submitKey: String? = null,
    var options: List<OptionsItemVD>? = null
) : ComposeFormSectionVD()
