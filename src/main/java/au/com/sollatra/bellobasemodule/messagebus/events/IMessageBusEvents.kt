/*
 * Exposes two observable events: a Boolean notification signal and String conversation updates.
 */
package au.com.sollatra.bellobasemodule.messagebus.events

import androidx.lifecycle.MutableLiveData

interface IMessageBusEvents {
    fun notificationEvent(): MutableLiveData<Boolean>

    fun conversationUpdateEvent(): MutableLiveData<String>
}
