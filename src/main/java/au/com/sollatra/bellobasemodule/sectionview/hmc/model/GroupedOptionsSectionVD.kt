/*
 * Form section holding option items split into labelled groups, keyed by its own overridden
 * submitKey.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.model

import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeFormSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GroupedOptionsSectionVD(
    override var submitKey: String? = null,
    var groupedOptions: List<GroupedOptionsItemVD>? = null,

    ) : ComposeFormSectionVD()
