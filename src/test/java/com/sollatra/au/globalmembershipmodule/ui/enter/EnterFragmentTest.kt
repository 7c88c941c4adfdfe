package com.sollatra.au.globalmembershipmodule.ui.enter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.com.sollatra.globalapp.R
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.FakeBackEnd
import testing.await

/**
 * A1, D25: the sign-in prompt of the first start (the entry page) reads top-down: its heading (the welcome), the
 * subheader, the sign-in methods, the terms last.
 */
@RunWith(RobolectricTestRunner::class)
class EnterFragmentTest {

    @get:Rule val backEnd = FakeBackEnd { it.requestURI.path }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theWelcomeHeadsThePageAboveItsSubheaderMethodsAndTerms() {
        backEnd.answerFor = { path -> if (path == "/auth/api/v1/enter") 200 to """{"title":"Sign in","header":"Welcome to Sollatra",
            "subheader":"Sign in or create an account.","signInMethods":[{"title":"Continue with email","action":{"actionType":"signInEmail"}}],
            "disclaimerHtml":"<p>By continuing you agree to the <a href=\"https://www.marketplace.example/terms\">terms</a>.</p>"}""" else 200 to "{}" }
        val host = Robolectric.buildActivity(DordaDorActivity::class.java).setup().get()

        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        fun shown(text: String) = await { views(host.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString().trim() == text } }
        val order = listOf(shown("Welcome to Sollatra"), shown("Sign in or create an account."), host.findViewById<View>(R.id.enterProvidersList),
            shown("By continuing you agree to the terms."))
        assertEquals(order, order.sortedBy { top(it) })
    }
}
