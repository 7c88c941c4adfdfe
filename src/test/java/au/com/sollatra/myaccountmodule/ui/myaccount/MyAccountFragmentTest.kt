package au.com.sollatra.myaccountmodule.ui.myaccount

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.com.sollatra.globalapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.FakeBackEnd
import testing.await

/** E26: the account tab draws its page: the served link sections as rows, laid out where a user sees them. */
@RunWith(RobolectricTestRunner::class)
class MyAccountFragmentTest {

    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString() }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { view.width > 0 && view.height > 0 }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theAccountPageDrawsItsLinkRows() {
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/myaccount/account/api/v1/account")) 200 to """{"title":"My account","sections":[{"sectionType":"profile","title":"Welcome back"},
                {"sectionType":"accountLinks","items":[
                    {"title":"My garage","action":{"actionType":"showGarage"}},
                    {"title":"Preferences","action":{"actionType":"showPreferences"}}]},
                {"sectionType":"secondaryLinks","items":[{"title":"Help and support","action":{"actionType":"webLink","url":"https://help.example/"}}]}]}"""
            else 404 to "{}"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("goToTab", MainActivity.ACCOUNT_TAB)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val shown = await { shownTexts(activity.window.decorView).takeIf { "Help and support" in it } }
        assertEquals(listOf("My garage", "Preferences", "Help and support"), shown.filter { it in setOf("My garage", "Preferences", "Help and support") })
        assertTrue(shown.toString(), "My account" in shown)
    }
}
