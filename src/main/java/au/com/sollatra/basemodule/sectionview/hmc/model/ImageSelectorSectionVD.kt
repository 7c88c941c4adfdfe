/*
 * A form section with a submitKey and a flat option list; its fields match OptionsSectionVD, but
 * the two classes stay separate types.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ImageSelectorSectionVD(
    override var submitKey: String? = null,
    var options: List<OptionsItemVD>? = null
) : ComposeFormSectionVD()
