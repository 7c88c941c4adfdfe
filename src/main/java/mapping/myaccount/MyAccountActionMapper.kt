/*
 * Turns nullable action data into MyAccountSelraNo view data. Almost every field is copied
 * unchanged; only tracking goes through the injected TrackingViewDataMapper2, so that mapper is
 * the sole dependency.
 */
package mapping.myaccount

import app.tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.renlevan.action.MyAccountActionData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.action.myaccount.MyAccountSelraNo

class MyAccountActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) :
    Mapper2<MyAccountSelraNo?, MyAccountActionData?> {

    override fun executeMapping(type: MyAccountActionData?): MyAccountSelraNo? {
        // A null input returns null at once, and the tracking mapper is never called.
        return type?.let {
            // target is not a constructor argument, so it is set in apply after construction, from
            // the same input object.
            MyAccountSelraNo(
                actionType = it.actionType,
                tracking = trackingViewDataMapper.executeMapping(it.tracking),
                url = it.url,
                shouldAuthenticate = it.shouldAuthenticate,
                actionName = it.actionName,
                openInExternalBrowser = it.openInExternalBrowser,
                openInPopup = it.openInPopup,
                product = it.product,
                id = it.id,
                tabKey = it.tabKey,
                conversationId = it.conversationId,
                path = it.path,
                method = it.method,
                surveyId = it.surveyId,
                bypassPrompt = it.bypassPrompt,
                endpoint = it.endpoint,
                vehicleId = it.vehicleId
            ).apply { target = it.target }
        }
    }

}
