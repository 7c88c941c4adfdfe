/*
 * Turns unsubscribe settings into the screen's view data by copying the title and handing
 * preferences, unsubscribe and tracking to their mappers. Those mappers in turn call the item,
 * toggle, dialog and action mappers, so one call here converts the whole tree.
 */
package preferences.mapper

import au.com.sollatra.basemodule.util.Mapper
import preferences.PreferencesViewData
import app.subscription.UnsubscribeSettings
import tracking.TrackingViewDataMapper

class PreferencesViewDataMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper,
    private val preferencesDataViewMapper: PreferencesDataViewMapper,
    private val unsubscribeDataViewMapper: UnsubscribeViewDataMapper
) : Mapper<PreferencesViewData, UnsubscribeSettings> {
    /**
     * Each section is mapped on its own, so a null section leaves only that field null.
     */
    override fun executeMapping(type: UnsubscribeSettings?): PreferencesViewData? = type?.let { unsubscribeSettings ->
        PreferencesViewData(
            title = unsubscribeSettings.title,
            preferences = preferencesDataViewMapper.executeMapping(unsubscribeSettings.preferences),
            unsubscribe = unsubscribeDataViewMapper.executeMapping(unsubscribeSettings.unsubscribe),
            tracking = trackingDataViewMapper.executeMapping(unsubscribeSettings.tracking)
        )
    }
}
