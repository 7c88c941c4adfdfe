/*
 * Turns an ActionData into share view data. Its text is copied as the action type, and its
 * tracking goes through the injected tracking mapper.
 */
package sharing

import au.com.sollatra.basemodule.api.data.commons.tracking.fabric.ActionData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.action.share.ShareEditoriaDetailActionVD

import com.newrelic.agent.android.instrumentation.Instrumented

import tracking.TrackingViewDataMapper2

@Instrumented
class ShareEditoriaDetailActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
): Mapper2<ShareEditoriaDetailActionVD, ActionData> {

    /**
     * Null input gives null and the tracking mapper is not called. Otherwise the tracking field is
     * passed on even when it is null, and whatever the tracking mapper returns is stored.
     */
    override fun executeMapping(type: ActionData?): ShareEditoriaDetailActionVD?
        = type?.let {
            ShareEditoriaDetailActionVD(
                actionType = it.text,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
}
