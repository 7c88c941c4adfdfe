/*
 * Section model for a thank-you screen: the first eight constructor arguments go straight through
 * to SectionViewData, and the rest are held by this class itself. Every argument defaults to null
 * or false, so callers can pass any subset by name.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.detail.thankyou

import app.thankyou.SurveyTriggerVD

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * statusData, navigationType, closeButton and conversionTracker are private with no accessors, so
 * only code inside this class can read them; title, sections and triggerSurveyViewData are public
 * and read-only.
 */
@Instrumented
class ThankYouVD(sectionType: String? = null,
                 isFormSection: Boolean = false,
                 trackingViewData: TrackingViewData? = null,
                 backgroundColour: String? = null,
                 separatorType: String? = null,
                 separatorColour: String? = null,
                 paddingType: String? = null,
                 viewTrackingUrl: String? = null,
                 private val statusData: StatusVD? = null,
                 private val navigationType: String? = null,
                 private val closeButton: String? = null,
                 val title: String? = null,
                 val sections: List<SectionViewData>? = null,
                 private val conversionTracker: String? = null,
                 val triggerSurveyViewData: SurveyTriggerVD? = null) : SectionViewData(sectionType = sectionType,
        isFormSection = isFormSection,
        trackingViewData = trackingViewData,
        backgroundColour = backgroundColour,
        separatorType = separatorType,
        separatorColour = separatorColour,
        paddingType = paddingType,
        viewTrackingUrl = viewTrackingUrl)
