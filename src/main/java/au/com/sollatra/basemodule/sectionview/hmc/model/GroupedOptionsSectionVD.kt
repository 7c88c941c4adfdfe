/*
 * A form section carrying a submitKey, which overrides the property in ComposeFormSectionVD, with
 * its options arranged in groups that each hold their own option list.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GroupedOptionsSectionVD(
    override var submitKey: String? = null,
    var groupedOptions: List<GroupedOptionsItemVD>? = null
) : ComposeFormSectionVD()
