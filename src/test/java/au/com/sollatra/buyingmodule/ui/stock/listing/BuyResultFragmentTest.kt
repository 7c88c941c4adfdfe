/*
 * Opens the stock results screen through the app's real MainActivity and router, against a fake
 * back end whose replies depend on the request. Each test sets backEnd.answerFor, calls
 * openResults to reach a BuyResultFragment whose list meets a condition, and then taps views or
 * menu items. Taps are followed by idling the main looper or by await, and outcomes are read from
 * started activity intents, shown dialogs, drawables and the recorded requests. The membership
 * session is written directly by the signed-in tests and wiped after every test, so the signed-out
 * tests start without one.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ScreenLayoutBinding
import app.databinding.SectionDetailBinding
import app.navigation.routes.NavRoute
import app.navigation.routes.Router
import app.resources2.R
import au.com.sollatra.basemodule.util.StatefulRecyclerView
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.MainActivity
import app.dordador.provideMembershipService
import au.com.sollatra.buyingmodule.ui.stock.savedCar.SavedSearchDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.BuySearchActivity
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import testing.FakeBackEnd
import testing.await

/**
 * The listing route opens the results screen, which shows the served stock results as rows; the
 * second version's sections put the results' title first, and its actions bring Sort and Save into the menu.
 * A tap on a card opens that listing's details.
 * Save keeps a member's search under the name given and asks a signed-out user to sign in first, in a prompt whose
 * title, close and buttons each have a place of their own; its Sign in opens the sign-in screen.
 * Signed out, a finger on a card's heart asks to sign in; once signed in the car is saved and its heart drawn saved.
 * A car served as saved draws its heart saved, and a finger on it unsaves the car (DELETE, not a second PUT).
 * An ad slot among the second version's items is loaded through the ad SDK, whose no fill leaves its placeholder.
 */
@RunWith(RobolectricTestRunner::class)
class BuyResultFragmentTest {

    /**
     * Each request is recorded as one line holding the method, the full URI with its query, and
     * the body text. Both answerFor matching and the assertions search this line.
     */
    @get:Rule
    val backEnd = FakeBackEnd { exchange ->
        "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.reader().readText()}"
    }

    /**
     * Holds the MainActivity controller that openResults builds, so the heart test can pause, stop
     * and restart that same activity.
     */
    private var main: ActivityController<MainActivity>? = null

    /**
     * Runs after every test and drops both the stored membership and the in-memory session, so a
     * signed-in test can't leave the next one signed in.
     */
    @After fun signOut() {
        clearMembership()
        MembershipService.session = null
    }

    /** A page of one Mazda whose actions offer Sort and the save of its search, and the save routes. */
    private fun answerMazdasAndTheSaveRoutes() {
        // The when branches are tried in order against the recorded line, and anything unmatched
        // gets 404 with an empty object. The canonicalQuery in saveSearch is the value the
        // member-save test later expects as searchContext.
        backEnd.answerFor = { asked ->
            when {
                asked.contains("/v2/stock/listing") -> 200 to """{"searchContext":{"pageNum":1,"totalPages":1},
                    "results":[{"networkId":"S-1","displayTitle":"2019 Mazda 3"}],
                    "items":[{"sectionType":"listingResultHeader","title":"1 Mazda cars for sale"},
                        {"sectionType":"stockListingItemV1","networkId":"S-1","displayTitle":"2019 Mazda 3"}],
                    "actions":{"sort":{"sortKey":"featured"},"saveSearch":{"suggestedSavedSearchName":"Mazda cars for sale",
                        "canonicalQuery":"(And.Make.Mazda.)"}}}"""
                asked.contains("/signup?context=saveSearch") -> 200 to """{"title":"Save this search",
                    "buttons":[{"title":"Sign in"},{"title":"Not now"}]}"""
                // The method prefix matters here: the same list path asked with any other method
                // falls through to 404.
                asked.startsWith("PUT ") && asked.contains("/saved-searches/api/v2/list") -> 200 to """{"success":true}"""
                asked.contains("/signup?context=saveItem") -> 200 to """{"title":"Save this car","buttons":[{"title":"Sign in"},{"title":"Not now"}]}"""
                asked.startsWith("PUT ") && asked.contains("/member/saved-items") -> 200 to """{"savedItemId":"S-1"}"""
                else -> 404 to "{}"
            }
        }
    }

