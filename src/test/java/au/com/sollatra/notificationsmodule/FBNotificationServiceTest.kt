package au.com.sollatra.notificationsmodule

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** G43: the push service routes a payload by its keys; a custom "type" push shows a local notification in the foreground. */
@RunWith(RobolectricTestRunner::class)
class FBNotificationServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** The service as the system starts it (injected by the app's component). */
    private fun service(inForeground: Boolean) = Robolectric.buildService(FBNotificationService::class.java).create().get()
        .apply { if (inForeground) onForegroundStart() }

    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm").apply { data.forEach { addData(it.first, it.second) } }.build()

    @Test
    fun aCustomTypePushInTheForegroundShowsANotificationThatOpensTheApp() {
        service(inForeground = true).onMessageReceived(
            push("type" to "show_listing", "p" to "(Make.Toyota.)", "url" to "https://web.example/page"))
        shadowOf(Looper.getMainLooper()).idle()

        val shown = notifications.single()
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals("show_listing", opens.getStringExtra("custom_notification_type"))
        assertEquals("https://web.example/page", opens.getStringExtra("custom_webView"))
        assertTrue(opens.getBooleanExtra("from_push", false))
        assertTrue(opens.getStringExtra("custom_predicate")!!.isNotEmpty())
    }

    @Test
    fun inTheBackgroundACustomPushOrOneWithoutANotificationIdShowsNothing() {
        val service = service(inForeground = false)
        service.onMessageReceived(push("type" to "show_listing", "p" to "(Make.Toyota.)"))
        service.onForegroundStop()
        service.onMessageReceived(push("notificationId" to "n1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.isEmpty())
    }
}
