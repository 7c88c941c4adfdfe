/*
 * Holds display data for one notification row: optional texts, a badge, an image URL and three
 * SelraNo actions for read, view and delete. isRead is built from the nullable constructor value
 * through isNonNullTrue, and isEnabled starts true and can only be changed inside the class.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

class NotificationItemSectionViewData(
    val badge: BadgesVD? = null,
    val footer: String? = null,
    val readAction: SelraNo? = null,
    val subtitle: String? = null,
    private val imageUrl: String? = null,
    val viewAction: SelraNo? = null,
    isRead: Boolean? = null,
    val id: String? = null,
    private val title: String? = null,
    val messageType: String? = null,
    val deleteAction: SelraNo? = null,
    private var isAppInForeground: Boolean? = true,
) : SectionViewData() {
    var isRead = isRead.isNonNullTrue()

    var isEnabled = true
        private set
}
