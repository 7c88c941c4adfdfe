package com.sollatra.au.globalmembershipmodule.ui.joincenter

import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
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
 * C24: the join prompt that the saved tab shows a signed-out member (obtained from the session
 * service as SavedCarEntryFragment obtains it) offers "sign in" and "create account"; each opens
 * the sign-in screen (DordaDorActivity) as a dismissible sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class JoinCenterFragmentTest {

    @Test
    fun bothButtonsOpenTheDismissibleSignIn() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(DordaDorActivity::class.java).setup().get()
        val container = FrameLayout(host).apply { id = 0x7f0c0fff }
        host.setContentView(container)
        val prompt = ProfileAccessor.getProfileSessionApi(app)!!.createMembershipFragment(JoinCenterSource.SAVED_CAR)
        assertTrue(prompt is JoinCenterFragment)
        host.supportFragmentManager.beginTransaction().replace(container.id, prompt!!).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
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
}
