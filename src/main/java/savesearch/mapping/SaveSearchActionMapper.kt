/*
 * Turns SaveSearchActionData into a SaveSearchSelraNo view object. It copies the silo, search
 * context and action type, and passes the tracking data through the injected
 * TrackingViewDataMapper.
 */
package savesearch.mapping

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response.SaveSearchActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.saveSearch.SaveSearchSelraNo

import app.mapping.result.Mapper
import com.newrelic.agent.android.instrumentation.Instrumented

import tracking.TrackingViewDataMapper

@Instrumented
class SaveSearchActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper) : Mapper<SaveSearchSelraNo?, SaveSearchActionData> {

    /**
     * Arguments are positional, so their order must match the SaveSearchSelraNo
     * constructor.
     */
    override fun executeMapping(type: SaveSearchActionData?): SaveSearchSelraNo? {
        // A null input returns null without calling the tracking mapper; otherwise the mapped
        // tracking data becomes the last constructor argument.
        return type?.let { saveSearchActionData ->
            SaveSearchSelraNo(
                    saveSearchActionData.silo,
                    saveSearchActionData.searchContext,
                    saveSearchActionData.actionType,
                    trackingViewDataMapper.executeMapping(saveSearchActionData.tracking)
            )
        }
    }
}
