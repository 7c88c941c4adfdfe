/*
 * Holds the data for a confirmation popup section. It has the common SectionDataView fields, plus
 * nested main sections, one actions section and a list of control buttons.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.section

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.form.FormControlButtonDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each property is optional and defaults to null, except isFormSection, which defaults to false.
 * The overridden section fields are open vars, so they can be changed after construction.
 */
@Instrumented
open class PopupConfirmSectionDataView(
    open override var sectionType: String? = null,
    open override var isFormSection: Boolean = false,
    open override var trackingViewData: TrackingViewData? = null,
    open override var backgroundColour: String? = null,
    open override var separatorType: String? = null,
    open override var separatorColour: String? = null,
    open override var paddingType: String? = null,
    open override var viewTrackingUrl: String? = null,
    val mainSections: List<SectionDataView>? = null,
    val actions: SectionDataView? = null,
    val controls: List<FormControlButtonDataView>? = null
) : SectionDataView()
