/*
 * Opens DordaDorActivity against a FakeBackEnd keyed on request path. The entry page JSON is
 * served for /auth/api/v1/enter, and an empty object for every other path. views flattens the
 * window's view tree so tests can find visible text views by their trimmed text. The tests then
 * compare the views' vertical positions in the window. One test launches the dismissible variant
 * through an intent extra and clicks its close control. Another shows that the method list still
 * appears when the page has neither a subheader nor terms.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import au.com.sollatra.globalapp.R
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.FakeBackEnd
import testing.await

/**
 * The sign-in prompt of the first start (the entry page) reads top-down: its heading (the welcome), the
 * subheader, the sign-in methods, the terms last; a dismissible prompt shows a close control above them that
 * dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
class EnterFragmentTest {

    /**
     * The constructor's lambda turns each request into its path. That path is what answerFor
     * receives in this file.
     */
    @get:Rule val backEnd = FakeBackEnd { it.requestURI.path }

    /**
     * Pre-order: each view comes before its descendants, depth first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun answerTheEnterPage() {
        // The disclaimer is HTML; the page is expected to show it as plain text without tags, with
        // the link reduced to its word.
        backEnd.answerFor = { path -> if (path == "/auth/api/v1/enter") 200 to """{"title":"Sign in","header":"Welcome to Sollatra",
            "subheader":"Sign in or create an account.","signInMethods":[{"title":"Continue with email","action":{"actionType":"signInEmail"}}],
            "disclaimerHtml":"<p>By continuing you agree to the <a href=\"https://www.marketplace.example/terms\">terms</a>.</p>"}""" else 200 to "{}" }
    }

    @Test
    fun theWelcomeHeadsThePageAboveItsSubheaderMethodsAndTerms() {
        answerTheEnterPage()
        val host = Robolectric.buildActivity(DordaDorActivity::class.java).setup().get()

        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        // The text is trimmed, so leading or trailing whitespace around a rendered string does not
        // defeat the match.
        fun shown(text: String) = await { views(host.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString().trim() == text } }
        val order = listOf(shown("Welcome to Sollatra"), shown("Sign in or create an account."), host.findViewById<View>(R.id.enterProvidersList),
            shown("By continuing you agree to the terms."))
        // The list matches its own sort by top only if each view sits no higher than the one
        // before it. sortedBy is stable, so views with equal tops keep their order.
        assertEquals(order, order.sortedBy { top(it) })
    }

    @Test
    fun theDismissiblePromptsCloseControlIsDrawnAboveTheWelcomeAndDismissesIt() {
        answerTheEnterPage()
        // This extra asks for the dismissible form of the prompt.
        val intent = Intent(RuntimeEnvironment.getApplication(), DordaDorActivity::class.java).putExtra("showDismissibleSignIn", true)
        val host = Robolectric.buildActivity(DordaDorActivity::class.java, intent).setup().get()

        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        val welcome = await { views(host.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString().trim() == "Welcome to Sollatra" } }
        // There is no await here: the welcome has already appeared, so the close control is
        // expected to be laid out by now.
        val close = views(host.window.decorView).firstOrNull { it is ImageView && it.isShown && it.contentDescription == "Close" }
        assertNotNull("no close control shown", close)
        assertTrue("close not drawn", close!!.width > 0 && close.height > 0 && (close as ImageView).drawable != null)
        // The bottom edge of the close control must be at or above the top edge of the welcome.
        assertTrue("close not above the welcome", top(close) + close.height <= top(welcome))
        close.performClick()
        assertTrue("the prompt stays", host.isFinishing)
    }

    @Test
    fun anEntryPageWithoutTermsStillShowsItsSignInMethods() {
        // This page leaves out both the subheader and disclaimerHtml.
        backEnd.answerFor = { path -> if (path == "/auth/api/v1/enter") 200 to """{"title":"Sign in","header":"Welcome to Sollatra",
            "signInMethods":[{"title":"Continue with email","action":{"actionType":"signInEmail"}}]}""" else 200 to "{}" }
        val host = Robolectric.buildActivity(DordaDorActivity::class.java).setup().get()

        // Waits until the method list is shown and has at least one child.
        await { host.findViewById<ViewGroup>(R.id.enterProvidersList)?.takeIf { it.isShown && it.childCount > 0 } }
    }
}
