/*
 * Runs the private seller's enquiry flow under Robolectric. The FakeBackEnd rule answers the
 * detail, mobile and code calls. The detail screen's tap only records the start of EnquiryActivity
 * for a result, so the test builds that activity from the recorded intent. The mobile and code are
 * typed into the shown EditText, the recorded POSTs are checked, and the enquiry's result intent
 * is handed back so the detail screen shows the number in a dialog. openVerificationPage repeats
 * the launch for the two layout tests, and only the screen height is set by the qualifier.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.app.Activity
import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import android.widget.EditText
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.buyingmodule.ui.stock.detail.DetailScreen
import au.com.sollatra.buyingmodule.ui.stock.detail.DetailScreen.Companion.detailJson
import au.com.sollatra.buyingmodule.ui.stock.detail.DetailScreen.Companion.texts
import au.com.sollatra.buyingmodule.ui.stock.detail.DetailScreen.Companion.views
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.FakeBackEnd
import testing.await

/**
 * A private seller's "Show number" opens the enquiry screen (its view model from the app's
 * factory), which verifies the buyer's mobile by SMS code and hands the seller's number back to the
 * details. The page's terms line names its two links in words, and the page keeps off the screen's edges.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class EnquiryActivityTest {

    /**
     * The rule records each call in asked. answerFor picks a reply per call; answer gives one
     * reply to every call.
     */
    @get:Rule
    val backEnd = FakeBackEnd()

    @Test
    fun theVerifiedBuyerGetsThePrivateSellersNumber() {
        // Replies are chosen by path. The detail call gets a listing whose contact button carries
        // the "cynoVio" action. The call ending in /mobile asks for the code step. Every other
        // call, here the code check, returns the seller's number.
        backEnd.answerFor = { (call, _) ->
            when {
                "/details/" in call -> 200 to detailJson("OAG-AD-2", "2016 Mazda 3 Maxx", "$15,500", "Sam Lee", emptyList(),
                    contact = """,{"title":"Show number","action":{"actionType":"cynoVio"}}""")
                call.endsWith("/mobile") -> 200 to """{"action":{"actionType":"showVerifyCode"}}"""
                else -> 200 to """{"action":{"actionType":"showNorbeNiaNumber","number":"0400 555 010"}}"""
            }
        }
        val screen = DetailScreen("OAG-AD-2")
        screen.tap("Show number")

        // Robolectric only records the started activity, so the test builds EnquiryActivity from
        // that intent and keeps the extras the detail screen put there.
        val launched = await { shadowOf(screen.activity).nextStartedActivityForResult }
        val enquiry = Robolectric.buildActivity(EnquiryActivity::class.java, launched.intent).setup().get()
        val root = enquiry.window.decorView
        // singleOrNull keeps await polling until the page holds exactly one EditText; the mobile
        // is then typed into it.
        await { views(root).filterIsInstance<EditText>().singleOrNull() }.setText("0412345678")
        screen.tap("Send code", root)
        // "Verify" appears only after the /mobile reply asks for showVerifyCode.
        await { texts(root).takeIf { "Verify" in it } }
        // The code field is picked by being shown, because more than one EditText can now exist.
        views(root).filterIsInstance<EditText>().single { it.isShown }.setText("5678")
        screen.tap("Verify", root)
        // A finishing enquiry means the code call was answered and the activity set its result.
        await { enquiry.takeIf { it.isFinishing } }

        val env = AppConfig.AppEnvironment
        // Destructuring takes the first two POSTs in order, the mobile and then the code. Fewer
        // than two throws, and any extra POST is ignored.
        val (mobile, code) = backEnd.asked.filter { it.first.startsWith("POST") }
        assertEquals("POST /base/${env.appVersion}/${env.environmentName}/sms-verification/mobile", mobile.first)
        assertEquals("0412345678", JSONObject(mobile.second).getString("mobileNumber"))
        assertEquals("OAG-AD-2", JSONObject(mobile.second).getString("networkId"))
        assertEquals("5678", JSONObject(code.second).getString("code"))

        // The enquiry's result intent is delivered with RESULT_OK, as the system would deliver it,
        // and this is what makes the detail screen show the number.
        shadowOf(screen.activity).receiveResult(launched.intent, Activity.RESULT_OK, shadowOf(enquiry).resultIntent)
        val dialog: Dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The dialog's first text must be the number from the last reply.
        assertEquals("0400 555 010", texts(dialog.window!!.decorView).first())
    }

    /** A private seller's details → Show number → the verification page it starts. */
    private fun openVerificationPage(): EnquiryActivity {
        // One reply serves every call, since only the detail is needed to reach the page.
        backEnd.answer = 200 to detailJson("OAG-AD-2", "2016 Mazda 3 Maxx", "$15,500", "Sam Lee", emptyList(),
            contact = """,{"title":"Show number","action":{"actionType":"cynoVio"}}""")
        val screen = DetailScreen("OAG-AD-2")
        screen.tap("Show number")
        val launched = await { shadowOf(screen.activity).nextStartedActivityForResult }
        val enquiry = Robolectric.buildActivity(EnquiryActivity::class.java, launched.intent).setup().get()
        return enquiry
    }

    @Test
    fun theVerificationPagesTermsLineLinksWordsAwayFromTheEdge() {
        val enquiry = openVerificationPage()

        // The terms line is found by its opening words.
        val terms = await { views(enquiry.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.startsWith("By continuing") } }
        // Collects the text under each ClickableSpan in the order getSpans returns them, so both
        // the link words and their order are checked.
        val links = (terms.text as Spanned).let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) } }
        assertEquals(terms.text.toString(), listOf("terms and conditions", "privacy policy"), links)
        // The visible text must hold no raw web address.
        assertTrue(terms.text.toString(), "http" !in terms.text.toString())
        // getLocationInWindow fills x then y; an x of 0 means the line starts at the left edge.
        assertTrue("the terms start at the screen's edge", IntArray(2).also { terms.getLocationInWindow(it) }[0] > 0)
    }

    /**
     * Native graphics lays the title's text out for real, so its ellipsis count reflects the drawn
     * width.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theVerificationPagesTitleShowsWholeAt320dp() {
        val enquiry = openVerificationPage()

        // The wait also requires a layout, because getEllipsisCount is read from it.
        val title = await { views(enquiry.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Verify your mobile number" && it.layout != null } }
        // For the title's first line, any count above 0 means characters were replaced by an
        // ellipsis.
        assertEquals("the title is cut", 0, title.layout.getEllipsisCount(0))
    }
}
