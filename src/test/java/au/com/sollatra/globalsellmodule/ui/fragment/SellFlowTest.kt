/*
 * Fakes the seller API in answer() over a few mutable fields. Page templates are getters that read
 * those fields, so each GET reflects the POSTs that came before it. JUnit builds a new instance
 * for each test, so a test's changes to media or payment stay within that test. createAnAd starts
 * MainActivity on the Sell tab, taps "Create an ad" and builds the MinoLioFlowActivity it starts.
 * Tests then tap and type through the flow and check the order of calls() as normalised paths.
 * openThePayment and payForTheAd chain on createAnAd to reach the payment page.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.globalsellmodule.data.api.deserializer.MinoLioPageDeserializer
import au.com.sollatra.globalsellmodule.ui.activity.MinoLioFlowActivity
import au.com.sollatra.ugvmodule.util.videoUtil.service.SplitVideoService
import com.google.gson.GsonBuilder
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.FakeBackEnd
import testing.nodes
import testing.onScreen
import testing.shows
import testing.tap
import testing.texts
import testing.type

/**
 * From the Sell tab a seller creates an ad (its summary, the vehicle details form,
 * photos and a video, its package, the upsell offered after it) and pays for it, against a
 * seller back end faked at the HTTP edge that answers as the seller API does: pages, and the
 * open-with-page actions that lead to them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SellFlowTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    /**
     * Filled from the details POST body under the keys make, odometer and price; a later POST
     * overwrites earlier values.
     */
    private val fields = mutableMapOf<String, String>()
    /**
     * The count of uploaded image URLs found in the last photos POST body.
     */
    private var photos = 0
    /**
     * A raw JSON array pasted in as the photos page's existing media. Tests set it before
     * createAnAd.
     */
    private var media = "[]"
    /**
     * Set by the top-spot POST; it adds the Top spot line to the payment page and makes the total
     * 54.0 instead of 35.0.
     */
    private var upsell = false
    /**
     * Stays null until a package POST names standard; until then, the summary's package row reads
     * "To do".
     */
    private var chosen: String? = null
    /**
     * The pay POST's answer: by default a 402 whose errorMessage the page is expected to show.
     */
    private var payment = 402 to """{"errorTitle":"Payment not taken","errorMessage":"Billing answered unpaid."}"""

    /**
     * The details subtitle joins the fields present in the order make, odometer, price. Ford,
     * 64000 and 9000 give "Ford, 64000, 9000", and no fields give "To do".
     */
    private val summary get() = """{"pageType":"create-ad-edit-summary","title":"Your ad","advertId":"7","items":[
        {"sectionType":"create-ad-tentacle-summary","title":"Vehicle details","subtitles":["${listOf("make", "odometer", "price").mapNotNull { fields[it] }.joinToString(", ").ifEmpty { "To do" }}"],
         "action":{"actionType":"open-with-page-action","apiUrl":"v1/listings/7/details","method":"GET"}},
        {"sectionType":"create-ad-tentacle-summary","title":"Photos","subtitles":["Photos added: $photos"],
         "action":{"actionType":"open-with-page-action","apiUrl":"v1/listings/7/photos","method":"GET"}},
        {"sectionType":"create-ad-tentacle-summary","title":"Ad package","subtitles":["${chosen ?: "To do"}"],
         "action":{"actionType":"open-with-page-action","apiUrl":"v1/listings/7/package","method":"GET"}}],
        "nextControl":{"type":"form-control-button","label":"Continue","action":{"actionType":"submit-action","url":"v1/listings/7/submit","method":"POST"}}}"""

    /**
     * With required set, the field gets a required validator whose message is "Enter" plus the
     * label. Without it, validators is an empty array.
     */
    private fun textbox(key: String, label: String, required: Boolean) = """{"sectionType":"form-control-textbox","submitKey":"$key",
        "label":"$label","placeholder":"$label","validators":[${if (required) """{"key":"required","validationMessage":"Enter $label"}""" else ""}]}"""

    /**
     * Answer to each form POST that sends the flow back to the ad's summary.
     */
    private val toSummary = """{"actionType":"open-with-page-action","apiUrl":"v1/listings/7/summary","method":"GET"}"""
    private val toPayment = """{"actionType":"open-with-page-action","apiUrl":"v1/listings/7/payment","method":"GET"}"""

    /** The seller API as the app asks it; follow-up pages come with the seller prefix twice. */
    private fun answer(call: String, body: String): Pair<Int, String> {
        // Only the query and one doubled prefix are removed; the keys below are matched against
        // what remains.
        val path = call.substringBefore("?").replace("seller/api/seller/api/", "seller/api/")
        return when (path) {
            "GET /merlin/details/" -> 200 to """{"pageType":"sell-my-vehicle","title":"Sell","heading":"Sell your car",
                "items":[{"title":"Create an ad","subTitle":"Sell it yourself","action":{"actionType":"createAd","url":"v1/create","method":"GET"}}]}"""
            "GET /seller/api/v1/create", "GET /seller/api/v1/listings/7/summary" -> 200 to summary
            "GET /seller/api/v1/listings/7/details" -> 200 to """{"actionType":"open-with-page-action","apiUrl":"v1/listings/7/details",
                "page":{"pageType":"vehicle-details-section","title":"Vehicle details","isFormSection":true,"items":[{"sectionType":"form-group",
                "fields":[${textbox("make", "Make", true)},${textbox("odometer", "Odometer", false)},${textbox("price", "Price", true)}]}],
                "nextControl":{"type":"form-control-button","label":"Save","action":{"actionType":"submit-action","url":"v1/listings/7/details","method":"POST"}}}}"""
            "POST /seller/api/v1/listings/7/details" -> {
                // Picks out quoted "key":"value" pairs for the three field keys from the posted
                // body.
                Regex("\"(make|odometer|price)\":\"([^\"]*)\"").findAll(body).forEach { fields[it.groupValues[1]] = it.groupValues[2] }
                200 to toSummary
            }
            "GET /seller/api/v1/listings/7/photos" -> 200 to """{"actionType":"open-with-page-action","apiUrl":"v1/listings/7/photos",
                "page":{"pageType":"photos-tentacle-section","title":"Photos","isFormSection":true,"mainGallery":{"type":"photos","maxPhotos":5,
                "maxVideos":1,"submitKey":"photos","photosRequiredMessage":"Add a photo","media":$media},
                "nextControl":{"type":"form-control-button","label":"Save","action":{"actionType":"submit-action","url":"v1/listings/7/photos","method":"POST"}}}}"""
            "GET /seller/api/v1/listings/7/package" -> 200 to """{"actionType":"open-with-page-action","apiUrl":"v1/listings/7/package",
                "page":{"pageType":"packagePage","title":"Ad package","items":[{"sectionType":"seller-create-ad-package","title":"Standard",
                "features":["Listed until sold"],"price":"$35.00","selectProductAction":{"actionType":"submit-action","url":"v1/listings/7/package",
                "method":"POST","parameters":{"productid":"standard"}}}]}}"""
            "POST /seller/api/v1/listings/7/package" -> { chosen = "Standard $35.00".takeIf { "\"standard\"" in body }; 200 to toSummary }
            "GET /seller/api/v1/photos/uploadurl" -> 200 to """{"url":"${backEnd.url}/uploads","imageServer":"https://images.example/",
                "videoServer":"${backEnd.url}/videos/","combineRequestUrl":"${backEnd.url}/videos/combine"}"""
            "POST /uploads" -> 200 to """{"Filename":"car-1.jpg","Signature":"s"}"""
            "POST /videos/combine" -> 200 to """{"Filename":"car-video.mp4","Signature":"s"}"""
            "GET /videos/car-video.mp4" -> 200 to "{}"
            "POST /seller/api/v1/listings/7/photos" -> {
                // Counts image-server URLs for car-N.jpg that follow a semicolon, after JSON's
                // escaped slashes are undone. One uploaded photo gives 1.
                photos = Regex(";https://images.example/car-\\d+.jpg").findAll(body.replace("\\/", "/")).count()
                200 to toSummary
            }
            "POST /seller/api/v1/listings/7/submit" -> 200 to """{"actionType":"open-with-page-action","apiUrl":"seller/api/v1/listings/7/upsell",
                "method":"GET","page":$upsellPage}"""
            "GET /seller/api/v1/listings/7/upsell" -> 200 to upsellPage
            "POST /seller/api/v1/listings/7/upsell/top-spot" -> { upsell = true; 200 to toPayment }
            "POST /seller/api/v1/listings/7/upsell" -> 200 to toPayment
            "GET /seller/api/v1/listings/7/payment" -> 200 to paymentPage
            "POST /seller/api/v1/listings/7/pay" -> payment
            "GET /seller/api/v1/listings/7/promo" -> if (call.contains("discountcode=SELLFAST")) 200 to """{"sectionType":"seller-advert-cart",
                "title":"Your order","total":31.5,"items":[{"description":"Standard","price":"$35.00"},{"description":"Promo SELLFAST","price":"-$3.50"}]}"""
                else 400 to """{"errorTitle":"Promo code","errorMessage":"This promo code is not valid","message":"This promo code is not valid"}"""
            "GET /seller/api/v1/listings/7/complete" -> 200 to """{"pageType":"seller-create-ad-payment-complete","title":"Thank you",
                "items":[{"sectionType":"ui-text-block","text":{"plain":"Your ad is paid and goes live shortly."}}]}"""
            else -> 404 to """{"errorMessage":"not found"}"""
        }
    }

    /**
     * The submit answer carries this page inline, and the upsell GET serves it too.
     */
    private val upsellPage = """{"pageType":"seller-create-ad-select-upsell","title":"Boost your ad","advertId":"7","items":[
        {"sectionType":"seller-create-ad-upsell","title":"Top spot","price":"$19.00","featuresComplex":[{"value":"Shown first for 7 days"}],
         "addUpsellControl":{"type":"form-control-button","label":"Add to my ad","action":{"actionType":"submit-action","url":"v1/listings/7/upsell/top-spot","method":"POST"}}}],
        "nextControl":{"type":"form-control-button","label":"Continue","action":{"actionType":"submit-action","url":"v1/listings/7/upsell","method":"POST"}}}"""

    /**
     * A getter, so the cart follows upsell: 35.0 with one line, or 54.0 with Standard and Top
     * spot.
     */
    private val paymentPage get() = """{"pageType":"seller-create-ad-payment","title":"Payment","apiUrl":"v1/listings/7/complete",
                "items":[{"sectionType":"seller-advert-cart","title":"Your order","total":${if (upsell) 54.0 else 35.0},"items":[{"description":"Standard","price":"$35.00"}
                ${if (upsell) """,{"description":"Top spot","price":"$19.00"}""" else ""}]},
                {"sectionType":"seller-create-ad-payment-methods","title":"Pay with","items":[{"type":"offsite","name":"Card (online)",
                "action":{"actionType":"seller-create-ad-payment-offsite-select","page":{"sectionType":"seller-create-ad-payment-offsite","merchantCode":"m"}}}]},
                {"sectionType":"seller-create-ad-payment-promo-code","title":"Promo code","promocode":{"sectionType":"form-control-textbox",
                "label":"Promo code","placeholder":"Promo code","submitKey":"discountcode"},"applyControl":{"label":"Apply",
                "action":{"actionType":"submit-action","url":"v1/listings/7/promo","method":"GET"}}}],
                "nextControl":{"type":"form-control-button","label":"Pay now","action":{"actionType":"submit-action","url":"v1/listings/7/pay","method":"POST"}}}"""

    /**
     * Recorded calls with the query and the doubled prefix removed, copied under a lock on asked.
     */
    private fun calls() = synchronized(backEnd.asked) { backEnd.asked.map { it.first.substringBefore("?").replace("seller/api/seller/api/", "seller/api/") } }

    /** The Sell tab, "Create an ad": the sell flow that it starts, on the new ad's summary. */
    private fun createAnAd(): Activity {
        // Every call is routed through answer(), which also receives the request body.
        backEnd.answerFor = { (call, body) -> answer(call, body) }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("goToTab", MainActivity.SELL_TAB)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        main.tap("Create an ad")
        // The tap starts the flow activity without running it; the intent is waited for and built
        // here.
        val flow = main.onScreen { shadowOf(main).nextStartedActivity }
        assertEquals(MinoLioFlowActivity::class.java.name, flow.component?.className)
        // Waits for the summary's title before handing the flow to the test.
        return Robolectric.buildActivity(MinoLioFlowActivity::class.java, flow).setup().get().apply { shows("Your ad") }
    }

    /** Photos → [add] → Gallery, the camera permission granted: the picker that the page starts. */
    private fun Activity.openGalleryFrom(add: String): Intent {
        tap("Photos")
        tap(add)
        // The permission is granted before Gallery is tapped, so the page goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        tap("Gallery")
        return onScreen { shadowOf(this).nextStartedActivity }
    }

    @Test
    fun theDetailsFormRefusesAnEmptyRequiredFieldThenSavesTheFieldsToTheAd() {
        val flow = createAnAd()
        flow.tap("Vehicle details")
        flow.type("Make", "Ford")
        flow.type("Odometer", "64000")
        flow.tap("Save")
        // Price is required and empty, so its validator message shows, and the check below
        // confirms nothing has been posted.
        flow.shows("Enter Price")
        assertTrue(calls().none { it.startsWith("POST") })

        flow.type("Price", "9000")
        // The button takes no second click within 1.5 s of the first.
        Thread.sleep(1_600)
        flow.tap("Save")
        flow.shows("Ford, 64000, 9000")
        // The save POSTs the fields, then the summary is fetched again and its subtitle joins the
        // three values.
        assertEquals(listOf("POST /seller/api/v1/listings/7/details", "GET /seller/api/v1/listings/7/summary"), calls().takeLast(2))
    }

    @Test
    fun aPhotoPickedFromTheGalleryIsUploadedAndAddedToTheAd() {
        val flow = createAnAd()
        val picker = flow.openGalleryFrom("Add photo")
        // The gallery is offered through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, picker.action)
        // A real 40 by 30 PNG in the cache directory, so the page receives a readable file URI.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "car.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Delivers the picked file to the page as the picker's result.
        shadowOf(flow).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        flow.tap("Save")
        // Waits for the summary row to report one photo, counted from the photos POST body.
        flow.onScreen { flow.texts().firstOrNull { it.startsWith("Photos added:") && it.endsWith(" 1") } }
        // drop(1) removes the Photos page GET, which is the first call that mentions photos.
        assertEquals(listOf("GET /seller/api/v1/photos/uploadurl", "POST /uploads", "POST /seller/api/v1/listings/7/photos"),
            calls().filter { "photo" in it || "upload" in it }.drop(1))
    }

    @Test
    fun eachPickedPhotoHasATileOfItsOwnHoldingItsControlsAndTheAddTilesSayWhatTheyAdd() {
        val flow = createAnAd()
        val picker = flow.openGalleryFrom("Add photo")
        // Two PNGs filled with different colours, each under its own file name.
        val picked = listOf(Color.RED, Color.BLUE).map { colour ->
            Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, "car-$colour.png").apply {
                outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            })
        }
        // A multi-select result: both URIs ride in clipData instead of the data field.
        shadowOf(flow).receiveResult(picker, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri(null, picked[0]).apply { addItem(ClipData.Item(picked[1])) } })

        // A photo's tile is a clickable node holding its own controls (delete, rotate), which lie within it.
        val tiles = flow.onScreen {
            // A tile is a clickable node with at least two clickable children; waiting continues
            // until exactly two such tiles exist.
            flow.nodes().filter { node -> SemanticsActions.OnClick in node.config && node.children.count { SemanticsActions.OnClick in it.config } >= 2 }
                .takeIf { it.size == 2 }
        }.map { it.boundsInWindow to it.children.map { control -> control.boundsInWindow }.filterNot { control -> control.isEmpty } }
        // A control lies fully inside its tile when intersecting the two leaves the control's
        // bounds unchanged.
        tiles.forEach { (tile, controls) -> controls.forEach { assertEquals("control of the tile $tile", it, tile.intersect(it)) } }
        // The two tiles sit side by side, the first wholly left of the second.
        assertTrue("tiles $tiles", tiles[0].first.right < tiles[1].first.left)
        // Each is drawn in a colour that the page around it has not; the add tiles say what they add.
        val drawn = flow.window.decorView.let { root -> Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) } }
        tiles.forEach { (tile) ->
            assertNotEquals("tile $tile", drawn.getPixel(4, tile.center.y.toInt()), drawn.getPixel(tile.center.x.toInt(), tile.center.y.toInt()))
        }
        val words = flow.nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(words.toString(), words.containsAll(listOf("Add photo", "Add video")))
    }

    @Test
    fun aVideoPickedFromTheGalleryIsUploadedInPartsJoinedAndAddedToTheAd() {
        // The ad has a photo already; the video goes beside it.
        media = """[{"mediaType":"photo","mediaGuid":"p1","url":"${backEnd.url}/photos/p1.jpg","fileName":"p1.jpg"}]"""
        val flow = createAnAd()
        val picker = flow.openGalleryFrom("Add video")
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "car.mp4").apply {
            // Copies the video from the test resources so the picked URI points at a real file.
            writeBytes(File("src/test/resources/media/placeholder-video.mp4").readBytes())
        }
        shadowOf(flow).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))

        flow.tap("Save")
        // The host runs the service that the page starts to cut the video into parts.
        val split = flow.onScreen { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        // Runs the service from that intent so that its parts reach the page.
        Robolectric.buildService(SplitVideoService::class.java, split).create().startCommand(0, 1)
        flow.shows("Vehicle details")
        // The page's split receiver is registered once, so the part goes up once.
        assertEquals(listOf("GET /seller/api/v1/photos/uploadurl", "POST /uploads", "POST /videos/combine", "GET /videos/car-video.mp4",
            "POST /seller/api/v1/listings/7/photos"), calls().filter { it.startsWith("POST") || "uploadurl" in it || "/videos/" in it })
        // Maps each call without its query to its body; if a call repeats, the last body wins.
        val sent = synchronized(backEnd.asked) { backEnd.asked.associate { (call, body) -> call.substringBefore("?") to body.replace("\\/", "/") } }
        // The combine request names the part returned by the upload.
        assertTrue(sent.toString(), "\"car-1.jpg\"" in sent.getValue("POST /videos/combine"))
        // The photos POST lists both the existing photo and the joined video, each after a
        // semicolon.
        assertTrue(sent.toString(), listOf(";${backEnd.url}/photos/p1.jpg", ";${backEnd.url}/videos/car-video.mp4")
            .all { it in sent.getValue("POST /seller/api/v1/listings/7/photos") })
    }

    @Test
    fun savingThePhotosSendsEachPhotoTheAdHasWithItsOwnGuid() {
        // p1 is locked and p2 is not; both are still expected in the save.
        media = """[{"mediaType":"photo","locked":true,"mediaGuid":"p1","url":"${backEnd.url}/photos/p1.jpg","fileName":"p1.jpg"},
            {"mediaType":"photo","mediaGuid":"p2","url":"${backEnd.url}/photos/p2.jpg","fileName":"p2.jpg"}]"""
        val flow = createAnAd()
        flow.tap("Photos")
        flow.tap("Save")
        flow.shows("Vehicle details")
        // The body of the last photos POST, with escaped slashes undone.
        val sent = synchronized(backEnd.asked) { backEnd.asked.last { it.first.contains("listings/7/photos") && it.first.startsWith("POST") }.second.replace("\\/", "/") }
        // Each photo is sent as its guid, a semicolon, then its URL.
        assertTrue(sent, "p1;${backEnd.url}/photos/p1.jpg" in sent && "p2;${backEnd.url}/photos/p2.jpg" in sent)
    }

    @Test
    fun thePackageChosenOpensTheSummaryInTheFlowInPlaceOfTheOneThatShowedIt() {
        val flow = createAnAd()
        flow.tap("Ad package")
        // Tapping the package's price fires its selectProductAction POST.
        flow.tap("$35.00")
        val summary = flow.onScreen { shadowOf(flow).nextStartedActivity }
        assertEquals(listOf("POST /seller/api/v1/listings/7/package", "GET /seller/api/v1/listings/7/summary"), calls().takeLast(2))
        assertEquals(MinoLioFlowActivity::class.java.name, summary.component?.className)
        // The host closes the flow that started it (standard launch mode, CLEAR_TOP) instead of stacking a second one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, summary.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Building the started intent shows the summary with the chosen package.
        Robolectric.buildActivity(MinoLioFlowActivity::class.java, summary).setup().get().shows("Standard $35.00")
    }

    @Test
    fun backFromAPageOfTheAdReturnsToItsSummary() {
        val flow = createAnAd()
        flow.tap("Photos")
        // Waits for the Photos page's Save button before going back.
        flow.shows("Save")
        (flow as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        flow.shows("Vehicle details")
        // The Photos page is gone once back is pressed.
        assertTrue(flow.texts().toString(), "Save" !in flow.texts())
    }

    @Test
    fun theUpsellPageComesAfterTheAdAndTheUpsellChosenIsPricedOnThePayment() {
        val flow = createAnAd()
        // Continue submits the ad; the answer opens the upsell page.
        flow.tap("Continue")
        flow.shows("Top spot")
        flow.tap("Add to my ad")
        // The payment page has opened, and its cart carries the Top spot line.
        val shown = flow.shows("Card (online)")
        assertTrue(shown.toString(), shown.containsAll(listOf("Top spot", "$19.00")))
        // The payment methods' title is drawn: its place shows more than the one colour of its ground.
        val title = flow.nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Pay with" } }.boundsInWindow
        val drawn = flow.window.decorView.let { root -> Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) } }
        // Gathers every pixel colour inside the title's bounds; text drawn there gives more than
        // the background colour alone.
        val colours = (title.left.toInt() until title.right.toInt()).flatMap { x -> (title.top.toInt() until title.bottom.toInt()).map { y -> drawn.getPixel(x, y) } }.toSet()
        assertTrue("Pay with at $title draws ${colours.size} colours", colours.size > 1)
        // The upsell URL is requested even though the submit answer already carried its page.
        assertEquals(listOf("POST /seller/api/v1/listings/7/submit", "GET /seller/api/v1/listings/7/upsell",
            "POST /seller/api/v1/listings/7/upsell/top-spot", "GET /seller/api/v1/listings/7/payment"),
            calls().filter { "submit" in it || "upsell" in it || "payment" in it })
    }

    private fun openThePayment(): Activity {
        val flow = createAnAd()
        flow.tap("Continue")
        flow.shows("Top spot")
        // This Continue posts the plain upsell path, so upsell stays false and the cart has only
        // Standard.
        flow.tap("Continue")
        return flow.apply { shows("Card (online)") }
    }

    private fun payForTheAd(): Activity {
        val flow = openThePayment()
        // The payment method is chosen before Pay now is tapped.
        flow.tap("Card (online)")
        flow.tap("Pay now")
        return flow
    }

    @Test
    fun billingAnswersUnpaidSoThePaymentIsRefused() {
        val flow = payForTheAd()
        // The errorMessage from the 402 answer is what the page shows.
        flow.shows("Billing answered unpaid.")
        assertEquals("POST /seller/api/v1/listings/7/pay", calls().last())
    }

    @Test
    fun aPaidAdShowsTheThankYouPage() {
        // Only this test's own back end takes the payment.
        payment = 200 to """{"success":true}"""
        val flow = payForTheAd()
        flow.shows("Your ad is paid and goes live shortly.")
        // A successful payment leads to a GET of the payment page's apiUrl, which serves the
        // thank-you page.
        assertEquals(listOf("POST /seller/api/v1/listings/7/pay", "GET /seller/api/v1/listings/7/complete"), calls().takeLast(2))
    }

    @Test
    fun aPromoCodeGoesToThePromoPathWhereAWrongOneIsRefusedAndTheServedOneIsAppliedToTheOrder() {
        val flow = openThePayment()
        // A code the fake does not accept, so the promo GET answers 400.
        flow.type("Promo code", "NOPE12")
        flow.tap("Apply")
        flow.shows("This promo code is not valid")
        // Waits for the error message to clear before the second attempt.
        flow.onScreen { flow.texts().takeIf { "This promo code is not valid" !in it } }
        // The field now shows the code typed, in place of its placeholder.
        flow.onScreen { flow.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "NOPE12" } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("SELLFAST"))
        // The button takes no second click within 1.5 s of the first.
        Thread.sleep(1_600)
        flow.tap("Apply")
        // The cart answered for SELLFAST shows its promo line.
        flow.shows("Promo SELLFAST")
        // Both attempts are GETs to the promo path; the code travels in the query, which calls()
        // strips.
        assertEquals(listOf("GET /seller/api/v1/listings/7/promo", "GET /seller/api/v1/listings/7/promo"), calls().takeLast(2))
    }

    @Test
    fun thePaymentMethodTappedIsDrawnChosen() {
        val flow = openThePayment()
        // Collects the Selected value of every node that has one; the single payment method gives
        // one entry.
        fun chosen() = flow.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Selected) }
        assertEquals(listOf(false), chosen())
        flow.tap("Card (online)")
        // Waits until that one entry turns true.
        flow.onScreen { chosen().takeIf { it == listOf(true) } }
    }

    @Test
    fun aPageOfAKindWithNoClassOfItsOwnIsReadAsAPlainPage() {
        // Gson reads PageData through MinoLioPageDeserializer.
        val gson = GsonBuilder().registerTypeAdapter(PageData::class.java, MinoLioPageDeserializer()).create()
        // A pageType with no class of its own still yields a PageData that keeps its pageType.
        assertEquals("ad-package", gson.fromJson("""{"pageType":"ad-package"}""", PageData::class.java).pageType)
    }
}
