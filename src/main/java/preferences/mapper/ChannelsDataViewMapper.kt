/*
 * Converts one notification channel into view data, copying its type, title, image URL and enabled
 * flag and passing its action to PreferencesSelraNoMapper.
 */
package preferences.mapper

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.myaccountmodule.ui.preferences.model.ChannelsViewData
import app.subscription.ChannelsData

class ChannelsDataViewMapper(
    private var preferencesSelraNoMapper: PreferencesSelraNoMapper
) : Mapper<ChannelsViewData, ChannelsData> {
    /**
     * ItemsDataViewMapper calls this once per channel and drops null results; a null action here
     * stays null.
     */
    override fun executeMapping(type: ChannelsData?): ChannelsViewData? = type?.let { channelsData ->
        ChannelsViewData(
            type = channelsData.type,
            title = channelsData.title,
            imageUrl = channelsData.imageUrl,
            enabled = channelsData.enabled,
            action = preferencesSelraNoMapper.executeMapping(channelsData.action)
        )
    }
}
