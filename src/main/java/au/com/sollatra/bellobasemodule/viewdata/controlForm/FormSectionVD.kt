/*
 * Form section view data: the mapped controls, disclaimer text, an optional nested disclaimer
 * section of the same type and a title, plus overridden layout and tracking properties.
 * sectionType has no default and must be supplied.
 */
package au.com.sollatra.bellobasemodule.viewdata.controlForm

import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

class FormSectionVD(
    var controls: List<ControlVD?>? = null,
    var disclaimers: String? = null,
    var disclaimerSection: FormSectionVD? = null,
    var title: String? = null,
    override var sectionType: String?,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
) : ComposeFormSectionVD()
