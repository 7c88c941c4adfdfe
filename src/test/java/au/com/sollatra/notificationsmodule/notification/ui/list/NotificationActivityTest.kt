package au.com.sollatra.notificationsmodule.notification.ui.list

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.result.ViewResult
import au.com.sollatra.basemodule.viewdata.renlevan.action.openinbox.OpenInboxSelraNo
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.belloinboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.integrations.permissions.PermissionPromptBottomSheetActivity
import au.com.sollatra.notificationsmodule.R
import au.com.sollatra.notificationsmodule.notification.ui.list.model.NotificationItemSectionViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListItemViewData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import testing.FakeBackEnd
import testing.await
import testing.clickNode
import testing.composed
import testing.shownTexts

/**
 * The notifications screen (a Hilt entry point for its list fragment) shows the member's
 * notifications; opening the list marks them read on the server, except an inbox notification,
 * which stays unread until it is opened: a tap on its row (a row with menu actions takes taps) opens the conversation
 * and marks it read; back from that conversation returns to the list.
 * A missed call among the rows opens the permission sheet once, and its answer puts the banner away.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    private var read = false
    private var missedCall = ""
    private var savedSearch = ""

    /**
     * The screens this test opened, destroyed after it, and the frame they last asked for run:
     * Compose's frame dispatcher is process-wide, and a frame still pending when the test ends
     * would never come, so a later test's screens would never recompose.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
        run(3)
    }

    private fun <T : ActivityController<*>> opened(controller: T) = controller.also { screens += it }

    @get:Rule
    val backEnd = FakeBackEnd { exchange -> "${exchange.requestMethod} ${exchange.requestURI.path}" }.apply {
        answerFor = { call ->
            when (call) {
                "GET /" -> 200 to list(read)
                "PUT /notifications/api/v1/notifications/read" -> { read = true; 200 to """{"success":true}""" }
                "GET /notifications/api/v1/notifications/unread" -> 200 to """{"unreadCount":0}"""
                else -> 404 to "{}"
            }
        }
    }

    private fun list(read: Boolean) = """{"root":{"type":"NotificationList","id":"notifications","children":[$missedCall$savedSearch
        {"type":"NotificationItem","id":"n-2","title":"New message from Sam","subtitle":"Yes, it is still for sale.",
         "timestampUtc":"2025-03-03T18:05:00Z","isRead":$read,
         "action":{"type":"NavigateAction","key":"openInbox","id":"action-n-2","data":{"conversationId":"c-1"}},
         "menuActions":[{"label":"Delete","type":"trailing","action":{"type":"FormSubmitAction","key":"submit","data":{"id":"delete"}}}]},
        {"type":"NotificationItem","id":"n-1","title":"Price drop on a car you saved","subtitle":"Now ${'$'}26,990.",
         "timestampUtc":"2025-03-02T09:30:00Z","isRead":$read,
         "action":{"type":"NavigateAction","key":"showItemDetails","data":{"silo":"Stock","id":"SSE-AD-1001"}}}]},
        "metaData":[]}"""

    /** Runs the main looper for about [steps] tenths of a second; the list's loader animates without end. */
    private fun run(steps: Int) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(steps) {
            var tasks = 0
            while (tasks < 3000 && !looper.isIdle) { looper.runOneTask(); tasks++ }
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theScreenListsTheNotificationsAndMarksAllButTheInboxOneRead() {
        val activity = opened(Robolectric.buildActivity(NotificationActivity::class.java)).create().start().resume().visible().get()
        run(30)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val screen = host.childFragmentManager.fragments.single() as NotificationListComposeFragment
        val state = screen.viewModel.uiState.value as ViewResult.Success

        val items = screen.viewModel.getNotificationListItems(state.data)!!
        assertEquals("the list is what the screen draws", listOf(state.data.data), state.data.dataList)
        assertEquals(listOf("New message from Sam", "Price drop on a car you saved"), items.map { it.title })
        assertEquals("asked ${backEnd.asked}", listOf(false, true), items.map(TQNotificationListItemViewData::isRead))
        assertEquals(listOf("GET /", "PUT /notifications/api/v1/notifications/read"), backEnd.asked.take(2))
    }

    @Test
    fun aTappedRowOpensItsConversationAndMarksItRead() {
        val activity = opened(Robolectric.buildActivity(NotificationActivity::class.java)).create().start().resume().visible().get()
        run(30)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val screen = host.childFragmentManager.fragments.single() as NotificationListComposeFragment
        val marked = backEnd.asked.count { it == "PUT /notifications/api/v1/notifications/read" }
        // the row takes a tap as a gesture (no click action): a finger's touch on it
        assertTrue("shows ${shownTexts(activity.window.decorView)}", touch(composed(activity.window.decorView), "New message from Sam"))
        run(30)
        assertTrue("asked ${backEnd.asked}", backEnd.asked.count { it == "PUT /notifications/api/v1/notifications/read" } > marked)
        val state = screen.viewModel.uiState.value as ViewResult.Success
        assertEquals(listOf(true, true), screen.viewModel.getNotificationListItems(state.data)!!.map(TQNotificationListItemViewData::isRead))
        assertTrue("shows ${host.childFragmentManager.fragments}", host.childFragmentManager.fragments.any { "Conversation" in it.javaClass.simpleName })
    }

    /** A list opened with a push's inbox action opens that conversation once it is shown. */
    @Test
    fun aListOpenedWithAPushsInboxActionOpensItsConversation() {
        val activity = opened(Robolectric.buildActivity(NotificationActivity::class.java)).create().start().resume().visible().get()
        run(30)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val push = NotificationItemSectionViewData(id = "n-2", viewAction = OpenInboxSelraNo(threadId = "c-1"))
        host.navController.navigate(host.navController.graph.startDestinationId, Bundle().apply { putSerializable("push_notification_data", push) })
        run(30)
        assertTrue("shows ${host.childFragmentManager.fragments}", host.childFragmentManager.fragments.any { "Conversation" in it.javaClass.simpleName })
    }

    /** Back from the conversation that a tapped row opened returns to the list; the conversation does not open again. */
    @Test
    fun backFromATappedRowsConversationReturnsToTheList() {
        val service = await { inboxReceivedService }
        inboxReceivedService = object : IInboxReceivedService by service {
            override val token = "member-token"
            override val isUserSignedIn = true
        }
        try {
            val activity = opened(Robolectric.buildActivity(NotificationActivity::class.java)).create().start().resume().visible().get()
            run(30)
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            assertTrue("shows ${shownTexts(activity.window.decorView)}", touch(composed(activity.window.decorView), "New message from Sam"))
            run(30)
            assertTrue("shows ${host.childFragmentManager.fragments}", host.childFragmentManager.fragments.any { it is ConversationFragment })
            activity.onBackPressedDispatcher.onBackPressed()
            run(30)
            assertEquals(listOf(NotificationListComposeFragment::class.java), host.childFragmentManager.fragments.map { it.javaClass })
        } finally {
            inboxReceivedService = service
        }
    }

    /** The saved search's row opens that search's results (the app's router, as the listing screens route). */
    @Test
    fun theSavedSearchRowOpensItsResults() {
        savedSearch = """{"type":"NotificationItem","id":"n-3","title":"New cars for your saved search","isRead":true,
            "action":{"type":"NavigateAction","key":"showListings","data":{"silo":"Stock","predicate":"(And.Make.Mazda._.Model.3.)"}},
            "menuActions":[{"label":"Delete","type":"trailing","action":{"type":"FormSubmitAction","key":"submit","data":{"id":"delete"}}}]},"""
        val activity = opened(Robolectric.buildActivity(NotificationActivity::class.java)).create().start().resume().visible().get()
        run(30)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        assertTrue("shows ${shownTexts(activity.window.decorView)}", touch(composed(activity.window.decorView), "New cars for your saved search"))
        run(30)
        val results = host.childFragmentManager.fragments.filterIsInstance<BuyResultFragment>().single()
        assertEquals("(And.Make.Mazda._.Model.3.)", String(Base64.decode(results.requireArguments().getString("predicate"), Base64.DEFAULT)))
    }

    /** A touch down and up, as a finger gives it, on the Compose node under [view] that shows [text]. */
    private fun touch(view: View, text: String): Boolean {
        if (view is ViewRootForTest) {
            val node = nodes(view.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            if (node != null) {
                val at = node.boundsInRoot.center
                val t = SystemClock.uptimeMillis()
                listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 60).forEach { (action, time) ->
                    MotionEvent.obtain(t, time, action, at.x, at.y, 0).apply { view.dispatchTouchEvent(this); recycle() }
                    run(1)
                }
                return true
            }
        }
        return view is ViewGroup && (0 until view.childCount).any { touch(view.getChildAt(it), text) }
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    @Test
    fun aMissedCallOpensThePermissionSheetOnceAndItsAnswerPutsTheBannerAway() {
        missedCall = """{"type":"NotificationItem","id":"n-4","title":"Missed call from Sam","messageType":"MissedCall",
            "isRead":false,"action":{"type":"NavigateAction","key":"openInbox","data":{"conversationId":"c-1"}}},"""
        // allowed at the start, as the splash asks: the sheet asks only for full-screen calls
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        try {
            val activity = opened(Robolectric.buildActivity(NotificationActivity::class.java)).create().start().resume().visible().get()
            run(30)
            // (on a busy machine the answers come later)
            repeat(270) { if ("PUT /notifications/api/v1/notifications/read" !in backEnd.asked) run(1) }
            // marking the rows read reloads the list, which must not ask again while the sheet is open
            assertTrue("asked ${backEnd.asked}", "PUT /notifications/api/v1/notifications/read" in backEnd.asked)
            val sheets = generateSequence { shadowOf(activity).nextStartedActivityForResult }.toList()
            assertEquals(1, sheets.size)
            // the sheet's "Maybe later" (its click as the button's semantics report it) closes it unanswered
            val sheet = opened(Robolectric.buildActivity(PermissionPromptBottomSheetActivity::class.java, Intent(sheets.single().intent)))
                .create().start().resume().visible().get()
            run(10)
            assertTrue(clickNode(ShadowDialog.getLatestDialog().window!!.decorView, "Maybe later"))
            run(10)
            assertTrue(sheet.isFinishing)
            shadowOf(activity).receiveResult(sheets.single().intent, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
            run(3)
            assertTrue(environment.Environment2.isBannerDismissed)
        } finally {
            environment.Environment2.clearBanner()
        }
    }
}
