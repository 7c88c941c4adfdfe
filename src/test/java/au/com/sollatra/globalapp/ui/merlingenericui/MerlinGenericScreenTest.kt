/*
 * Tests server-driven screens against a fake back end. The main test opens the news tab, taps the
 * listing row for ED-1, and taps the article's action. That action starts MerlinGenericUIActivity
 * on the signup page. The test then submits the page's form empty, which must be refused without a
 * POST, and again filled, which must post the value and show the next page. The two smaller tests
 * drive BottomSheetViewModel's partial state flow and a checkbox inside TQManagerComponent
 * directly. The helpers search view trees and Compose semantics trees for shown views and text
 * colours.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.fragment.NavHostFragment
import app.ui.bottomsheet.BottomSheetViewModel
import app.widget.render.TQManagerComponent
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.MerlinEditorialDetailFragment
import au.com.sollatra.globalapp.MainActivity
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import testing.FakeBackEnd
import testing.clickNode
import testing.composed
import testing.settle
import testing.shownTexts
import testing.tap
import testing.typeInto

/**
 * A server-driven action in an article opens the generic Merlin screen on its page, which draws the page's
 * components, refuses its form with a required field empty and posts it filled, answering the next page.
 */
@RunWith(RobolectricTestRunner::class)
class MerlinGenericScreenTest {

    /**
     * Each call is recorded as three strings: the method with the URI (query included), the
     * x-csn-client-store header (null when absent), and the full request body.
     */
    @get:Rule
    val backEnd = FakeBackEnd { exchange ->
        listOf(exchange.requestMethod + " " + exchange.requestURI, exchange.requestHeaders.getFirst("x-csn-client-store"),
            exchange.requestBody.reader().readText())
    }

    /**
     * The listing has one result on one page, so only the row for ED-1 is drawn.
     */
    private val listing = 200 to """{"searchContext":{"pageNum":1,"totalPages":1},"results":[{"networkId":"ED-1","headline":"Headline ED-1"}]}"""

    /**
     * This is a function, not a property, so backEnd.url is read at the moment the call is
     * answered.
     */
    private fun article() = 200 to """{"root":{"type":"Stack","children":[{"type":"Text","value":"Body of ED-1"},
        {"type":"Button","label":"Get the newsletter","action":{"type":"NavigateAction","key":"generic",
        "data":{"id":"signup","targetUrl":"${backEnd.url}/pages/signup","method":"GET"}}}]},"nav":[],"metaData":[]}"""

    /**
     * The RegexValidation ".+" fails only on an empty field. The postBackUrl points at the same
     * path the page was fetched from, so submitting sends a POST to /pages/signup.
     */
    private fun page() = 200 to """{"root":{"type":"Stack","children":[
        {"type":"Heading","children":[{"type":"Text","value":"The newsletter"}]},{"type":"Text","value":"Every Friday."},
        {"type":"Form","id":"signup-form","postBackUrl":"${backEnd.url}/pages/signup","postBack":"signup","child":{"type":"Stack",
        "children":[{"type":"TextField","id":"email","label":"Email","placeholder":"you@example.com",
        "validations":[{"type":"RegexValidation","regex":".+","errorMessage":"Enter your email address"}]},
        {"type":"Button","label":"Subscribe","action":{"type":"FormSubmitAction","key":"submit","data":{"id":"signup-form","formId":"signup-form"}}}]}}]},
        "nav":[],"metaData":[]}"""

    private val subscribed = 200 to """{"root":{"type":"Stack","children":[{"type":"Text","value":"You're subscribed"}]},"nav":[],"metaData":[]}"""

