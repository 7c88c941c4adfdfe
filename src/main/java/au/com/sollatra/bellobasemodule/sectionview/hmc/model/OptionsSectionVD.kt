/*
 * Form section with a flat, ungrouped option list; all fields default to null, allowing
 * construction without arguments.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.model

import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeFormSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OptionsSectionVD(
    override var submitKey: String? = null,
    var options: List<OptionsItemVD>? = null,
): ComposeFormSectionVD()