    /** Taps the results' Save once the page has brought it into the toolbar. */
    private fun tapSave(screen: BuyResultFragment) {
        // Save only appears after the page's actions arrive, so its visibility is awaited before
        // the tap. The idle afterwards runs whatever the tap posted.
        val menu = DataBindingUtil.getBinding<ScreenLayoutBinding>(screen.requireView())!!.toolbarStock.menu
        await { menu.findItem(R.id.menuSave)?.takeIf { it.isVisible } }
        menu.performIdentifierAction(R.id.menuSave, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Flattens a view tree depth first, with each parent before its children. Hidden views are
     * included, so callers filter on isShown where it matters.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the open prompt's button [text]; the sign-in screen it starts is returned. */
    private fun tapInPrompt(screen: BuyResultFragment, text: String): Intent {
        // The prompt is the latest dialog that is still showing. The single call throws if no
        // shown TextView, or more than one, carries the text.
        val prompt = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        val button = views(prompt).filterIsInstance<TextView>().single { it.isShown && it.text.toString() == text }
        // The label itself may not take clicks, so the walk climbs to the nearest clickable
        // ancestor. The first call throws if there is none.
        generateSequence<View>(button) { it.parent as? View }.first { it.isClickable }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return await { shadowOf(screen.requireActivity()).nextStartedActivity }
    }

    /** The results screen that the listing route opens, once [shown] holds for its list. */
    private fun openResults(shown: (StatefulRecyclerView) -> Boolean): Pair<BuyResultFragment, StatefulRecyclerView> {
        // Starting MainActivity with goToTab set opens its tab first, so the route below is run
        // from a real screen, as in the app.
        val app = RuntimeEnvironment.getApplication() as GlobalRetailApplication
        val intent = Intent(app, MainActivity::class.java).putExtra("goToTab", MainActivity.NEWS_TAB)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { main = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The navigation host under this tag holds the tab that goToTab opened. Its only child
        // fragment is the screen shown before routing.
        val host = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#3") as NavHostFragment
        val news = host.childFragmentManager.fragments.single()
        // As a "show listing" action does: the app's router opens the listing route from the screen shown.
        (app.getNavigationConfig() as Router).routeView(news.requireView(),
            NavRoute.ListingRoute.buildRoute("stock", null, false, null, false, true))
        // The results screen is told apart from the starting screen by identity, because the route
        // adds it to the same child fragment manager. The wait ends only once its recycler also
        // passes shown, so callers never see an empty list.
        return await {
            val screen = host.childFragmentManager.fragments.lastOrNull()?.takeIf { it !== news } as? BuyResultFragment
            screen?.view?.findViewById<StatefulRecyclerView>(R.id.carListingRecycler)?.takeIf(shown)?.let { screen to it }
        }
    }

    @Test
    fun theListingRouteShowsTheServedResultsAsRows() {
        backEnd.answerFor = { uri ->
            if (uri.contains("/stock/listing")) 200 to """{"searchContext":{"pageNum":1,"totalPages":1},"results":[
                {"networkId":"S-1","displayTitle":"2019 Mazda 3"},{"networkId":"S-2","displayTitle":"2021 Kia Rio"}]}"""
            else 404 to "{}"
        }
        // Two laid-out children mean both served results are bound as rows.
        val rows = openResults { it.childCount == 2 }.second
        assertEquals(listOf("2019 Mazda 3", "2021 Kia Rio"), (0 until rows.childCount).map {
            DataBindingUtil.getBinding<SectionDetailBinding>(rows.getChildAt(it))!!.mediaCaptionText.text.toString()
        })
        // Exactly one listing request with a query string is recorded, so opening the route
        // fetches the page only once.
        assertEquals(1, backEnd.asked.count { it.contains("/stock/listing?") })
    }

    @Test
    fun theSecondVersionsTitleLeadsAndItsActionsShowSortAndSave() {
        backEnd.answerFor = { uri ->
            if (uri.contains("/v2/stock/listing")) 200 to """{"searchContext":{"pageNum":1,"totalPages":1},
                "results":[{"networkId":"S-1","displayTitle":"2019 Mazda 3"}],
                "items":[{"sectionType":"listingResultHeader","title":"1 Mazda cars for sale"},
                    {"sectionType":"stockListingItemV1","networkId":"S-1","displayTitle":"2019 Mazda 3"}],
                "actions":{"sort":{"sortKey":"featured"},"saveSearch":{"suggestedSavedSearchName":"Mazda cars for sale"}}}"""
            else 404 to "{}"
        }
        val (screen, rows) = openResults { it.childCount == 2 }
        // The header item is laid out as the first child, ahead of the car row.
        assertEquals("1 Mazda cars for sale", rows.getChildAt(0).findViewById<TextView>(R.id.headerTitle).text.toString())
        val menu = DataBindingUtil.getBinding<ScreenLayoutBinding>(screen.requireView())!!.toolbarStock.menu
        // Sort and Save come from the served actions, so both items are awaited rather than read
        // at once.
        await { menu.takeIf { it.findItem(R.id.menuSearch)?.isVisible == true && it.findItem(R.id.menuSave)?.isVisible == true } }
    }

    @Test
    fun anAdSlotAmongTheResultsIsLoadedAndWithoutAFillShowsItsPlaceholder() {
        backEnd.answerFor = { uri ->
            if (uri.contains("/v2/stock/listing")) 200 to """{"searchContext":{"pageNum":1,"totalPages":1},
                "results":[{"networkId":"S-1","displayTitle":"2019 Mazda 3"}],
                "items":[{"sectionType":"listingResultHeader","title":"1 Mazda cars for sale"},
                    {"sectionType":"stockListingItemV1","networkId":"S-1","displayTitle":"2019 Mazda 3"},
                    {"sectionType":"doubleClickAd","adUnits":["/ads/cars/results"],"width":300,"height":250}]}"""
            else 404 to "{}"
        }
        // Counts adapter items rather than children, because the slot at position 2 may not be
        // laid out yet.
        val rows = openResults { it.adapter?.itemCount == 3 }.second
        rows.scrollToPosition(2) // the slot is under the car's card, whose heart takes a finger's room
        // The view holder exists only once the scroll has laid position 2 out, so it is awaited.
        val placeholder = await { rows.findViewHolderForAdapterPosition(2) }.itemView.findViewById<View>(app.resources2.ViewIds.adPlaceholder)
        await { placeholder.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun aCarsSuperBadgeWithoutALogoShowsItsText() {
        backEnd.answerFor = { uri ->
            if (uri.contains("/stock/listing")) 200 to """{"searchContext":{"pageNum":1,"totalPages":1},"results":[
                {"networkId":"S-1","displayTitle":"2019 Mazda 3","productBadges":[{"type":"superBadge","text":"Great price"}]}]}"""
            else 404 to "{}"
        }
        val rows = openResults { it.childCount == 1 }.second
        // The whole card is searched, so the badge text is found wherever the card places it.
        assertTrue(views(rows.getChildAt(0)).any { it is TextView && it.text.toString() == "Great price" })
    }

    @Test
    fun aTapOnACardsTitleOpensThatListingsDetails() {
        backEnd.answerFor = { uri ->
            if (uri.contains("/stock/listing")) 200 to """{"searchContext":{"pageNum":1,"totalPages":1},"results":[
                {"networkId":"S-1","displayTitle":"2019 Mazda 3","silo":"stock"},{"networkId":"S-2","displayTitle":"2021 Kia Rio","silo":"stock"}]}"""
            else 404 to "{}"
        }
        val (screen, rows) = openResults { it.childCount == 2 }
        // A tap on the second card's title goes to the first view holding it that takes taps.
        val title: View = DataBindingUtil.getBinding<SectionDetailBinding>(rows.getChildAt(1))!!.mediaCaptionText
        // The parent chain is walked upward until a clickable view is found.
        generateSequence(title) { it.parent as? View }.first { it.isClickable }.performClick()

        val opened = await { shadowOf(screen.requireActivity()).nextStartedActivity }
        assertEquals(MainDetailActivity::class.java.name, opened.component?.className)
        // The details intent carries the tapped row's model, so S-2 shows the second card was the
        // one opened.
        assertEquals("S-2", (opened.getSerializableExtra("mainActionType") as MainDetailsModel).networkID)
    }

    @Test
    fun aSingleTapOnACardsPhotoOpensThatListingsDetails() {
        backEnd.answerFor = { uri ->
            if (uri.contains("/stock/listing")) 200 to """{"searchContext":{"pageNum":1,"totalPages":1},"results":[
                {"networkId":"S-1","displayTitle":"2019 Mazda 3","silo":"stock","photos":["http://127.0.0.1:9/S-1/1.jpg"]}]}"""
            else 404 to "{}"
        }
        val (screen, rows) = openResults { it.childCount == 1 }
        val pager = DataBindingUtil.getBinding<SectionDetailBinding>(rows.getChildAt(0))!!.imagePager
        // The photo's click listener may be set only once the pager binds its page, so the wait is
        // for an image view that has one.
        val photo = await { views(pager).firstOrNull { it.id == R.id.imageView && it.hasOnClickListeners() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // no earlier tap to pair with
        photo.performClick()
        // Idles 300 ms of looper time after the click, so tap handling that is posted with a delay
        // runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        val opened = await { shadowOf(screen.requireActivity()).nextStartedActivity }
        assertEquals(MainDetailActivity::class.java.name, opened.component?.className)
        // No sign-up request means the tap opened details and did not reach the save flow.
        assertTrue(backEnd.asked.none { it.contains("/signup") })
    }

    @Test
    fun filterOpensTheRefinementsOfTheShownSearchAndTheirResultIsShown() {
        answerMazdasAndTheSaveRoutes()
        val (screen, _) = openResults { it.childCount == 2 }
        val menu = DataBindingUtil.getBinding<ScreenLayoutBinding>(screen.requireView())!!.toolbarStock.menu
        // Filter is tapped without waiting for visibility; the test expects it to be present once
        // the page has loaded.
        menu.performIdentifierAction(R.id.menuFilter, 0)

        val opened = await { shadowOf(screen.requireActivity()).nextStartedActivity }
        assertEquals(BuySearchActivity::class.java.name, opened.component?.className)
        assertEquals("stock", opened.getStringExtra("key_silo"))
        // -1 is Activity.RESULT_OK, so the screen treats this as a chosen refinement and should
        // re-query with the returned predicate.
        shadowOf(screen.requireActivity()).receiveResult(opened, -1,
            Intent().putExtra("key_predicate", "(And.Make.Kia.)").putExtra("key_silo", "stock"))
        // A listing request carrying the returned predicate shows that the result was applied to
        // the shown search.
        await { backEnd.asked.firstOrNull { it.contains("/stock/listing?") && it.contains("Kia") } }

        // Filter on the narrowed list opens the refinements of that search, which ask for it encoded once.
        menu.performIdentifierAction(R.id.menuFilter, 0)
        val narrowed = await { shadowOf(screen.requireActivity()).nextStartedActivity }
        // The second intent is started by hand, so the refinements screen actually runs and
        // fetches.
        Robolectric.buildActivity(BuySearchActivity::class.java, narrowed).setup()
        val refinements = await { backEnd.asked.firstOrNull { it.contains("/stock/refinement?") } }
        // The parentheses appear percent-encoded exactly once. Encoding twice would turn each %
        // into %25, giving %2528 instead of %28.
        assertTrue(refinements, refinements.contains("p=%28And.Make.Kia.%29"))
    }

    @Test
    fun aMembersSaveKeepsTheSearchUnderTheNameGiven() {
        answerMazdasAndTheSaveRoutes()
        // A session is stored before opening the results, so Save goes straight to the naming
        // dialog and the PUT. The @After method clears it again.
        RuntimeEnvironment.getApplication().provideMembershipService()!!.membershipServiceSavedUserSession(
            accessToken = "token-1", memberId = "member-1", trackingId = "t-1", email = "sam@example.com")
        val (screen, _) = openResults { it.childCount == 2 }
        tapSave(screen)

        // The naming dialog is looked up by its tag in the screen's parent fragment manager, then
        // its view is awaited because the fragment exists before its view does.
        val dialog = await { screen.parentFragmentManager.findFragmentByTag("SavedSearchDialog") as? SavedSearchDialogFragment }
        val view = await { dialog.view }
        view.findViewById<TextView>(R.id.settingsInputField).text = "My Mazdas"
        view.findViewById<View>(R.id.settingsActionButton).performClick()

        val put = await { backEnd.asked.firstOrNull { it.startsWith("PUT ") } }
        assertTrue(put, put.contains("/saved-searches/api/v2/list") && put.contains("\"name\":\"My Mazdas\"") &&
            put.contains("\"searchContext\":\"(And.Make.Mazda.)\""))
        // No sign-up request means a signed-in member is never prompted.
        assertTrue(backEnd.asked.none { it.contains("/signup") })
    }

    @Test
    fun aSignedOutUsersSaveAsksThemToSignInFirst() {
        answerMazdasAndTheSaveRoutes()
        val (screen, _) = openResults { it.childCount == 2 }
        tapSave(screen)

        // Signed out, Save first asks the back end for the saveSearch sign-up content. The prompt
        // is then read from the showing dialog.
        await { backEnd.asked.firstOrNull { it.contains("/signup?context=saveSearch") } }
        val prompt = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else listOfNotNull((view as? TextView)?.text?.toString())
        assertTrue(texts(prompt).toString(), "Save this search" in texts(prompt))
        // No PUT of any kind is sent while signed out.
        assertTrue(backEnd.asked.none { it.startsWith("PUT ") })
    }

    @Test
    fun aSavePromptWhoseListHasATitleButNoItemsStillShows() {
        answerMazdasAndTheSaveRoutes()
        // Keeps the earlier routes and overrides only the saveSearch sign-up reply, passing every
        // other request to them.
        val saveRoutes = backEnd.answerFor
        backEnd.answerFor = { asked ->
            if (asked.contains("/signup?context=saveSearch")) 200 to """{"title":"Save this search",
                "items":[{"sectionType":"iconTextItems","title":[{"value":"Why sign in"}]}],
                "buttons":[{"title":"Sign in"},{"title":"Not now"}]}"""
            else saveRoutes(asked)
        }
        val (screen, _) = openResults { it.childCount == 2 }
        tapSave(screen)

        val prompt = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        // Only shown texts count, so a title held by a hidden view would not pass.
        val shown = views(prompt).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(shown.toString(), "Save this search" in shown && "Sign in" in shown)
    }

    @Test
    fun theSignInPromptShowsItsTitleCloseAndButtonsEachInItsOwnPlace() {
        answerMazdasAndTheSaveRoutes()
        val (screen, _) = openResults { it.childCount == 2 }
        tapSave(screen)

        val prompt = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        // Each label's rectangle is in window coordinates, so rectangles from different parent
        // views can be compared.
        fun place(text: String) = Rect().also { r ->
            views(prompt).filterIsInstance<TextView>().single { it.isShown && it.text.toString() == text }.getGlobalVisibleRect(r) }
        val (title, close, signIn, notNow) = listOf("Save this search", "Close", "Sign in", "Not now").map { place(it) }
        // Each of the four rectangles is compared with every later one, so six checks cover all
        // pairs once.
        listOf(title, close, signIn, notNow).forEachIndexed { i, one ->
            listOf(title, close, signIn, notNow).drop(i + 1).forEach { other -> assertTrue("$one overlaps $other", !Rect.intersects(one, other)) }
        }
        // the buttons under the title, side by side, "Not now" on the left
        assertTrue("$title, $signIn, $notNow", signIn.top >= title.bottom && notNow.top == signIn.top && notNow.right <= signIn.left)
    }

    @Test
    fun theSavePromptsSignInOpensTheSignInScreen() {
        answerMazdasAndTheSaveRoutes()
        val (screen, _) = openResults { it.childCount == 2 }
        tapSave(screen)

        // The sign-in intent is flagged as dismissible.
        assertTrue(tapInPrompt(screen, "Sign in").getBooleanExtra("showDismissibleSignIn", false))
    }

    @Test
    fun aFingerOnACardsHeartSavesTheCarOnceSignedIn() {
        answerMazdasAndTheSaveRoutes()
        val (screen, rows) = openResults { it.childCount == 2 }
        // The heart is looked up again on each call, because rebinding the row after sign-in can
        // replace the binding's views.
        fun heart() = DataBindingUtil.getBinding<SectionDetailBinding>(rows.getChildAt(1))!!.favoriteSave
        // a finger lands on the card 10 px inside the heart's corner, not on one pixel of it
        val card = rows.getChildAt(1)
        // Event coordinates are relative to the card, so the card's window position is subtracted
        // from the heart's. For example, a heart at (300, 520) in a card at (0, 480) puts the
        // touch at (310, 50).
        val (heartAt, cardAt) = listOf(await { heart().takeIf { it.isShown } }, card).map { IntArray(2).also(it::getLocationInWindow) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, heartAt[0] - cardAt[0] + 10f, heartAt[1] - cardAt[1] + 10f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tapInPrompt(screen, "Sign in").getBooleanExtra("showDismissibleSignIn", false))

        // The session is stored while the activity is stopped, and the activity is then brought
        // back. The test expects the save left pending before sign-in to be sent once the screen
        // resumes signed in.
        main!!.pause().stop()
        RuntimeEnvironment.getApplication().provideMembershipService()!!.membershipServiceSavedUserSession(
            accessToken = "token-1", memberId = "member-1", trackingId = "t-1", email = "sam@example.com")
        main!!.restart().resume()

        val put = await { backEnd.asked.firstOrNull { it.startsWith("PUT ") && it.contains("/member/saved-items") } }
        assertTrue(put, put.contains("S-1"))
        // The drawables are compared by fill color, because the heart's drawable and this freshly
        // loaded one are different objects.
        val saved = screen.requireContext().getDrawable(R.drawable.favorite_saved) as GradientDrawable
        await { (heart().drawable as? GradientDrawable)?.takeIf { it.color?.defaultColor == saved.color?.defaultColor } }
    }

    @Test
    fun aCarServedAsSavedDrawsItsHeartSavedAndItsHeartUnsavesIt() {
        backEnd.answerFor = { asked ->
            when {
                asked.contains("/stock/listing") -> 200 to """{"searchContext":{"pageNum":1,"totalPages":1},
                    "results":[{"networkId":"S-1","displayTitle":"2019 Mazda 3","isSaved":true}]}"""
                asked.startsWith("DELETE ") -> 200 to """{"result":"S-1"}"""
                else -> 404 to "{}"
            }
        }
        // Signed in from the start, so the heart tap below goes straight to the unsave request.
        RuntimeEnvironment.getApplication().provideMembershipService()!!.membershipServiceSavedUserSession(
            accessToken = "token-1", memberId = "member-1", trackingId = "t-1", email = "sam@example.com")
        val rows = openResults { it.childCount == 1 }.second
        val heart = DataBindingUtil.getBinding<SectionDetailBinding>(rows.getChildAt(0))!!.favoriteSave
        val saved = heart.context.getDrawable(R.drawable.favorite_saved) as GradientDrawable
        await { (heart.drawable as? GradientDrawable)?.takeIf { it.color?.defaultColor == saved.color?.defaultColor } }

        heart.performClick()
        await { backEnd.asked.firstOrNull { it.startsWith("DELETE ") && it.contains("/member/saved-items?networkId=S-1") } }
        // No PUT at all shows that the tap on a saved heart took only the unsave path.
        assertTrue(backEnd.asked.none { it.startsWith("PUT ") })
    }

    @Test
    fun theToolbarAndTheCardsShowNoButtonWithoutAnAction() {
        backEnd.answerFor = { uri ->
            if (uri.contains("/stock/listing")) 200 to """{"searchContext":{"pageNum":1,"totalPages":1},"results":[
                {"networkId":"S-1","displayTitle":"2019 Mazda 3"}]}"""
            else 404 to "{}"
        }
        val (screen, rows) = openResults { it.childCount == 1 }
        // With no back or menu action served, both buttons are GONE, not merely invisible.
        assertEquals(View.GONE, DataBindingUtil.getBinding<ScreenLayoutBinding>(screen.requireView())!!.backButton.visibility)
        assertEquals(View.GONE, DataBindingUtil.getBinding<SectionDetailBinding>(rows.getChildAt(0))!!.menuButton.visibility)
    }
}
