/*
 * Converts a JaldaDor ad section into a JaldaDorViewData by copying each of its fields across by
 * name. The section's tracking data is the only field that is transformed, and it goes through the
 * injected TrackingViewDataMapper. The view data's correlator, and the ad state fields declared in
 * its class body, keep their default values.
 */
package au.com.sollatra.bellobasemodule.renlevan.section.doubleclickad

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class JaldaDorVDMapper constructor(
    private val trackingViewDataMapper: TrackingViewDataMapper
        ) : Mapper<JaldaDorViewData?, JaldaDor> {

    /**
     * A null input yields null without calling the tracking mapper. Otherwise a new view data
     * object is built on every call, so mapping the same section twice gives two distinct
     * instances.
     */
    override fun executeMapping(type: JaldaDor?): JaldaDorViewData? {
        return type?.let { section ->
            JaldaDorViewData(
                sectionType = section.sectionType,
                isFormSection = section.isFormSection,
                trackingViewData = trackingViewDataMapper.executeMapping(section.tracking),
                backgroundColour = section.backgroundColour,
                separatorType = section.separatorType,
                separatorColour = section.separatorColour,
                paddingType = section.paddingType,
                viewTrackingUrl = section.viewTrackingUrl,
                adType = section.adType,
                baseDomain = section.baseDomain,
                customerId = section.customerId,
                width = section.width,
                height = section.height,
                deviceFullWidth = section.deviceFullWidth,
                tags = section.tags,
                adUnits = section.adUnits,
                trackingUrl = section.trackingUrl,
                title = section.title,
                state = section.state,
                fluidAd = section.fluidAd,
                adTags = section.adTags,
                multiSizeAds = section.multiSizeAds,
                adMediaType = section.adMediaType
            )
        }
    }
}
