/*
 * Checks that the details screen's email button opens an enquiry form that holds back an invalid
 * form and posts a valid one. The fake back end serves detailJson for details calls, a two-field
 * form for any other GET, and a thank-you for any POST. The test leaves the email empty and sends,
 * expects the form's message and no POST, then fills the email and sends again. It then expects a
 * POST carrying both fields and waits for the form to close.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import android.widget.EditText
import androidx.fragment.app.DialogFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.DetailScreen.Companion.detailJson
import au.com.sollatra.buyingmodule.ui.stock.detail.DetailScreen.Companion.texts
import au.com.sollatra.buyingmodule.ui.stock.detail.DetailScreen.Companion.views
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.FakeBackEnd
import testing.await

/**
 * The details screen's email button opens the enquiry form, which holds back a form with a
 * required field left empty (showing the form's message) and posts the filled form for the listing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class StockDetailEnquiryTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    @Test
    fun theEnquiryButtonOpensTheFormThatPostsTheEnquiry() {
        // The "/details/" branch is checked first, so the details GET never receives the form.
        backEnd.answerFor = { (call, _) ->
            when {
                "/details/" in call -> 200 to detailJson("OAG-AD-1", "2019 Toyota Corolla Ascent", "$21,990", "Sunshine Motors", emptyList())
                // "^.+$" requires at least one character, so an empty field fails and the field's
                // validateMsg is shown.
                call.startsWith("GET") -> 200 to """{"title":"Email the seller","isV2Enquiry":false,"sections":[{"sectionType":"formButton","controls":[
                    {"type":"textbox","id":"name","label":"Name","validateRegEx":"^.+$","validateMsg":"Enter your name"},
                    {"type":"textbox","id":"email","label":"Email","validateRegEx":"^.+$","validateMsg":"Enter your email address"},
                    {"type":"button","id":"send","label":"Send enquiry","action":{"actionType":"enquireNow"}}]}]}"""
                else -> 200 to """{"sections":[{"sectionType":"thankYou","title":"Thanks"}]}"""
            }
        }
        val screen = DetailScreen("OAG-AD-1")
        screen.tap("Email seller")

        // Takes the first dialog fragment over the details, which here is the enquiry form.
        val form: DialogFragment = await { screen.dialogs.firstOrNull() }
        val (name, email) = await { form.view?.let { views(it).filterIsInstance<EditText>().takeIf { it.size == 2 } } }
        // The message is absent before any send, so seeing it later proves it came from the failed
        // check.
        assertTrue("Enter your email address" !in texts(form.requireView()))
        name.setText("Sam")
        // An empty email fails "^.+$", so sending should show "Enter your email address".
        email.setText("")
        screen.tap("Send enquiry", form.requireView())
        await { texts(form.requireView()).takeIf { "Enter your email address" in it } }
        // No POST was recorded, so the invalid form was held back rather than sent.
        assertTrue(backEnd.asked.none { it.first.startsWith("POST") })

        email.setText("sam@example.com")
        screen.tap("Send enquiry", form.requireView())
        // The first POST is the one made after the valid send, because the invalid send made none.
        val (call, body) = await { backEnd.asked.firstOrNull { it.first.startsWith("POST") } }
        assertTrue(call, call.endsWith("/stock/enquiry/OAG-AD-1"))
        assertEquals("Sam", JSONObject(body).getString("name"))
        assertEquals("sam@example.com", JSONObject(body).getString("email"))
        // Waits until the form's fragment is no longer added, which is the form closing after the
        // post.
        await { form.takeIf { !it.isAdded } }
    }
}
