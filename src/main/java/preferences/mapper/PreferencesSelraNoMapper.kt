package preferences.mapper

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.myaccountmodule.ui.preferences.model.PreferencesSelraNo
import app.subscription.ActionData2 as ActionData
import tracking.TrackingViewDataMapper

class PreferencesSelraNoMapper(
    private var trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<PreferencesSelraNo, ActionData> {
    override fun executeMapping(type: ActionData?): PreferencesSelraNo? = type?.let {
        // Positional arguments: their order must match the PreferencesSelraNo constructor,
        // and a mix-up between same-typed fields still compiles.
        PreferencesSelraNo(
            it.actionType,
            trackingViewDataMapper.executeMapping(it.tracking),
            it.path,
            it.method
        )
    }
}
