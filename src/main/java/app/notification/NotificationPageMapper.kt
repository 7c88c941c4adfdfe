/*
 * Converts NotificationPageData into empty-notification view data, copying the image, title,
 * caption and type, and turning each button into a component through the injected ComponentMapper.
 */
package app.notification

import torq.mapper.ComponentMapper
import app.model3.NotificationPageData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.notificationEmpty.TQNotificationPageEmptyViewData

class NotificationPageMapper() {
    private var mapper: ComponentMapper? = null

    /**
     * setMapper must be called first for buttons to appear; with no mapper, every button maps to
     * null and is dropped.
     */
    fun map(data: NotificationPageData?): TQNotificationPageEmptyViewData? {
        if (data == null) {
            return null
        }

        return TQNotificationPageEmptyViewData(
            icon = data.image,
            title = data.title,
            subtitle = data.caption,
            type = data.type,
            buttons = data.buttons?.mapNotNull { mapper?.map(it) } as? ArrayList<TQTypeBase>
        )
    }

    fun setMapper(mapper: ComponentMapper?) {
        this.mapper = mapper
    }
}
