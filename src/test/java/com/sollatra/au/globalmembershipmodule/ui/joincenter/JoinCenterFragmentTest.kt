package com.sollatra.au.globalmembershipmodule.ui.joincenter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.databinding3.DordaDorRowBinding
import app.ids.ViewIds
import app.resources2.ProfileAccessor
import au.com.sollatra.buyingmodule.service.received.JoinCenterSource
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The join prompt that the saved tab shows a signed-out member (obtained from the session
 * service as SavedCarEntryFragment obtains it) offers "sign in" and "create account"; each opens
 * the sign-in screen (DordaDorActivity) as a dismissible sign-in. Its heading and text are the saved
 * cars' own, drawn in the colours its theme resolves.
 */
@RunWith(RobolectricTestRunner::class)
class JoinCenterFragmentTest {

    private fun prompt(host: DordaDorActivity, source: JoinCenterSource): JoinCenterFragment {
        val container = FrameLayout(host).apply { id = 0x7f0c0fff }
        host.setContentView(container)
        val prompt = ProfileAccessor.getProfileSessionApi(RuntimeEnvironment.getApplication())!!.createMembershipFragment(source)
        assertTrue(prompt is JoinCenterFragment)
        host.supportFragmentManager.beginTransaction().replace(container.id, prompt!!).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return prompt as JoinCenterFragment
    }

    @Test
    fun bothButtonsOpenTheDismissibleSignIn() {
        val host = Robolectric.buildActivity(DordaDorActivity::class.java).setup().get()
        val prompt = prompt(host, JoinCenterSource.SAVED_CAR)
        while (shadowOf(host).nextStartedActivity != null) Unit

        val buttons = prompt.requireView().findViewById<LinearLayout>(ViewIds.rowHeaderLayout)
        assertEquals(2, buttons.childCount)
        for (i in 0 until buttons.childCount) {
            (buttons.getChildAt(i) as Button).performClick()
            val started = shadowOf(host).nextStartedActivity
            assertEquals(DordaDorActivity::class.java.name, started.component?.className)
            assertTrue(started.getBooleanExtra("showDismissibleSignIn", false))
        }
    }

    /** The colours are theme attributes that the prompt resolves: a colour resource resolved so gives 0, transparent. */
    @Test
    fun theSavedCarsPromptShowsItsOwnHeadingAndTextVisibly() {
        val host = Robolectric.buildActivity(DordaDorActivity::class.java).setup().get()
        val row = DordaDorRowBinding.bind(prompt(host, JoinCenterSource.SAVED_CAR).requireView())

        assertEquals("Saved cars", row.subtitleText.text.toString())
        assertEquals("Sign in to see your saved cars.", row.titleText.text.toString())
        assertTrue(Color.alpha(row.subtitleText.currentTextColor) > 0 && Color.alpha(row.titleText.currentTextColor) > 0)
        assertEquals(255, (row.contentLayout.background as ColorDrawable).alpha)
    }
}
