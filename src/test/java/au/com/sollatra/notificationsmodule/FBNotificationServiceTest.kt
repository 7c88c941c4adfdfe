package au.com.sollatra.notificationsmodule

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Base64
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import au.com.sollatra.belloinboxmodule.data.api.UtilsAPIService
import au.com.sollatra.belloinboxmodule.data.repository.UtilsRepository
import au.com.sollatra.belloinboxmodule.data.repository.UtilsRepositoryImpl
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.navigation.routes.NavRoute
import app.evvovo.getMembershipService
import app.notifications.NotificationsFeature
import au.com.sollatra.basemodule.viewdata.renlevan.action.openinbox.OpenInboxSelraNo
import au.com.sollatra.globalapp.DeeplinkActivity
import au.com.sollatra.globalapp.MainActivity
import com.google.firebase.messaging.RemoteMessage
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import testing.FakeBackEnd
import testing.await
import testing.forgetDeepLinkClientOfEarlierTests

/**
 * The push service (as the manifest names it to the host) routes a payload by its keys: a
 * notification id is translated into its action and posted, a custom "type" push shows a local
 * notification in the foreground; a tray tap's notification id or link is translated. A new token is
 * registered with the notifications API and the inbox.
 */
@RunWith(RobolectricTestRunner::class)
class FBNotificationServiceTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The member's session is process-wide (the session and the membership store), and so is the
     * push token's service, which keeps the token it registered and this application's clients.
     */
    @After
    fun signOut() {
        MembershipService.session = null
        clearMembership()
        NotificationsFeature.service = null
        screens.forEach { it.destroy() }
        repeat(3) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The screens a test opened, destroyed after it, and the frame they last asked for run:
     * Compose's frame dispatcher is process-wide, and a frame still pending when the test ends
     * would never come, so a later test's screens would never recompose.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private fun <T : ActivityController<*>> opened(controller: T) = controller.also { screens += it }

    /** The deep-link client is kept for the process; a new one reaches this test's back end. */
    @Before
    fun forgetDeepLinkClient() = forgetDeepLinkClientOfEarlierTests()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * The service as the system starts it (injected by the app's component), in or out of the foreground
     * whatever the process lifecycle (started once for the JVM, by the first test's application) says.
     */
    private fun service(inForeground: Boolean) = Robolectric.buildService(FBNotificationService::class.java).create().get()
        .apply { if (inForeground) onForegroundStart() else onForegroundStop() }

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

        // Tapped while the app runs: the launch activity hands the push on to the main screen,
        // which opens the listing of the push's predicate over the home tab.
        val launch = opened(Robolectric.buildActivity(DeeplinkActivity::class.java, opens))
        shadowOf(launch.get()).setIsTaskRoot(false)
        val main = shadowOf(launch.create().get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val screen = opened(Robolectric.buildActivity(MainActivity::class.java, main)).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = screen.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment
        val listing = home.navController.currentBackStackEntry!!
        assertEquals(NavRoute.ListingRoute.routePair.first, listing.destination.route)
        assertEquals("(Make.Toyota.)", listing.arguments?.getString("predicate")?.let { String(Base64.decode(it, Base64.NO_WRAP)) })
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

    @Test
    fun theHostFindsTheServiceForPushMessages() {
        val found = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertTrue(found.any { it.serviceInfo.name == FBNotificationService::class.java.name })
    }

    @Test
    fun aPushWithANotificationIdPostsItsActionWhoseTapOpensTheInbox() {
        getMembershipService(app)!!.membershipServiceSavedUserSession(accessToken = "member-token", memberId = "m-1001")
        backEnd.answerFor = { (call, _) ->
            if (call.startsWith("POST /deeplink/")) 200 to """{"action":{"actionType":"openInbox","conversationId":"c-1"}}"""
            else 200 to """{"unreadCount":1}"""
        }
        service(inForeground = true).onMessageReceived(push("notificationId" to "n-2"))

        val shown = await { notifications.singleOrNull() }
        assertEquals("POST /deeplink/v1/translate" to """{"key":"n-2","source":"push"}""", backEnd.asked.first())
        await { synchronized(backEnd.asked) { backEnd.asked.find { it.first == "GET /notifications/api/v1/notifications/unread" } } }

        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeeplinkActivity::class.java.name, tap.component?.className)
        val deeplink = opened(Robolectric.buildActivity(DeeplinkActivity::class.java, tap)).create().get()
        val main = shadowOf(deeplink).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(4, main.getIntExtra("goToTab", -1))
        val action = (main.getSerializableExtra("DeeplinkActionVD") as au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent).selraNo
        assertEquals("c-1", (action as OpenInboxSelraNo).conversationId)
    }

    @Test
    fun aNewTokenIsRegisteredWithTheNotificationsServerAndTheInbox() {
        backEnd.answer = 200 to """{"success":true}"""
        // The inbox's clients are Koin singletons made for the back end of the test that first asks; its device
        // API is pointed at this test's, and put back after.
        val koin = await { GlobalContext.getOrNull() }
        val restore = koin.get<UtilsRepository>().let { repository -> module { single { repository } } }
        val retrofit = Retrofit.Builder().baseUrl(backEnd.url + "/").client(koin.get<OkHttpClient>(named("httpClient")))
            .addConverterFactory(GsonConverterFactory.create()).build()
        loadKoinModules(module { single<UtilsRepository> { UtilsRepositoryImpl(retrofit.create(UtilsAPIService::class.java)) } })
        try {
            service(inForeground = false).onNewToken("fcm-token-7")
            val (call, body) = await { synchronized(backEnd.asked) { backEnd.asked.find { it.first.startsWith("POST") } } }
            assertEquals("POST /notifications/api/v1/devices", call)
            assertEquals("""{"registrationToken":"fcm-token-7"}""", body)
            await { synchronized(backEnd.asked) { backEnd.asked.find { it.first == "PUT /messages/api/v2/devices?service=sollatra" } } }
        } finally {
            loadKoinModules(restore)
        }
    }

    /**
     * The app starts androidx.startup's initializers, for which the host creates no provider: the process
     * lifecycle, which the service reads the foreground from, is started.
     */
    @Test
    fun theAppStartsTheProcessLifecycleThatTellsTheForeground() {
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
    }

    /** A tray tap (the launcher with the push's data): its notification id and its link are translated. */
    @Test
    fun aTrayTapWithANotificationIdOrALinkIsTranslatedAndOpensItsScreen() {
        backEnd.answerFor = { (call, body) ->
            when {
                call.startsWith("POST /deeplink/") && "n-1" in body -> 200 to """{"action":{"actionType":"showNotifications"}}"""
                call.startsWith("POST /deeplink/") -> 200 to """{"action":{"actionType":"sellMyStock"}}"""
                else -> 404 to "{}"
            }
        }
        fun tapped(key: String, value: String): Intent {
            // The splash hands the push's data on to the main screen, which hands it to the deep-link screen.
            val main = Intent(app, MainActivity::class.java).putExtra(key, value)
            opened(Robolectric.buildActivity(MainActivity::class.java, main)).create()
            val deeplink = shadowOf(app).nextStartedActivity
            assertEquals(DeeplinkActivity::class.java.name, deeplink.component?.className)
            val controller = opened(Robolectric.buildActivity(DeeplinkActivity::class.java, deeplink))
            shadowOf(controller.get()).setIsTaskRoot(false)
            controller.create()
            return await { shadowOf(app).nextStartedActivity }
        }
        val notifications = tapped("notificationId", "n-1")
        assertTrue(backEnd.asked.any { it == "POST /deeplink/v1/translate" to """{"key":"n-1","source":"pushnotification"}""" })
        assertEquals(4, notifications.getIntExtra("goToTab", -1))
        val sell = tapped("deepLinkUri", "https://www.marketplace.example/sell")
        assertTrue(backEnd.asked.any { it == "POST /deeplink/v1/translate" to """{"url":"https://www.marketplace.example/sell"}""" })
        assertEquals(MainActivity::class.java.name, sell.component?.className)
        assertEquals(1, sell.getIntExtra("goToTab", -1))
    }
}
