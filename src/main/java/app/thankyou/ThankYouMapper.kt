/*
 * Builds the thank-you page view data from its response, or returns null when the response is
 * null. The layout, navigation, title and tracking-URL fields are copied as they are. Tracking,
 * status, the survey trigger and each nested section are handed to injected mappers, so this
 * mapper only assembles their results into one ThankYouVD.
 */
package app.thankyou

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.ThankyouData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.thankyou.ThankYouVD
import app.valtero.SectionViewDataMapper
import app.tracking.TrackingViewDataMapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ThankYouMapper(
    private val sectionViewDataMapper: SectionViewDataMapper,
    private val statusVDMapper: StatusMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val triggerSurveyVDMapper: SurveyMapper
) : Mapper<ThankYouVD, ThankyouData> {

    override fun executeMapping(type: ThankyouData?): ThankYouVD? {
        return type?.let {
            ThankYouVD(
                sectionType = type.sectionType,
                isFormSection = type.isFormSection,
                trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
                backgroundColour = type.backgroundColour,
                separatorType = type.separatorType,
                separatorColour = type.separatorColour,
                paddingType = type.paddingType,
                viewTrackingUrl = type.viewTrackingUrl,
                statusData = statusVDMapper.executeMapping(type.statusData),
                navigationType = type.navigationType,
                closeButton = type.closeButton,
                title = type.title,
                sections = type.sections?.mapNotNull { sectionData -> sectionViewDataMapper.executeMapping(sectionData) }?.toMutableList(),
                conversionTracker = type.conversionTracker,
                triggerSurveyViewData = triggerSurveyVDMapper.executeMapping(type.triggerSurvey)
            )
        }
    }
}
