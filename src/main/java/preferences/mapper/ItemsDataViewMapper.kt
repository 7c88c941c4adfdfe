package preferences.mapper

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import app.jalvoria.StringIds
import app.subscription.NotificationGroup

class ItemsDataViewMapper(
    private var toggleSelraNoMapper: ToggleSelraNoMapper,
    private var channelsDataViewMapper: ChannelsDataViewMapper
) : Mapper<ItemsViewData, NotificationGroup> {

    // Falls back to the default channels text, or an empty string, when no channels are given
    private fun channelsOrDefault(enabledChannels: String?): String =
        if (enabledChannels.isNullOrEmpty()) AppContextProvider.context?.getString(StringIds.defaultChannels).orEmpty()
        else enabledChannels

    /**
     * Null input gives null. A null channels list stays null and an empty list gives an empty
     * list.
     */
    override fun executeMapping(type: NotificationGroup?): ItemsViewData? = type?.let { notificationGroup ->
        ItemsViewData(
            header = notificationGroup.header,
            enabledChannels = channelsOrDefault(notificationGroup.enabledChannels),
            text = notificationGroup.text,
            toggleAction = toggleSelraNoMapper.executeMapping(notificationGroup.toggleAction),
            type = notificationGroup.type,
            channels = notificationGroup.channels?.mapNotNull {
                // Null results from the channel mapper are left out of the list.
                channelsDataViewMapper.executeMapping(it)
            }
        )
    }
}
