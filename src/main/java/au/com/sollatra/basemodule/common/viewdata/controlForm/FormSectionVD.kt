/*
 * Describes one form section: its ControlVD controls, disclaimer text, title and an optional
 * nested FormSectionVD for disclaimers, plus the styling and tracking properties it overrides from
 * ComposeFormSectionVD. sectionType has no default, so every caller must pass it, and controls is
 * a var, so the list can be replaced after construction.
 */
package au.com.sollatra.basemodule.common.viewdata.controlForm

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormSectionVD(
    var controls: List<ControlVD>? = null,
    val disclaimers: String? = null,
    val disclaimerSection: FormSectionVD? = null,
    val title: String? = null,
    override var sectionType: String?,
    override val isFormSection: Boolean = false,
    override val trackingViewData: TrackingViewData? = null,
    override val backgroundColour: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null
) : ComposeFormSectionVD()
