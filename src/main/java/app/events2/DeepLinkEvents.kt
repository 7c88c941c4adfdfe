/*
 * Declares four observable streams for notification, deep-link, dismissal and conversation-update
 * events, each exposed as a writable MutableLiveData.
 */
package app.events2

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent

interface DeepLinkEvents {
    fun notificationEvent(): MutableLiveData<Boolean>
    fun deepLinkEvent(): MutableLiveData<DeepLinkEvent>
    fun dismissed(): MutableLiveData<Boolean>
    fun conversationUpdateEvent(): MutableLiveData<String>
}
