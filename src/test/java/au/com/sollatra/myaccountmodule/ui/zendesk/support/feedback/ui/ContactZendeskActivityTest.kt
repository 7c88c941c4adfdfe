/*
 * Exercises ContactZendeskActivity and SupportActivity under Robolectric, against the Zendesk
 * SDK's process-wide ZendeskConfig. Requests the form sends end up in a private requests list
 * inside the SDK's request provider, which submitted reads by reflection. Because that list and
 * the configured identity outlive a test, forget clears both after each one. Form finds the
 * contact fragment by its tag and takes the subject, description and send views by their child
 * positions in its root LinearLayout. open() sets an identity before building the activity,
 * because without one the form closes at once as cancelled, as the last test shows.
 */
package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import au.com.sollatra.myaccountmodule.ui.zendesk.support.SupportActivity
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import com.sollatra.au.globalmembershipmodule.util.init
import com.sollatra.au.globalmembershipmodule.util.saveMembership
import com.zendesk.sdk.model.access.AnonymousIdentity
import com.zendesk.sdk.model.access.Identity
import com.zendesk.sdk.model.request.CreateRequest
import com.zendesk.sdk.network.RequestProvider
import com.zendesk.sdk.network.impl.ZendeskConfig
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sollatra.au.globalmembershipmodule.service.UserSession

/**
 * Support opens the contact form under the signed-in member's identity; the form sends a
 * Zendesk request once a description is typed and the network is up, and closing it deletes its
 * unused attachments. The support page shows its button at its own height and goes back up.
 */
@RunWith(RobolectricTestRunner::class)
class ContactZendeskActivityTest {

    /** What the form handed to the Zendesk SDK (its stand-in keeps the requests in memory, process-wide). */
    @Suppress("UNCHECKED_CAST")
    private val submitted: MutableList<CreateRequest>
        get() = RequestProvider::class.java.getDeclaredField("requests").apply { isAccessible = true }
            .get(ZendeskConfig.INSTANCE.provider().requestProvider()) as MutableList<CreateRequest>

    /**
     * Clearing the shared list keeps single() in the next test counting only that test's request.
     * Clearing the identity lets the no-identity test start from none.
     */
    @After
    fun forget() {
        submitted.clear()
        ZendeskConfig.INSTANCE.setIdentity(null)
    }

    private class Form(val activity: ContactZendeskActivity) {
        /**
         * requireView throws if the fragment has no view yet, so a Form can only be built after
         * the activity's setup().
         */
        private val root = (activity.supportFragmentManager.findFragmentByTag("ContactZendeskActivity") as ContactZendeskFragment)
            .requireView() as LinearLayout
        /**
         * The positions 0, 1 and 2 are the only link to the layout; reordering the fragment's
         * children breaks every form test.
         */
        val subject = root.getChildAt(0) as EditText
        val description = root.getChildAt(1) as EditText
        val send = root.getChildAt(2) as Button
        /**
         * Looked up again on each access, unlike root, so it always returns the fragment currently
         * attached under that tag.
         */
        val fragment get() = activity.supportFragmentManager.findFragmentByTag("ContactZendeskActivity") as ContactZendeskFragment
    }

    private fun open(): Form {
        // An empty Identity is enough to pass the form's identity check; it carries no name or
        // email.
        ZendeskConfig.INSTANCE.setIdentity(object : Identity {})
        return Form(Robolectric.buildActivity(ContactZendeskActivity::class.java).setup().get())
    }

    @Test
    fun sendIsEnabledByADescriptionWhileOnlineAndSendsTheRequest() {
        val form = open()
        // Traced: no description gives disabled, whitespace only ("   ") stays disabled, and real
        // text enables the button. Losing the network then disables it even with text present, and
        // regaining the network re-enables it. The subject plays no part in this.
        assertFalse(form.send.isEnabled)
        form.subject.setText("Listing question")
        form.description.setText("   ")
        assertFalse(form.send.isEnabled)
        form.description.setText("  My ad does not show  ")
        assertTrue(form.send.isEnabled)
        form.fragment.onNetworkUnavailable()
        assertFalse(form.send.isEnabled)
        form.fragment.onNetworkAvailable()
        assertTrue(form.send.isEnabled)

        form.send.performClick()
        val request = submitted.single()
        assertEquals("Listing question", request.subject)
        // The description is sent trimmed: "  My ad does not show  " arrives as "My ad does not
        // show". After sending, the activity finishes with RESULT_OK.
        assertEquals("My ad does not show", request.description)
        assertEquals(Activity.RESULT_OK, shadowOf(form.activity).resultCode)
        assertTrue(form.activity.isFinishing)
    }

    @Test
    fun anEmptySubjectFallsBackToTheDefaultOne() {
        val form = open()
        form.description.setText("Please call me")
        form.send.performClick()
        assertEquals("App feedback", submitted.single().subject)
    }

    @Test
    fun supportOpensTheContactFormUnderTheSignedInMember() {
        // init() comes before saveMembership, and the finally block clears the membership so later
        // tests do not start signed in.
        RuntimeEnvironment.getApplication().init()
        saveMembership(UserSession("token-1", "m-1001", "t-1001", "ann@example.com", name = "Ann Lee"))
        try {
            val support = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
            supportButton(support).performClick()
            val started = shadowOf(support).nextStartedActivity
            assertEquals(ContactZendeskActivity::class.java.name, started.component?.className)
            // Tapping support stores an AnonymousIdentity built from the session's name and email.
            // With that identity present, the contact activity started from the same intent stays
            // open.
            val identity = ZendeskConfig.INSTANCE.storage().identityStorage().identity as AnonymousIdentity
            assertEquals("Ann Lee", identity.name)
            assertEquals("ann@example.com", identity.email)
            assertFalse(Robolectric.buildActivity(ContactZendeskActivity::class.java, started).setup().get().isFinishing)
        } finally {
            clearMembership()
        }
    }

    /**
     * Depends on the button being the first child of the content view's first child.
     */
    private fun supportButton(support: SupportActivity): Button =
        (support.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as Button

    @Test
    fun closingTheFormDeletesItsUnusedAttachments() {
        ZendeskConfig.INSTANCE.setIdentity(object : Identity {})
        val form = Robolectric.buildActivity(ContactZendeskActivity::class.java).setup()
        // A file is written under cacheDir/zendesk_attachments before the form closes; it must be
        // gone once destroy has run.
        val attachment = File(form.get().cacheDir, "zendesk_attachments").apply { mkdirs() }.resolve("photo.jpg").apply { writeText("photo") }
        form.get().finish()
        form.pause().stop().destroy()
        assertFalse(attachment.exists())
    }

    @Test
    fun theSupportPageShowsItsButtonAtItsHeightAndGoesBackUp() {
        val support = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        val button = supportButton(support)
        // The button is shorter than a quarter of the content area, so it does not stretch to fill
        // the page.
        assertTrue(button.height < support.findViewById<View>(android.R.id.content).height / 4)
        assertTrue(support.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        // Navigating up returns true and finishes the support page.
        assertTrue(support.onSupportNavigateUp())
        assertTrue(support.isFinishing)
    }

    @Test
    fun withoutAZendeskIdentityTheFormClosesCancelled() {
        // No identity is set here, and forget has cleared any earlier one. The form finishes as
        // RESULT_CANCELED, with an error reason that starts "No identity is present".
        val activity = Robolectric.buildActivity(ContactZendeskActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getStringExtra("extra_error_reason")!!.startsWith("No identity is present"))
    }
}
