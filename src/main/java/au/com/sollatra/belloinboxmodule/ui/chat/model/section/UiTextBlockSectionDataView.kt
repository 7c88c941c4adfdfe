/*
 * Carries the data for a text block section. It has the common SectionDataView fields plus one
 * TextDataView and a style string.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.section

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.TextDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each value is optional and defaults to null, except isFormSection, which defaults to false. The
 * overridden section fields stay reassignable vars.
 */
@Instrumented
open class UiTextBlockSectionDataView(
    open override var sectionType: String? = null,
    open override var isFormSection: Boolean = false,
    open override var trackingViewData: TrackingViewData? = null,
    open override var backgroundColour: String? = null,
    open override var separatorType: String? = null,
    open override var separatorColour: String? = null,
    open override var paddingType: String? = null,
    open override var viewTrackingUrl: String? = null,
    val text: TextDataView? = null,
    val style: String? = null
) : SectionDataView()
