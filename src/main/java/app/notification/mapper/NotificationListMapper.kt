/*
 * Maps a ListContainer to notification list view data, running each child through the
 * ComponentMapper set by setDividerStyle and dropping null results. With no mapper set, existing
 * children give an empty item list rather than null.
 */
package app.notification.mapper

import app.model3.ListContainer
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import torq.mapper.ComponentMapper

@Instrumented
class NotificationListMapper {

    private var dividerStyle: ComponentMapper? = null

    fun toNotificationListViewData(data: ListContainer?): TQNotificationListViewData? {
        return data?.let {
            TQNotificationListViewData(
                type = data.type,
                items = data.children?.map {
                    dividerStyle?.map(it)
                }?.mapNotNull { it },
                showDividers = data.showDividers
            )
        }
    }

    fun setDividerStyle(componentMapper: ComponentMapper?) {
        dividerStyle = componentMapper
    }
}
