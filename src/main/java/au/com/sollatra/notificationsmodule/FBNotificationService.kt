/*
 * Receives Firebase push messages and routes each one by the keys in its data payload. While the
 * app is in the foreground, a "type" key produces a custom notification. Otherwise a title payload
 * goes to the base service, and a meeting payload becomes an incoming call when a user name
 * exists. In the foreground, a "notificationId" is opened through the core component and then
 * shown, or all notifications are cancelled. Foreground state comes from a process lifecycle
 * observer added in onCreate and removed in onDestroy.
 */
package au.com.sollatra.notificationsmodule

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.events2.ActionEvents
import app.events2.DeepLinkEvents
import app.inbox.InboxTarget
import app.locator.ServiceLocator
import app.notifications2.NotificationHelper2
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.viewdata.renlevan.action.openinbox.OpenInboxSelraNo
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationActivity
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.RemoteMessage
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.launch

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class FBNotificationService : BaseNotificationService(), LifecycleObserver {

    @Inject
    lateinit var notificationListManager: NotificationListManager
    /**
     * Starts false, so messages that arrive before the first process ON_START are handled as
     * background messages.
     */
    private var inForeground = false
    override fun onCreate() {
        super.onCreate()
        // Observing the process-wide lifecycle rather than the service's own is what lets
        // inForeground follow the app's visible UI.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the process lifecycle would keep holding and calling a destroyed service.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForegroundStart() {
        inForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onForegroundStop() {
        inForeground = false
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val dataPayload = message.data
        // This check runs first, so a foreground message with both "type" and "title" gets the
        // custom notification and never reaches the base service.
        if (dataPayload.containsKey("type") && inForeground) {
            val category = dataPayload["type"]
            val title = dataPayload["p"]
            val imupUrl = dataPayload["url"]
            val helper = NotificationHelper2(AppContextProvider.getAppConfig()!!)
            try {
                // A failure here is logged and swallowed, and the return below still stops every
                // later branch.
                helper.showCustomNotification(message.notification?.title,message.notification?.body,title, category,imupUrl)
            }catch (e:Exception){LogInstrumentation.e("FBNotificationService",e.message.toString())
            }
            return
        }

        // A payload counts when it has "title", or when its "_sw" value contains "title" as a
        // substring.
        if (hasTitlePayload(dataPayload)) {
            super.onMessageReceived(message)
            return
        }

        // A meeting payload with a blank or missing user name falls through and does nothing,
        // because the foreground branch is an else-if.
        if (hasMeetingId(dataPayload)) {
            val userName: String? = getCoreComponent()?.getUserName()
            if (!userName.isNullOrBlank()) {
                dispatchIncomingCall(dataPayload)
                return
            }
        } else if (inForeground) {
            // A missing notification id or app config ends handling silently.
            val safeNotificationId = dataPayload["notificationId"] ?: return
            val appConfig = AppContextProvider.getAppConfig() ?: return
            // In the result callback, Success with a logged-in user shows the notification and
            // signals listeners. Success while logged out, or Error, cancels every notification
            // the app has shown.
            appConfig.getCoreComponent()?.openNotification(safeNotificationId, "push") { state ->
                if (state is ViewResult.Success) {

                    // Login is checked when the result arrives, not when the message arrived.
                    val loggedIn = AppContextProvider.getAppConfig()?.getCoreComponent()?.isLoggedIn() == true
                    if (loggedIn) {
                        val helper = NotificationHelper2(AppContextProvider.getAppConfig()!!)
                        helper.showNotification(
                            message.notification?.title,
                            message.notification?.body,
                            resolveTargetActivity(state.data),
                            state.data
                        )
                        // Posts the dismissed and notification deep-link events, then resets
                        // ActionEvents before refreshing the unread list.
                        ServiceLocator.get(DeepLinkEvents::class.java).dismissed().postValue(true)
                        ServiceLocator.get(DeepLinkEvents::class.java).notificationEvent().postValue(true)
                        ActionEvents.reset()

                        // This relies on the lateinit field having been injected before any
                        // callback gets here; otherwise access throws.
                        notificationListManager.fetchUnreadNotifications()
                    } else {
                        cancelAllNotifications(AppContextProvider.getAppConfig()!!)
                    }
                } else if (state is ViewResult.Error) {
                    cancelAllNotifications(AppContextProvider.getAppConfig()!!)
                }
            }
        }
    }

    private fun cancelAllNotifications(ctx: Context) {
        val notifManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notifManager.cancelAll()
    }

    /**
     * The installation id arrives asynchronously, and its registration is launched in the process
     * lifecycle scope, so it is not tied to this service's life.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token component call is skipped when the app config or the component is null.
        AppContextProvider.getAppConfig()?.getTokenComponent()?.registerPushToken(token)
        // The inbox registers this installation (its device) with each new token too.
        FirebaseInstallations.getInstance().id.addOnSuccessListener { id ->
            ProcessLifecycleOwner.get().lifecycleScope.launch { getInboxService()?.registerInstallationId(id) }
        }
    }

    /**
     * Returns the conversation's inbox activity class when the core component gives one for a
     * non-empty conversation id, which also posts a conversation update first. Otherwise returns
     * the core component's activity class, or NotificationActivity when there is none.
     */
    private fun resolveTargetActivity(data: SelraNo?): Class<out Activity> {
        val openInbox = data as? OpenInboxSelraNo
        val conversationId = openInbox?.conversationId
        // For example, conversationId "c1" posts an update, then returns the InboxActivity class
        // if one is given; any other target falls through to the fallback.
        if (conversationId != null && conversationId.isNotNullOrEmpty()) {
            ServiceLocator.get(DeepLinkEvents::class.java).conversationUpdateEvent().postValue(conversationId)

            val core = AppContextProvider.getAppConfig()?.getCoreComponent()
            val inbox = core?.getConversationContainer(null,conversationId)
            when (inbox) {
                is InboxTarget.InboxActivity -> return inbox.value.javaClass
                else -> Unit
            }
        }

        val fallback = AppContextProvider.getAppConfig()?.getCoreComponent()?.getActivityClass()

        fallback?.let {
            return it
        }

        return NotificationActivity::class.java

    }

    private fun getInboxService(): IBelloInboxService? {
        // getCoreComponent is the Context extension, and the service is the receiver.
        return  getCoreComponent()?.getInboxService()
    }

    private fun hasMeetingId(data: Map<String, String>): Boolean = data.containsKey("meetingId")

    private fun hasTitlePayload(data: Map<String, String>): Boolean =
        data.containsKey("title") || data["_sw"]?.contains("title").isNonNullTrue()

    private fun dispatchIncomingCall(payload: Map<String, String>): Boolean {

        // The Boolean returned is only whether the task was queued on the main looper; the caller
        // ignores it.
        return Handler(Looper.getMainLooper()).post {
            deliverIncomingCall(this, payload)
        }
    }

    private fun deliverIncomingCall(service: FBNotificationService, payload: Map<String, String>) {
        // Passes the application context, not the service itself.
        service.getInboxService()?.onNewIncomingCall(service.applicationContext, payload)
    }

    companion object
}
