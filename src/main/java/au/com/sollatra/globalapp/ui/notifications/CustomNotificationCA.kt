/*
 * Maps each notification action to the string id that identifies it.
 */
package au.com.sollatra.globalapp.ui.notifications

enum class CustomNotificationCA(val idNotification: String) {
    CA_SHOW_LISTING("show_listing"),
    CA_SHOW_WEB_VIEW("show_web_view")
}
