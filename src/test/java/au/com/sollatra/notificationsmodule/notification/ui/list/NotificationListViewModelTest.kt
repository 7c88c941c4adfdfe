/*
 * Tests the notification list view model against an in-process fake server that answers from the
 * answers map, keyed by "METHOD path", and records each call in backEnd.asked. Any call with no
 * entry gets 404 with an empty JSON object. Each test fills the map, builds the view model with
 * viewModel(), starts a load or an action, and then polls with await until the state settles or
 * the expected calls have arrived. Calls can arrive from other threads, so reads that depend on
 * the list's size or contents lock on it.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list

import android.os.Looper
import app.prefs.AppSettings
import app.result.ViewResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.built

/**
 * The notifications screen loads its list, and marking all as read tells the server and reloads the list and the unread count.
 * A missed call among the first rows asks for the banner; a row's served menu action (Delete) posts its form and shows the list answered.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListViewModelTest {

    /**
     * The value is a status code and a body. For example, "GET /" is the list load, and a missing
     * key falls through to the 404 answer.
     */
    private val answers = mutableMapOf<String, Pair<Int, String>>()

    @get:Rule
    val backEnd = FakeBackEnd { exchange -> "${exchange.requestMethod} ${exchange.requestURI.path}" }
        .apply { answerFor = { call -> answers[call] ?: (404 to "{}") } }
    /**
     * Requests land here while the test thread reads it, so the tests wrap checks that need a
     * stable view in synchronized(asked).
     */
    private val asked get() = backEnd.asked

    /** The view model as the app's component builds it for the notifications screen, collecting as the screen does. */
    private fun viewModel() = built<NotificationListViewModel>().apply { init() }

    /**
     * Makes up to 500 tries. Each try idles the main looper so posted work runs, then returns the
     * first non-null read. The 10 ms sleep lets the server and IO threads move. After all tries it
     * fails and lists the calls seen so far.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing shown; asked $asked")
    }

    /**
     * A state counts only when it is Success or Error and loading is false, so a result shown
     * while a reload is still running is not taken as final.
     */
    private fun settled(vm: NotificationListViewModel) = await {
        vm.uiState.value.takeIf { (it is ViewResult.Success || it is ViewResult.Error) && !vm.loading.value }
    }

    /**
     * An empty list answer. The last test reuses it as the delete's reply.
     */
    private val list = 200 to """{"root":{"type":"NotificationList","children":[]},"metaData":[]}"""

    @Test
    fun markingAllAsReadTellsTheServerThenReloadsTheListAndTheUnreadCount() {
        answers["GET /"] = list
        answers["PUT /notifications/api/v1/notifications/read"] = 200 to """{"success":true}"""
        answers["GET /notifications/api/v1/notifications/unread"] = 200 to """{"unreadCount":0}"""
        // The first load asks only for the list. The log is then cleared so the mark-all calls can
        // be checked on their own.
        val vm = viewModel()
        vm.fetchNotificationList()
        assertTrue(settled(vm) is ViewResult.Success)
        assertEquals(listOf("GET /"), asked)

        asked.clear()
        vm.markAllNotificationsAsRead()
        // Waits for exactly three calls and copies them under the lock. The PUT must come first,
        // but the two reloads that follow may arrive in either order, so they are compared as a
        // set.
        await { synchronized(asked) { asked.takeIf { it.size == 3 }?.toList() } }
        assertEquals("PUT /notifications/api/v1/notifications/read", asked[0])
        assertEquals(setOf("GET /", "GET /notifications/api/v1/notifications/unread"), asked.drop(1).toSet())
        assertTrue(settled(vm) is ViewResult.Success)
    }

    @Test
    fun dismissingANotificationForgetsItsUnreadMarkAndMarksAllRead() {
        answers["PUT /notifications/api/v1/notifications/read"] = 200 to """{"success":true}"""
        AppSettings.setNotificationListUnreadIds(setOf("n1", "n2"))
        // The stored unread ids lose "n1" before dismissNotification returns, since the check runs
        // without waiting. The PUT is only awaited afterwards.
        viewModel().dismissNotification("n1")
        assertEquals(setOf("n2"), AppSettings.getNotificationListUnreadIds())
        await { synchronized(asked) { asked.firstOrNull() } }
        assertEquals("PUT /notifications/api/v1/notifications/read", asked.first())
    }

    @Test
    fun aFailedLoadShowsAFullScreenError() {
        // A 503 must end as an Error whose errorViewData asks for the full-screen form.
        answers["GET /"] = 503 to """{"message":"down"}"""
        val vm = viewModel()
        vm.fetchNotificationList()
        val error = settled(vm) as ViewResult.Error
        assertTrue(error.errorViewData!!.isFullScreen)
    }

    @Test
    fun aMissedCallAsksForTheBannerAndARowsDeletePostsAndShowsTheListAnswered() {
        // The row's Delete action carries a postBackUrl on this fake server, so sendPost reaches
        // an answered path.
        answers["GET /"] = 200 to """{"root":{"type":"NotificationList","children":[{"type":"NotificationItem","id":"n-4",
            "title":"Missed call from Sam","messageType":"MissedCall","isRead":true,
            "action":{"type":"NavigateAction","key":"openInbox","id":"action-n-4","data":{"conversationId":"c-1"}},
            "menuActions":[{"label":"Delete","type":"trailing","action":{"type":"FormSubmitAction","key":"submit",
              "data":{"id":"delete","formId":"delete-n-4","postBackUrl":"${backEnd.url}/notifications/api/v1/notifications/n-4/delete"}}}]}]},
            "metaData":[]}"""
        answers["POST /notifications/api/v1/notifications/n-4/delete"] = list
        answers["GET /notifications/api/v1/notifications/unread"] = 200 to """{"unreadCount":0}"""
        val vm = viewModel()
        vm.fetchNotificationList()
        val row = vm.getNotificationListItems((settled(vm) as ViewResult.Success).data!!)!!.single()
        // The expectation follows Environment2's dismissed flag, so it holds whichever state an
        // earlier test left behind.
        assertEquals(!environment.Environment2.isBannerDismissed, vm.shouldShowBanner())

        val delete = row.menuActions!!.single { it.type == "trailing" }.action!!.data!!
        vm.sendPost(delete.postBackUrl!!, delete.formId!!, emptyList(), null)
        await { synchronized(asked) { asked.firstOrNull { it.startsWith("POST ") } } }
        assertEquals("POST /notifications/api/v1/notifications/n-4/delete", asked.first { it.startsWith("POST ") })
        // The POST's reply is the empty list, so the test waits until the shown list has no rows.
        await { (vm.uiState.value as? ViewResult.Success)?.data?.let { vm.getNotificationListItems(it) }?.takeIf { it.isEmpty() } }
    }
}
