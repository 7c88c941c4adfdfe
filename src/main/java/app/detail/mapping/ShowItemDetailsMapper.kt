/*
 * Converts a ShowItemDetailAction into a ShowItemDetailsActionVD field by field, handing only the
 * tracking part to the injected tracking mapper. Every other field is passed through unchanged, in
 * constructor order.
 */
package app.detail.mapping

import tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowItemDetailAction
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.action.showitemdetails.ShowItemDetailsActionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowItemDetailsMapper(private val trackingViewDataMapper: TrackingViewDataMapper2): Mapper2<ShowItemDetailsActionVD, ShowItemDetailAction> {
    override fun executeMapping(type: ShowItemDetailAction?): ShowItemDetailsActionVD? {
        // Null input short-circuits to null, so the tracking mapper is not called.
        return type?.let { details ->
            ShowItemDetailsActionVD(
                details.actionType,
                details.target,
                trackingViewDataMapper.executeMapping(details.tracking),
                details.clickTrackingUrls,
                details.url,
                details.silo,
                details.id
            )
        }
    }
}
