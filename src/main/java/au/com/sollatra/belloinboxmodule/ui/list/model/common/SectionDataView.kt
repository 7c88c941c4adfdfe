/*
 * Open Serializable base for a list section, holding its type and tracking data, plus background,
 * separator and padding settings kept as nullable strings.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.common

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * isFormSection is the only non-null field and defaults to false.
 */
@Instrumented
open class SectionDataView(
    open var sectionType: String? = null,
    open var isFormSection: Boolean = false,
    open var trackingViewData: TrackingViewData? = null,
    open var viewTrackingUrl: String? = null,
    open var backgroundColour: String? = null,
    open var separatorType: String? = null,
    open var separatorColour: String? = null,
    open var paddingType: String? = null
) : Serializable
