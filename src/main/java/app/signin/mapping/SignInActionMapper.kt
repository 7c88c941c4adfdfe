package app.signin.mapping

import app.tracking.viewdata.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.SignInActionData
import au.com.sollatra.basemodule.common.viewdata.action.signin.SignInActionVD
import au.com.sollatra.basemodule.util.Mapper2

/**
 * Maps a sign-in action to its view data. The view data has no fields of its own, so only the
 * target and the tracking (through [trackingViewDataMapper]) are carried over. A null action maps
 * to null.
 */
class SignInActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) :
    Mapper2<SignInActionVD, SignInActionData> {

    override fun executeMapping(type: SignInActionData?): SignInActionVD? {
        return type?.let {
            SignInActionVD().apply {
                target = it.target
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            }
        }
    }
}
