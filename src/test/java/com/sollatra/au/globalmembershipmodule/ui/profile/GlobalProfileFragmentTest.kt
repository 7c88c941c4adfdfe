/*
 * Each test stores a user session through the membership service and opens DordaDorActivity with
 * the globalProfile extra. It then waits for the fields of the profile page served by FakeBackEnd.
 * Here the back end receives and records pairs of call line and request body, so tests can check
 * both the method and path and the exact JSON that was sent. Editing a field and pressing back
 * should raise a save dialog whose positive button sends a PUT. The membership state is kept
 * process-wide, so it is reset around every test.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.dordador.provideMembershipService
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.FakeBackEnd
import testing.await

/**
 * The profile screen shows the member's names; a changed first name left unsaved is offered for saving
 * when the user goes back, and Save puts it to the back end and closes the screen. The page is titled. A save
 * that the back end refuses shows its error with the way back that the page asks for. The Email row opens the
 * email's verification.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalProfileFragmentTest {

    /**
     * FakeBackEnd is created fresh for each test as a JUnit rule.
     */
    @get:Rule val backEnd = FakeBackEnd()

    /** The profile's view models are kept process-wide, with the back end of the test that made them. */
    @Before @After fun forgetTheMemberAndTheProfile() {
        clearMembership()
        MembershipService.session = null
        MembershipService.globalProfileViewModel = null
        MembershipService.mediaViewModel = null
    }

    /**
     * The profile page: first name Ann, last name Lee, and the email, each with a label.
     */
    private val profile = """{"heading":"My profile","personalDetails":{"header":"Personal details",
        "firstName":{"label":"First name","value":"Ann"},"lastName":{"label":"Last name","value":"Lee"},
        "emailAddress":{"label":"Email","value":"ann@example.com"}}}"""

    /**
     * Pre-order walk over the view tree, parents before children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun backOffersTheChangedNameForSavingAndSavePutsIt() {
        // Any PUT succeeds; every other call gets the profile page.
        backEnd.answerFor = { (call, _) -> if (call.startsWith("PUT")) 200 to """{"success":true}""" else 200 to profile }
        val app = RuntimeEnvironment.getApplication()
        // The session is stored before the activity is built, so the profile is opened for a
        // member who is already signed in.
        app.provideMembershipService()!!.membershipServiceSavedUserSession(
            accessToken = "token-1", memberId = "member-1", trackingId = "t-1", email = "ann@example.com")
        val intent = Intent(app, DordaDorActivity::class.java).putExtra("globalProfile", "globalProfile")
        val activity = Robolectric.buildActivity(DordaDorActivity::class.java, intent).setup().get()

        // The field is found by its loaded value, which also proves the page has been bound.
        val firstName = await {
            views(activity.window.decorView).filterIsInstance<EditText>().firstOrNull { it.text.toString() == "Ann" }
        }
        firstName.requestFocus()
        firstName.setText("Annie")
        // Back is dispatched with an unsaved change, which should bring up the save dialog.
        activity.onBackPressedDispatcher.onBackPressed()

        val dialog = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        // The activity must still be open while the dialog asks the question.
        assertTrue(!activity.isFinishing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val put = await { backEnd.asked.firstOrNull { it.first == "PUT /profile/api/v1/profile" } }
        // The body carries only the changed field; the unchanged last name is not sent.
        assertEquals("""{"firstName":"Annie"}""", put.second)
        // takeIf turns false into null, so await keeps waiting until the activity is finishing.
        await { activity.isFinishing.takeIf { it } }
    }

    @Test
    fun aRefusedSaveShowsItsErrorWithGoBack() {
        // The PUT is refused with a 400 whose body holds an error title and message.
        backEnd.answerFor = { (call, _) -> if (call.startsWith("PUT")) 400 to """{"errorTitle":"Sorry","errorMessage":"Enter a name."}""" else 200 to profile }
        val app = RuntimeEnvironment.getApplication()
        app.provideMembershipService()!!.membershipServiceSavedUserSession(
            accessToken = "token-1", memberId = "member-1", trackingId = "t-1", email = "ann@example.com")
        val intent = Intent(app, DordaDorActivity::class.java).putExtra("globalProfile", "globalProfile")
        val activity = Robolectric.buildActivity(DordaDorActivity::class.java, intent).setup().get()
        val lastName = await { views(activity.window.decorView).filterIsInstance<EditText>().firstOrNull { it.text.toString() == "Lee" } }
        lastName.requestFocus()
        // Clearing the last name gives the save a value the back end refuses.
        lastName.setText("")
        activity.onBackPressedDispatcher.onBackPressed()
        await { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The refused save must show a visible Go back button, with the server's message shown
        // beside it.
        val goBack = await { views(activity.window.decorView).filterIsInstance<Button>().firstOrNull { it.isShown && it.text.toString() == "Go back" } }
        assertTrue(views(activity.window.decorView).any { it.isShown && (it as? TextView)?.text?.toString() == "Enter a name." })
        // The latest dialog is captured before Go back is clicked. The identity check below then
        // needs a different dialog instance, not a re-shown one.
        val refused = ShadowDialog.getLatestDialog()
        goBack.performClick()
        assertTrue(await { ShadowDialog.getLatestDialog().takeIf { it !== refused } } is AlertDialog)
    }

    /** The page names itself in its bar, not the activity's class. */
    @Test
    fun theProfileIsTitled() {
        // A single fixed answer serves every call in this test.
        backEnd.answer = 200 to profile
        val app = RuntimeEnvironment.getApplication()
        app.provideMembershipService()!!.membershipServiceSavedUserSession(
            accessToken = "token-1", memberId = "member-1", trackingId = "t-1", email = "ann@example.com")
        val intent = Intent(app, DordaDorActivity::class.java).putExtra("globalProfile", "globalProfile")
        val activity = Robolectric.buildActivity(DordaDorActivity::class.java, intent).setup().get()

        await { views(activity.window.decorView).filterIsInstance<EditText>().firstOrNull { it.text.toString() == "Ann" } }
        // The bar title comes from the page's heading field.
        assertEquals("My profile", activity.supportActionBar?.title)
    }

    /** The Email row opens the email's verification, which asks for its page for that email and shows it. */
    @Test
    fun theEmailRowOpensTheEmailsVerification() {
        // The verification GET gets its own page; every other call gets the profile.
        backEnd.answerFor = { (call, _) ->
            if (call.startsWith("GET /profile/api/v2/email/verify")) 200 to """{"heading":"Verify your email",
                "popupTitle":"We sent a link to ann@example.com.","subheading":"<p>Open the link.</p>",
                "resend":{"label":"Didn't get the email?","text":"Send it again","timerInSeconds":30},"closeText":"Close"}"""
            else 200 to profile
        }
        val app = RuntimeEnvironment.getApplication()
        app.provideMembershipService()!!.membershipServiceSavedUserSession(
            accessToken = "token-1", memberId = "member-1", trackingId = "t-1", email = "ann@example.com")
        val intent = Intent(app, DordaDorActivity::class.java).putExtra("globalProfile", "globalProfile")
        val activity = Robolectric.buildActivity(DordaDorActivity::class.java, intent).setup().get()
        var row: View? = await { views(activity.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == "ann@example.com" } }
        // Climbs from the text view to the nearest clickable ancestor, since the row and not the
        // text may be what handles the click.
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()

        // Robolectric records the started intent instead of launching it, so the next activity is
        // built from that intent by hand.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GlobalProfileActivity::class.java.name, started.component?.className)
        val verification = Robolectric.buildActivity(GlobalProfileActivity::class.java, started).setup().get()
        await { views(verification.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == "We sent a link to ann@example.com." } }
        // The email travels as a query parameter, with @ encoded as %40.
        assertTrue(backEnd.asked.any { it.first == "GET /profile/api/v2/email/verify?email=ann%40example.com" })
    }
}
