package au.com.sollatra.globalapp

import android.content.Intent
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent
import au.com.sollatra.basemodule.viewdata.renlevan.action.openinbox.OpenInboxSelraNo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A4: a push action handed to DeeplinkActivity opens MainActivity (through the router) on the right tab. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkActivityTest {

    private fun open(action: SelraNo): Pair<DeeplinkActivity, Intent> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeeplinkActivity::class.java)
            .putExtra("push_notification_action_data", action)
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, intent).create().get()
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun inboxActionFromPushOpensTheAccountTabWithTheAction() {
        val action = OpenInboxSelraNo(threadId = "t1")
        val (activity, main) = open(action)

        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(4, main.getIntExtra("goToTab", -1))
        assertTrue(main.getBooleanExtra("restartMenu", false))
        assertEquals(DeeplinkActivity.getLastDeeplinkId(), main.getStringExtra("deeplinkV2Id"))
        val event = main.getSerializableExtra("DeeplinkActionVD") as DeepLinkEvent
        assertEquals("deep_link_url", event.from)
        assertEquals("t1", (event.selraNo as OpenInboxSelraNo).conversationId)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun otherPushActionsGoToTheInboxOfTheAccountTabAsPushEvents() {
        val action = SelraNo(actionType = "showSavedSearches")
        val (_, main) = open(action)

        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(4, main.getIntExtra("goToTab", -1))
        assertEquals(0, main.getIntExtra("MyInboxTab", -1))
        assertFalse(main.hasExtra("currentTabItem"))
        val event = main.getSerializableExtra("AccountDeeplinkAction") as DeepLinkEvent
        assertEquals("deep_link_push", event.from)
        assertEquals("showSavedSearches", event.selraNo.actionType)
        assertSame(null, event.selraNo.trackingViewData)
    }
}
