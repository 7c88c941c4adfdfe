/*
 * Models one notification entry as Gson reads it from JSON. It carries display text (title,
 * subtitle, footer), an image URL, a badge, the read flag, an id and a message type. It also
 * carries three actions: view, mark read and delete. It extends Section, so it fits the items list
 * of NotificationData.
 */
package au.com.sollatra.notificationsmodule.api.data.dataStoreFactory.model.notification

import app.notification.model.NotificationBadgeSectionData

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.notificationsmodule.api.data.dataStoreFactory.model.notification.action.DeleteNotificationActionData
import au.com.sollatra.notificationsmodule.api.data.dataStoreFactory.model.notification.action.ReadNotificationActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All eleven properties default to null, so Kotlin also emits a no-arg constructor and a missing
 * key stays null; isRead is nullable, so absent differs from false.
 */
@Instrumented
data class NotificationItemSectionData(
    @SerializedName("badge")
    private val badge: NotificationBadgeSectionData? = null,
    @SerializedName("footer")
    private val footer: String? = null,
    @SerializedName("readAction")
    private val readAction: ReadNotificationActionData? = null,
    @SerializedName("subtitle")
    private val subtitle: String? = null,
    @SerializedName("imageUrl")
    private val imageUrl: String? = null,
    @SerializedName("viewAction")
    private val viewAction: BaseActionData? = null,
    @SerializedName("isRead")
    private val isRead: Boolean? = null,
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("messageType")
    private val messageType: String? = null,
    @SerializedName("deleteAction")
    private val deleteAction: DeleteNotificationActionData? = null
) : Section()
