/*
 * Starts SplashActivity against a fake back end that answers only app-settings requests. In that
 * answer ForceUpdate is on under an OS condition, and upgradePromptScreenSetting holds the prompt
 * as JSON text inside a string value. The test waits for a created UpgradePromptDialogFragment,
 * then checks its texts, that it cannot be cancelled, its laid-out width, and that "Update now" is
 * a Button. Last, it registers an outside browser and clicks the button to see which activity the
 * started intent resolves to.
 */
package au.com.sollatra.retailbasemodule.utils

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import au.com.sollatra.globalapp.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.await

/**
 * When the app settings switch ForceUpdate on, the start shows the upgrade prompt that the settings describe,
 * whose "Update now" opens the store's page outside the app.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradePromptDialogFragmentTest {

    /**
     * The key is the whole request URI, so answerFor matches the settings call by its prefix.
     */
    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString() }

    /**
     * Collects every TextView's text depth-first, Buttons included since Button extends TextView.
     * Empty texts are filtered out by the caller.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun forceUpdateShowsTheUpgradePrompt() {
        // The quotes are escaped because this JSON becomes the string value of a setting inside
        // the outer JSON.
        val prompt = """{\"title\":\"Time to update\",\"message\":\"This version is no longer supported.\",
            \"upgradeButton\":{\"title\":\"Update now\",\"action\":{\"url\":\"https://play.example/app\"}}}"""
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/config/app-settings/")) 200 to """{"features":{"ForceUpdate":{"enabled":true,
                "condition":{"operator":"AND","items":[{"type":"OSRule","parameters":{"Min":"21"}}]}}},
                "settings":{"upgradePromptScreenSetting":{"value":"$prompt"}}}"""
            else 404 to "{}"
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get() as FragmentActivity

        val dialog = await {
            // The dialog may belong to the activity or to one of its fragments, so both levels are
            // searched. Requiring a view waits until it has been created.
            activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<DialogFragment>().firstOrNull { it is UpgradePromptDialogFragment && it.view != null }
        }
        val shown = texts(dialog.requireView())
        assertEquals(listOf("Time to update", "This version is no longer supported.", "Update now"), shown.filter { it.isNotEmpty() })
        assertFalse(dialog.isCancelable)
        // It is drawn as wide as a dialog, not as its words, and its only way on looks like a button.
        val window = await { dialog.requireView().takeIf { it.width > 0 } }
        // 280 dp converted to pixels with the display density, for example 560 px at density 2.
        assertTrue(window.width >= 280 * app.resources.displayMetrics.density)
        assertTrue(button(window, "Update now") is Button)

        // "Update now" leaves the app for the device's browser: the app takes only its own links.
        val browser = ComponentName("browser.example", "browser.example.Browser")
        // The browser's filter takes https VIEW intents with the default and browsable categories,
        // so the link resolves to a package outside the app.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("https")
        })
        button(dialog.requireView(), "Update now")!!.performClick()
        // Holds the intent the click started, or null if nothing started.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("https://play.example/app", opened.dataString)
        assertEquals(browser.packageName, opened.resolveActivity(app.packageManager).packageName)
    }

    /**
     * Returns the first view, depth-first, whose text equals text exactly. The caller can then
     * check whether that view is a Button or click it.
     */
    private fun button(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it), text) }
        else -> null
    }
}