    /**
     * Depth-first search in child order. A view that is not shown returns null before it is
     * matched, so hidden subtrees are never searched even when they hold a match.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        !view.isShown -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The colour that the Compose text (or text field) under [view] showing [text] is drawn in. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun textColour(view: View, text: String): Color? = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }
            .flatten().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                n.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
            ?.let { n -> mutableListOf<TextLayoutResult>().also { n.config[SemanticsActions.GetTextLayoutResult].action?.invoke(it) }.single().layoutInput.style.color }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textColour(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun anArticlesActionOpensThePageWhoseFormIsRefusedEmptyAndPostedFilled() {
        // Only the first field is destructured. The listing is matched with contains, so any query
        // string passes; the other routes must match exactly.
        backEnd.answerFor = { (call, _, _) ->
            when {
                call.contains("/editorial/listing") -> listing
                call == "GET /merlin/editorial/details/ED-1" -> article()
                call == "GET /pages/signup" -> page()
                call == "POST /pages/signup" -> subscribed
                else -> 404 to "{}"
            }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            MainActivity::class.java).putExtra("goToTab", MainActivity.NEWS_TAB)).setup().get()
        val host = main.supportFragmentManager.findFragmentByTag("bottomNavigation#3") as NavHostFragment
        // settle waits until the row's headline is shown inside the news tab's host.
        val row = settle { find(host.requireView()) { it is TextView && it.text.toString() == "Headline ED-1" } }
        // The headline's TextView is not itself the click target: the walk up the parents clicks
        // the first clickable ancestor, and first throws if there is none.
        generateSequence(row) { it.parent as? View }.first { it.isClickable }.performClick()
        // singleOrNull gives null while there are zero or several detail fragments, so settle
        // waits for exactly one.
        val article = settle { host.childFragmentManager.fragments.filterIsInstance<MerlinEditorialDetailFragment>().singleOrNull() }
        // clickNode returns false until the button exists; takeIf turns false into null, so settle
        // retries until the click lands.
        settle { clickNode(article.requireView(), "Get the newsletter").takeIf { it } }

        // The action starts an activity from MainActivity instead of navigating inside the tab.
        // Robolectric does not launch it, so the test builds it from the recorded intent.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(main.packageName + ".OPEN_MERLIN_GENERIC_MAIN", opened.action)
        val screen = Robolectric.buildActivity(MerlinGenericUIActivity::class.java, opened).setup().get().window.decorView
        // "Subscribe" sits at the form's end, so once it is shown the page has been drawn.
        val page = settle { shownTexts(screen).takeIf { "Subscribe" in it } }
        assertTrue(page.toString(), page.containsAll(listOf("The newsletter", "Every Friday.", "Email")))
        // The page is asked with the client store the screen holds (none yet).
        assertEquals(listOf("GET /pages/signup", ""), backEnd.asked.last().take(2))

        // The empty field's placeholder is not drawn in the colour of a typed value.
        val placeholder = settle { textColour(composed(screen), "you@example.com") }
        // The field is still empty here, so the ".+" validation fails.
        clickNode(screen, "Subscribe")
        settle { shownTexts(screen).takeIf { "Enter your email address" in it } }
        // A refused form sends no POST at all.
        assertTrue(backEnd.asked.none { it[0].startsWith("POST") })

        // typeInto finds the field by its placeholder text and reports whether it typed.
        assertTrue(typeInto(screen, "you@example.com", "reader@example.com"))
        // The typed value must be drawn in a different colour from the placeholder measured above.
        assertNotEquals(placeholder, settle { textColour(composed(screen), "reader@example.com") })
        clickNode(screen, "Subscribe")
        settle { shownTexts(screen).takeIf { "You're subscribed" in it } }
        // single fails unless exactly one POST was made, so the earlier refused submit must not
        // have posted.
        val (_, _, body) = backEnd.asked.single { it[0] == "POST /pages/signup" }
        assertTrue(body, body.contains(""""email":{"newValue":"reader@example.com"}""") && body.contains(""""id":"signup-form""""))
    }

    /** A title given to the sheet while it shows its partial reaches the sheet. */
    @Test
    fun aTitleGivenToTheOpenSheetReachesIt() {
        // A fresh view model, so the first state collected is null.
        val sheet = BottomSheetViewModel()
        val screen = TQScreenBaseViewData(partials = hashMapOf("notes" to
            TQPartialViewData(topNavBar = TQNavigationBarViewData(title = "Notes"), content = TQTypeBase(), partialId = "notes")))
        val titles = mutableListOf<String?>()
        // The Unconfined dispatcher runs the collector on this thread as each value is set. titles
        // therefore holds every state in order: null at first, "Notes" after openModal, and "Edit
        // notes" after setModalTitle.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { sheet.partialStateFlow.collect { titles += it?.topNavBar?.title } }
        sheet.openModal(screen, "notes")
        sheet.setModalTitle(screen, "notes", "Edit notes")
        // Cancelling stops the collector so it does not outlive the test.
        collecting.cancel()
        assertEquals(listOf(null, "Notes", "Edit notes"), titles)
    }

    /** Ticking a page's checkbox that carries an action fires that action. */
    @Test
    fun tickingACheckboxWithAnActionFiresIt() {
        val fired = mutableListOf<String?>()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A bare ComponentActivity hosts the component on its own; the action's type "refine" is
        // what onActionClick records.
        host.setContent { TQManagerComponent(TQCheckboxViewData(label = "Only new cars", action = TQSelraNo(type = "refine")), onActionClick = { fired += it.type }) }
        host.tap("Only new cars")
        assertEquals(listOf("refine"), fired)
    }
}
