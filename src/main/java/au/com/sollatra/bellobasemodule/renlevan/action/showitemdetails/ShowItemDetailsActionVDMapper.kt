/*
 * Turns a nullable ShowItemDetailAction into a ShowItemDetailsActionVD. It copies action type,
 * target, click tracking URLs, silo and id, and the injected TrackingViewDataMapper converts
 * tracking, while a null input gives null.
 */
package au.com.sollatra.bellobasemodule.renlevan.action.showitemdetails

import au.com.sollatra.bellobasemodule.api.data.renlevan.action.ShowItemDetailAction
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowItemDetailsActionVDMapper(private val trackingViewDataMapper: TrackingViewDataMapper) : Mapper<ShowItemDetailsActionVD, ShowItemDetailAction> {

    override fun executeMapping(type: ShowItemDetailAction?): ShowItemDetailsActionVD? {
        return if (type != null) {
            // url is passed as null rather than read from the source, so every mapped result hands
            // a null url to SelraNo.
            ShowItemDetailsActionVD(
                    actionType = type.actionType,
                    target = type.target,
                    trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
                    clickTrackingUrls = type.clickTrackingUrls,
                    silo = type.silo,
                    id = type.id,
                    url = null
            )
        } else {
            null
        }
    }
}
