package au.com.sollatra.notificationsmodule.notification.ui.list

import android.os.Looper
import app.prefs.AppSettings
import app.result.ViewResult
import au.com.sollatra.globalapp.GlobalRetailApplication
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** G42: the notifications screen loads its list, and marking all as read tells the server and reloads the list and the unread count. */
@RunWith(RobolectricTestRunner::class)
class NotificationListViewModelTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = mutableListOf<String>()
    private val answers = mutableMapOf<String, Pair<Int, String>>()

    /** The network edge: the back end the release build's endpoints name ("app.api.host"). */
    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
            synchronized(asked) { asked += call }
            val (code, text) = answers[call] ?: (404 to "{}")
            val body = text.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("app.api.host", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("app.api.host")
    }

    /** The view model as the app's component builds it for the notifications screen, collecting as the screen does. */
    private fun viewModel(): NotificationListViewModel {
        val component = (RuntimeEnvironment.getApplication() as GlobalRetailApplication).generatedComponent()
        val construct = component.javaClass.getDeclaredMethod("construct", Class::class.java, java.lang.reflect.Type::class.java)
            .apply { isAccessible = true }
        return (construct.invoke(component, NotificationListViewModel::class.java, NotificationListViewModel::class.java)
            as NotificationListViewModel).apply { init() }
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing shown; asked $asked")
    }

    private fun settled(vm: NotificationListViewModel) = await {
        vm.uiState.value.takeIf { (it is ViewResult.Success || it is ViewResult.Error) && !vm.loading.value }
    }

    private val list = 200 to """{"root":{"type":"NotificationList","children":[]},"metaData":[]}"""

    @Test
    fun markingAllAsReadTellsTheServerThenReloadsTheListAndTheUnreadCount() {
        answers["GET /"] = list
        answers["PUT /notifications/api/v1/notifications/read"] = 200 to """{"success":true}"""
        answers["GET /notifications/api/v1/notifications/unread"] = 200 to """{"unreadCount":0}"""
        val vm = viewModel()
        vm.fetchNotificationList()
        assertTrue(settled(vm) is ViewResult.Success)
        assertEquals(listOf("GET /"), asked)

        asked.clear()
        vm.markAllNotificationsAsRead()
        await { synchronized(asked) { asked.takeIf { it.size == 3 }?.toList() } }
        assertEquals("PUT /notifications/api/v1/notifications/read", asked[0])
        assertEquals(setOf("GET /", "GET /notifications/api/v1/notifications/unread"), asked.drop(1).toSet())
        assertTrue(settled(vm) is ViewResult.Success)
    }

    @Test
    fun dismissingANotificationForgetsItsUnreadMarkAndMarksAllRead() {
        answers["PUT /notifications/api/v1/notifications/read"] = 200 to """{"success":true}"""
        AppSettings.setNotificationListUnreadIds(setOf("n1", "n2"))
        viewModel().dismissNotification("n1")
        assertEquals(setOf("n2"), AppSettings.getNotificationListUnreadIds())
        await { synchronized(asked) { asked.firstOrNull() } }
        assertEquals("PUT /notifications/api/v1/notifications/read", asked.first())
    }

    @Test
    fun aFailedLoadShowsAFullScreenError() {
        answers["GET /"] = 503 to """{"message":"down"}"""
        val vm = viewModel()
        vm.fetchNotificationList()
        val error = settled(vm) as ViewResult.Error
        assertTrue(error.errorViewData!!.isFullScreen)
    }
}
