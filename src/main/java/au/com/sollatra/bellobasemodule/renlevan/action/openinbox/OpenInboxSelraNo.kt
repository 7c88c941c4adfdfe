package au.com.sollatra.bellobasemodule.renlevan.action.openinbox

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo

/**
 * Opens the inbox, at the conversation (thread) when one is given; notificationId is the
 * notification the action came from.
 */
class OpenInboxSelraNo(
    val key: String? = null,
    val notificationId: String? = null,
    val threadId: String? = null,
    val listingId: String? = null,
) : SelraNo(actionType = "openInbox") {

    /** The conversation to open: the thread. */
    val conversationId: String?
        get() = threadId
}
