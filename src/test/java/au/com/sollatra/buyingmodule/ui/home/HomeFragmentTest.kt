/*
 * Starts the main screen against a fake back end that serves one home section container only on
 * paths ending in "/home". It collects every TextView's text in the window until the container's
 * dalsaVo body text appears, then checks that the container title and heading were drawn too.
 */
package au.com.sollatra.buyingmodule.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.com.sollatra.globalapp.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.FakeBackEnd
import testing.await

/** The home tab draws the served sections, here a section container's heading and its dalsaVo text. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * Each exchange is reduced to its request URI, which answerFor matches with endsWith.
     */
    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString() }

    /**
     * Depth-first walk in child order. A TextView's own text is taken, and views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theHomeTabDrawsASectionContainersItems() {
        // Any path ending in "/home" is answered, whatever the tenant and version segments before
        // it. Every other call gets a 404 with an empty object.
        backEnd.answerFor = { uri ->
            if (uri.endsWith("/home")) 200 to """{"sections":[{"sectionType":"sectionContainer","title":"Welcome","items":[
                {"sectionType":"heading","headingText":"Find your next car"},
                {"sectionType":"dalsaVo","values":[{"value":"Browse the cars for sale near you."}]}]}]}"""
            else 404 to "{}"
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The body text is the signal that the section has been drawn. The call keeps polling
        // while the texts lack it, then returns the full list for the next check.
        val shown = await { texts(activity.window.decorView).takeIf { "Browse the cars for sale near you." in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Welcome", "Find your next car")))
    }
}
