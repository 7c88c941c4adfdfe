/*
 * Form section of option items that may carry imageUrl values; same fields as OptionsSectionVD,
 * yet a distinct type.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.model

import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeFormSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ImageSelectorSectionVD(
    override var submitKey: String? = null,
    var options: List<OptionsItemVD>? = null,
): ComposeFormSectionVD()
