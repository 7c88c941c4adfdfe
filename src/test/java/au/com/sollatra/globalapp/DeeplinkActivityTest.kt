/*
 * Tests DeeplinkActivity in two ways. For web links, openLink starts it with a VIEW intent while
 * not the task root, FakeBackEnd answers the translate call, and startedBy waits for the activity
 * to finish and returns what it started, in start order. For push actions, open hands over a
 * SelraNo in the push extra and reads the last activity started. The checks cover the translate
 * request, the tab and extras given to MainActivity, the details screen opened over it, and which
 * links the manifest sends to the app.
 */
package au.com.sollatra.globalapp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent
import au.com.sollatra.basemodule.viewdata.renlevan.action.openinbox.OpenInboxSelraNo
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.await
import testing.forgetDeepLinkClientOfEarlierTests

/**
 * A link of the app's own site is translated by the deep-link API into an action, and a push action
 * handed to DeeplinkActivity opens MainActivity (through the router) on the right tab.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkActivityTest {

    /**
     * Each test sets answer before opening a link; asked then lists the calls the activity made.
     */
    @get:Rule
    val backEnd = FakeBackEnd()

    /** The deep-link client is kept for the process; a new one reaches this test's back end. */
    @Before
    fun forgetDeepLinkClient() = forgetDeepLinkClientOfEarlierTests()

    /** A link opened while the app runs (so not at its task's root), as the host delivers it. */
    private fun openLink(url: String): DeeplinkActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .setClass(RuntimeEnvironment.getApplication(), DeeplinkActivity::class.java)
        val controller = Robolectric.buildActivity(DeeplinkActivity::class.java, intent)
        // Set on the shadow before create, so the activity already counts as not the task root
        // while it handles the link.
        shadowOf(controller.get()).setIsTaskRoot(false)
        return controller.create().get()
    }

    /** The activities [activity] started, in order, once it has routed the link and finished. */
    private fun startedBy(activity: DeeplinkActivity): List<Intent> {
        // Waits until isFinishing turns true; takeIf turns false into null, so the wait goes on.
        await { activity.isFinishing.takeIf { it } }
        // nextStartedActivity gives the most recent start first and null once none are left, so
        // reversing restores start order.
        return generateSequence { shadowOf(activity).nextStartedActivity }.toList().reversed()
    }

    @Test
    fun aLinkToAListingIsTranslatedAndOpensItsDetailsOverTheHomeTab() {
        backEnd.answer = 200 to """{"action":{"actionType":"showItemDetails","silo":"Stock","id":"SSE-AD-1001"}}"""
        val activity = openLink("https://www.marketplace.example/cars/details/SSE-AD-1001")
        // The first two starts are MainActivity and then the details screen; destructuring fails
        // if there are fewer.
        val (main, details) = startedBy(activity)

        val (call, body) = backEnd.asked.single()
        // The link goes out as a POST to the translate endpoint, with the full URL as the only
        // JSON field.
        assertEquals("POST /deeplink/v1/translate", call)
        assertEquals("""{"url":"https://www.marketplace.example/cars/details/SSE-AD-1001"}""", body)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // -1 is the default if the extra is missing; a listing link is expected to pick tab 0.
        assertEquals(0, main.getIntExtra("goToTab", -1))
        // The main screen that the splash opened takes this start (onNewIntent): the details open over one main screen.
        val packageManager = RuntimeEnvironment.getApplication().packageManager
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, packageManager.getActivityInfo(main.component!!, 0).launchMode)
        assertEquals(MainDetailActivity::class.java.name, details.component?.className)
        // The details intent carries a serialized MainDetailsModel holding the id and silo from
        // the server's action.
        val model = details.getSerializableExtra("mainActionType") as MainDetailsModel
        assertEquals("SSE-AD-1001", model.networkID)
        assertEquals("Stock", model.silo)
    }

    /** The app takes the links of its own site, and leaves other web pages to the browser. */
    @Test
    fun theAppTakesItsOwnLinksOnly() {
        val packageManager = RuntimeEnvironment.getApplication().packageManager
        // Lists the activities that would take a browsable VIEW intent for url, as the manifest's
        // intent filters decide.
        fun takers(url: String) = packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE), 0).map { it.activityInfo.name }
        assertEquals(listOf(DeeplinkActivity::class.java.name), takers("https://www.marketplace.example/sell"))
        // A page on another host matches no activity of the app.
        assertEquals(emptyList<String>(), takers("https://www.vehiclemarket.example/news/ED-AD-1001"))
    }

    @Test
    fun aLinkTheServerHasNoActionForLeavesTheAppWhereItWas() {
        backEnd.answer = 404 to """{"message":"no action for this link"}"""
        val activity = openLink("https://www.marketplace.example/no/such/page")
        // Nothing is started, yet the activity still finishes, since startedBy waits for that
        // first; exactly one translate call was made.
        assertEquals(emptyList<Intent>(), startedBy(activity))
        assertEquals(1, backEnd.asked.size)
    }

    private fun open(action: SelraNo): Pair<DeeplinkActivity, Intent> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeeplinkActivity::class.java)
            .putExtra("push_notification_action_data", action)
        // No server is involved, since the action travels in the intent itself; only the most
        // recent start is returned.
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, intent).create().get()
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun inboxActionFromPushOpensTheAccountTabWithTheAction() {
        val action = OpenInboxSelraNo(threadId = "t1")
        val (activity, main) = open(action)

        assertEquals(MainActivity::class.java.name, main.component?.className)
        // An inbox action goes to tab 4 and asks for the menu to be restarted.
        assertEquals(4, main.getIntExtra("goToTab", -1))
        assertTrue(main.getBooleanExtra("restartMenu", false))
        // The id in the extra must equal what getLastDeeplinkId returns after this start.
        assertEquals(DeeplinkActivity.getLastDeeplinkId(), main.getStringExtra("deeplinkV2Id"))
        val event = main.getSerializableExtra("DeeplinkActionVD") as DeepLinkEvent
        assertEquals("deep_link_url", event.from)
        // The threadId given to OpenInboxSelraNo comes back as conversationId.
        assertEquals("t1", (event.selraNo as OpenInboxSelraNo).conversationId)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun otherPushActionsGoToTheInboxOfTheAccountTabAsPushEvents() {
        val action = SelraNo(actionType = "showSavedSearches")
        val (_, main) = open(action)

        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(4, main.getIntExtra("goToTab", -1))
        // Other actions also go to tab 4, with MyInboxTab set to 0 and no currentTabItem extra.
        assertEquals(0, main.getIntExtra("MyInboxTab", -1))
        assertFalse(main.hasExtra("currentTabItem"))
        // They travel under AccountDeeplinkAction tagged deep_link_push, not under
        // DeeplinkActionVD as the inbox action does.
        val event = main.getSerializableExtra("AccountDeeplinkAction") as DeepLinkEvent
        assertEquals("deep_link_push", event.from)
        assertEquals("showSavedSearches", event.selraNo.actionType)
        // No tracking data is attached to the forwarded action.
        assertSame(null, event.selraNo.trackingViewData)
    }

    @Test
    fun aPushActionLeavesNoLoaderBehindTheAccountTab() {
        val (activity, _) = open(SelraNo(actionType = "showSavedSearches"))
        // The activity finishes itself once it has handed the action on.
        assertTrue(activity.isFinishing)
    }
}
