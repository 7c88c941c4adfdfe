/*
 * Maps the notifications section: its master toggle goes through ToggleSelraNoMapper, and each
 * group in its item list goes through ItemsDataViewMapper.
 */
package preferences.mapper

import au.com.sollatra.basemodule.util.Mapper
import preferences.NotificationsViewData
import app.subscription.NotificationsData

class NotificationsViewDataMapper(
    private var toggleSelraNoMapper: ToggleSelraNoMapper,
    private var itemsDataViewMapper: ItemsDataViewMapper
) : Mapper<NotificationsViewData, NotificationsData> {
    override fun executeMapping(type: NotificationsData?): NotificationsViewData? = type?.let {
        // Unlike the newsletters mapper, this uses map rather than mapNotNull, so a null entry in
        // the source list stays null in the resulting items list.
        NotificationsViewData(
            toggleAction = toggleSelraNoMapper.executeMapping(it.toggleAction),
            items = it.items?.map { items ->
                itemsDataViewMapper.executeMapping(items)
            }
        )
    }
}
