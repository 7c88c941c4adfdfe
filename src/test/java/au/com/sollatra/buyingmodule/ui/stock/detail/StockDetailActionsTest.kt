/*
 * Checks what the details screen's actions open for listing OAG-AD-1. Most tests go through
 * details, which serves the listing's own details call with detailJson and hands every other call
 * to an answer the test supplies. Each test then builds a DetailScreen, taps a label, waits for
 * the started activity, dialog fragment or platform dialog, and checks the texts shown and the
 * requests FakeBackEnd recorded in asked as (call, body) pairs. assertAbove compares on-screen
 * vertical spans to check that a heading sits above its line. One test hosts the on-road costs
 * bottom sheet in a plain activity and recreates it.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import android.app.Dialog
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.evterex.EvteRexBottomSheet
import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.retailbasemodule.common.viewdata.action.evterex.EvteRexActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.evterex.item.EvteRexItemVD
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.buyingmodule.ui.stock.detail.DetailScreen.Companion.detailJson
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import au.com.sollatra.buyingmodule.ui.stock.detail.DetailScreen.Companion.texts
import au.com.sollatra.buyingmodule.ui.stock.detail.DetailScreen.Companion.views
import au.com.sollatra.globalapp.R
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.SellerProfileDetailsDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.welnobex.SyvoLioDialog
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.FakeBackEnd
import testing.await
import testing.settle

/**
 * What the details screen's actions open for the listing shown: the gallery with its photos, the seller's
 * profile and the price insights with their headings above their lines.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class StockDetailActionsTest {

    /**
     * Each test sets how this rule answers a call with a status and body. Its asked list holds the
     * calls in the order they came, and the tests read it to check paths and bodies.
     */
    @get:Rule
    val backEnd = FakeBackEnd()

    /**
     * Supplies the appVersion and environmentName that the expected request paths contain.
     */
    private val env = AppConfig.AppEnvironment

    /** The details of OAG-AD-1, with [answer] for the other calls. */
    private fun details(answer: (String) -> Pair<Int, String>): DetailScreen {
        // The first part of each recorded pair is the call, such as "GET
        // /base/…/stock/details/OAG-AD-1". endsWith matches only the listing's own details path,
        // so the gallery's ".../details/car/OAG-AD-1/" call falls through to answer.
        backEnd.answerFor = { (call, _) ->
            if (call.endsWith("/stock/details/OAG-AD-1")) 200 to detailJson("OAG-AD-1", "2019 Toyota Corolla Ascent", "$21,990",
                "Sunshine Motors", listOf("Odometer: 48,000 km")) else answer(call)
        }
        // Has to come after answerFor is set, because DetailScreen's constructor sets up the
        // activity straight away.
        return DetailScreen("OAG-AD-1")
    }

    /** The gallery button opens the gallery of the listing's media, asked by its web address, which shows its photos. */
    @Test
    fun theGalleryShowsTheListingsMedia() {
        // The photo's address points back at the fake back end, so fetching the image shows up in
        // asked.
        val screen = details { 200 to """{"id":"OAG-AD-1","title":"2019 Toyota Corolla Ascent","tabs":[{"title":"Photos",
            "sections":[{"sectionType":"mediaGallery","title":"Exterior","sections":[{"sectionType":"singleImage","imageUrl":"${backEnd.url}/photo/1.jpg"}]}]}]}""" }
        screen.tap("See all photos")

        // nextStartedActivity returns the intents the details activity started. The gallery is
        // opened as a new activity rather than a dialog, so the test catches it here.
        val opened = await { shadowOf(screen.activity).nextStartedActivity }
        assertEquals(GalleryPhotoActivity::class.java.name, opened.component?.className)
        // Built from the captured intent, so the gallery gets exactly the extras the details
        // screen sent.
        val gallery = Robolectric.buildActivity(GalleryPhotoActivity::class.java, opened).setup().get()
        // Waits for the tab's "Exterior" heading before looking for the photo's image view.
        await { texts(gallery.window.decorView).takeIf { "Exterior" in it } }
        // The photo's row holds its image, laid out where a user sees it, which shows the photo fetched from its address.
        settle { views(gallery.window.decorView).firstOrNull { it.id == R.id.thirdImageView && it.isShown && it.height > 0 && (it as ImageView).drawable != null } }
        // The whole asked list is the failure message, so a failed check shows every request made.
        assertTrue(backEnd.asked.toString(), backEnd.asked.any { it.first == "GET /photo/1.jpg" })
        // Index 0 holds the details fetch and index 1 the gallery's request, made with the
        // listing's web address.
        assertEquals("GET /retail-origin//sollatra/${env.environmentName}/stock/details/car/OAG-AD-1/", backEnd.asked[1].first)
    }

    /** The seller's link opens the profile of the listing's seller. */
    @Test
    fun theSellerProfileShowsTheListingsSeller() {
        // The profile body for every call other than the details. Its summary carries an "Email
        // seller" button, and its info section carries the line that test 164 waits for.
        val screen = details { 200 to """{"sections":[{"sectionType":"sellerProfileSummary","title":"Sunshine Motors","buttonTitle":"Email seller"},
            {"sectionType":"sellerProfileInfo","title":"About Sunshine Motors","items":["Family-owned since 1998"]}]}""" }
        screen.tap("View seller profile")

        // The profile opens as a dialog fragment found by DetailScreen.dialogs, and the test waits
        // until it is attached.
        val profile = await { screen.dialogs.filterIsInstance<SellerProfileDetailsDialogFragment>().firstOrNull() }
        // Waits for the info item as well, because the summary can be drawn before the rest of the
        // profile.
        val shown = await { profile.view?.let { texts(it) }?.takeIf { "Family-owned since 1998" in it } }
        assertTrue(shown.toString(), "Sunshine Motors" in shown && "About Sunshine Motors" in shown)
        assertAbove("About Sunshine Motors", "Family-owned since 1998", profile.requireView())
        // The last request is the profile fetch, which is keyed by the listing id rather than the
        // seller's name.
        assertEquals("GET /base/${env.appVersion}/${env.environmentName}/sellerprofile/OAG-AD-1", backEnd.asked.last().first)
    }

    /** The profile's Email seller reaches the listing's enquiry form on the profile, which posts the filled enquiry. */
    @Test
    fun theSellerProfilesEmailSellerSendsAnEnquiry() {
        // POST calls get a thank-you body. Every GET other than the details, including the
        // profile, gets the profile with the enquiry form.
        val screen = details { call -> if (call.startsWith("POST")) 200 to """{"sections":[{"sectionType":"thankYou","title":"Thanks, Sam"}]}"""
            else 200 to """{"sections":[{"sectionType":"sellerProfileSummary","title":"Sunshine Motors","buttonTitle":"Email seller"},
            {"sectionType":"enquiryForm","title":"Email the seller","isV2Enquiry":false,"sections":[{"sectionType":"formButton","controls":[
             {"type":"textbox","id":"name","label":"Name"},{"type":"textbox","id":"email","label":"Email"},
             {"type":"button","id":"send","label":"Send enquiry","action":{"actionType":"enquireNow"}}]}]}]}""" }
        screen.tap("View seller profile")
        val profile = await { screen.dialogs.filterIsInstance<SellerProfileDetailsDialogFragment>().firstOrNull() }
        // Searching only within the profile's view keeps the details' own "Email seller" button
        // underneath from matching. await waits until the profile has a view.
        screen.tap("Email seller", await { profile.view })

        // Waits for exactly two edit texts with the first one shown. Destructuring takes them in
        // tree order, so the first is Name and the second is Email.
        val (name, email) = await { views(profile.requireView()).filterIsInstance<EditText>().takeIf { it.size == 2 && it[0].isShown } }
        name.setText("Sam")
        email.setText("sam@example.com")
        screen.tap("Send enquiry", profile.requireView())
        // Waits for the first POST. Its body is JSON, which the next line reads.
        val (call, body) = await { backEnd.asked.firstOrNull { it.first.startsWith("POST") } }
        assertEquals("POST /base/${env.appVersion}/${env.environmentName}/stock/enquiry/OAG-AD-1", call)
        assertEquals("sam@example.com", JSONObject(body).getString("email"))
    }

    /** The insights button opens the listing's price insights. */
    @Test
    fun theInsightsShowTheListingsPriceInsights() {
        // Served for every call other than the details. It holds a title and one rating item, with
        // a heading and its text.
        val screen = details { 200 to """{"title":"Price insights","items":[{"sectionType":"priceRatingDetail","heading":"Fair price",
            "text":"Within the price guide of $20,500 - $23,000."}]}""" }
        screen.tap("Price insights")

        // The insights open as a SyvoLioDialog among the dialog fragments.
        val insights = await { screen.dialogs.filterIsInstance<SyvoLioDialog>().firstOrNull() }
        val shown = await { insights.view?.let { texts(it) }?.takeIf { "Fair price" in it } }
        // An exact list: the title, then the heading, then the text, with no other visible text in
        // the dialog.
        assertEquals(listOf("Price insights", "Fair price", "Within the price guide of $20,500 - $23,000."), shown)
        assertAbove("Fair price", "Within the price guide of $20,500 - $23,000.", insights.requireView())
        // The last request is the insights fetch for the listing id.
        assertEquals("GET /base/${env.appVersion}/${env.environmentName}/insights/OAG-AD-1", backEnd.asked.last().first)
    }

    /** The on-road costs sheet still shows its costs when its screen is made again, as on a turn of the device. */
    @Test
    fun theOnRoadCostsSheetKeepsItsCostsWhenRemade() {
        // A bare AppCompatActivity hosts the sheet, so this test does not depend on the details
        // screen or the back end.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val costs = EvteRexItemVD(title = "On-road costs", additionalCostsList = listOf(KeyValuePairString(key = "Stamp duty", value = "$900")))
        // The tag "costs" is what finds the sheet again after the activity is remade.
        EvteRexBottomSheet().newInstance(EvteRexActionVD(null, null, null, null, listOf(costs))).show(host.get().supportFragmentManager, "costs")
        // Runs the pending fragment transaction, so the sheet is shown before the activity is
        // recreated.
        shadowOf(Looper.getMainLooper()).idle()
        // Destroys and rebuilds the activity. Only a sheet restored by the fragment manager can
        // still be found by its tag afterwards.
        host.recreate()
        // host.get() now returns the new activity, whose fragment manager holds the restored
        // sheet.
        val sheet = await { host.get().supportFragmentManager.findFragmentByTag("costs")?.view }
        assertTrue(texts(sheet).toString(), "Stamp duty" in texts(sheet))
    }

    /** The heading that shows [heading] is drawn above the line that shows [line], not over it. */
    private fun assertAbove(heading: String, line: String, root: View) {
        // Only laid-out views with a height above 0 count. place returns the view's vertical span
        // in window pixels: a view at top 100 with height 40 gives 100 until 140, which is
        // 100..139.
        fun place(text: String) = settle { views(root).firstOrNull { it is TextView && it.text.toString() == text && it.height > 0 } }
            .let { view -> IntArray(2).also { view.getLocationInWindow(it) }[1].let { it until it + view.height } }
        val (top, below) = place(heading) to place(line)
        // Passes when the heading's last row is above the line's first. A heading at 100..139 and
        // a line starting at 140 pass; overlapping spans fail.
        assertTrue("$heading at $top, $line at $below", top.last < below.first)
    }

    /** Reporting the ad asks why and posts the chosen reason for the listing. */
    @Test
    fun reportingTheAdPostsTheChosenReason() {
        // Every call other than the details gets this success body, and its message is expected
        // back as a toast.
        val screen = details { 200 to """{"success":true,"message":"Thanks, we'll look into this ad."}""" }
        screen.tap("Report this ad")

        // The reasons show in a platform Dialog, not a DialogFragment, so the test takes the
        // latest shown dialog from ShadowDialog.
        val dialog: Dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue("It looks like a scam" in texts(dialog.window!!.decorView))
        // Taps the reason by its label. The later assertion expects the post to carry that
        // reason's value, "sold".
        screen.tap("The car is already sold", dialog.window!!.decorView)
        // Matching is on the whole text and only within the dialog, so this finds the dialog's
        // Report button and not the details' "Report this ad".
        screen.tap("Report", dialog.window!!.decorView)

        val (call, body) = await { backEnd.asked.firstOrNull { it.first.startsWith("POST") } }
        assertEquals("POST /base/${env.appVersion}/${env.environmentName}/stock/details/OAG-AD-1/report", call)
        // The served label "The car is already sold" maps to the value "sold", which the post
        // carries.
        assertEquals("sold", JSONObject(body).getString("reason"))
        assertEquals("Thanks, we'll look into this ad.", await { ShadowToast.getTextOfLatestToast() })
    }
}
