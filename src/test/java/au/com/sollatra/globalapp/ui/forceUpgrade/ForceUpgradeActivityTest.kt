/*
 * Tests ForceUpgradeActivity: the prompt JSON is put into RequestExtras under the screen's name
 * before launch, and the screen's UpgradePromptViewModel turns it into a prompt. The test then
 * clicks the upgrade button and presses back. The file-level suppression lets it reach members
 * that are not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package au.com.sollatra.globalapp.ui.forceUpgrade

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.basemodule.api.utils.RequestExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The force-upgrade screen shows the server's prompt, its button opens the store link, a hard block keeps it open. */
@RunWith(RobolectricTestRunner::class)
class ForceUpgradeActivityTest {

    @Test
    fun serverPromptFillsTheScreenAndItsButtonOpensTheStore() {
        val app = RuntimeEnvironment.getApplication()
        // The prompt is put into the store before the activity is built.
        RequestExtras.getInstance().put(
            "ForceUpgradeActivity",
            """{"upgradePromptScreenSetting":{"title":"New version","upgradeButton":{"title":"Update",
               "action":{"actionType":"webLink","url":"https://play.example/store/app"}}}}""",
        )
        val intent = Intent(app, ForceUpgradeActivity::class.java).putExtra("hardBlock", true)
        val activity = Robolectric.buildActivity(ForceUpgradeActivity::class.java, intent).setup().get()
        // ViewModelProvider on the same activity returns the instance the screen itself holds, so
        // this is the prompt the screen shows.
        val prompt = ViewModelProvider(activity)[UpgradePromptViewModel::class.java].prompt

        assertEquals("New version", prompt.title)
        // a field the payload leaves out keeps its default
        assertEquals("Your app has a fresh new look! Update your app now to enjoy the latest version", prompt.message)
        assertEquals("Update", prompt.upgradeButton.title)
        // The payload has no websiteButton, so that button stays null.
        assertNull(prompt.websiteButton)

        // A webLink action opens its url as an ACTION_VIEW intent.
        ViewModelProvider(activity)[UpgradePromptViewModel::class.java].onUpgradeClicked(activity)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://play.example/store/app", opened.dataString)

        // With hardBlock set to true, back does not finish the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
    }
}
