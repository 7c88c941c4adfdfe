/*
 * Checks the news tab's article screen and its article call against a fake back end. The first
 * test opens the app on the news tab, taps a listed headline and gets a 401 for the article, which
 * brings up the error view. It then swaps the answer through a captured var and taps retry,
 * expecting the article's texts and exactly two article calls. The second test saves a member
 * session, builds the article use case directly and checks the token header on its one call. The
 * rule's key lambda records each call's token into a shared list as a side effect.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.editorialDetail.usecase.GetMerlinEditorialUseCase
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.service.UserSession
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import com.sollatra.au.globalmembershipmodule.util.init
import com.sollatra.au.globalmembershipmodule.util.saveMembership
import app.mapping.result.Result2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.FakeBackEnd
import testing.built
import testing.composed
import testing.settle
import testing.shownTexts

/**
 * A news row opens its article, whose failed load shows the error view; its retry loads the article again.
 * A signed-in member's article call carries their token, which a members-only article needs.
 */
@RunWith(RobolectricTestRunner::class)
class MerlinEditorialDetailTest {

    /** The member's token of each call, as the tenant sends it. */
    private val tokens = java.util.Collections.synchronizedList(mutableListOf<String?>())

    /**
     * Keys each call by its URI alone, with no method, and records the call's X-CSN-TOKEN header,
     * or null when the header is absent, into tokens.
     */
    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString().also { tokens += exchange.requestHeaders.getFirst("X-CSN-TOKEN") } }

    /**
     * Two listing rows; only ED-1's headline is tapped.
     */
    private val listing = 200 to """{"searchContext":{"pageNum":1,"totalPages":1},
        "results":[{"networkId":"ED-1","headline":"Headline ED-1"},{"networkId":"ED-2","headline":"Headline ED-2"}]}"""

    private val article = 200 to """{"root":{"type":"Stack","children":[
        {"type":"Heading","children":[{"type":"Text","value":"Headline ED-1"}]},{"type":"Text","value":"Body of ED-1"}]},
        "nav":[],"metaData":[]}"""

    /**
     * Depth-first search that skips every subtree not shown and returns the first match, or null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        !view.isShown -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    @Test
    fun aFailedLoadShowsTheErrorViewAndItsRetryLoadsTheArticle() {
        // answerFor reads this var on each call, so reassigning it later changes only the calls
        // made after that point.
        var articleAnswer = 401 to """{"message":"Sign in to read this article"}"""
        backEnd.answerFor = { uri ->
            when {
                uri.contains("/editorial/listing") -> listing
                // An exact match, so only ED-1's article path gets articleAnswer.
                uri == "/merlin/editorial/details/ED-1" -> articleAnswer
                else -> 404 to "{}"
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("goToTab", MainActivity.NEWS_TAB)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The news tab's navigation host, found by its fragment tag.
        val host = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#3") as NavHostFragment
        val row = settle { find(host.requireView()) { it is TextView && it.text.toString() == "Headline ED-1" } }
        generateSequence(row) { it.parent as? View }.first { it.isClickable }.performClick()

        val screen = settle { host.childFragmentManager.fragments.filterIsInstance<MerlinEditorialDetailFragment>().singleOrNull() }
        // Waits for the error view's retry text, matched ignoring case.
        val retry = settle { find(composed(screen.requireView())) { it is TextView && it.text.toString().equals("Try again", true) } }
        // Only one article call is made before the retry.
        assertEquals(listOf("/merlin/editorial/details/ED-1"), backEnd.asked.filter { it.startsWith("/merlin") })

        articleAnswer = article
        retry.performClick()
        val shown = settle { shownTexts(screen.requireView()).takeIf { "Body of ED-1" in it } }
        assertTrue(shown.toString(), "Headline ED-1" in shown)
        // The retry makes the second call to the same article path.
        assertEquals(2, backEnd.asked.count { it == "/merlin/editorial/details/ED-1" })
    }

    @Test
    fun aSignedInMembersArticleCallCarriesTheirToken() {
        backEnd.answerFor = { uri -> if (uri == "/merlin/editorial/details/ED-4") article else 404 to "{}" }
        // The application is set up before the session is saved.
        RuntimeEnvironment.getApplication().init()
        saveMembership(UserSession("token-1", "m-1001", "t-1001", "ann@example.com", name = "Ann Lee"))
        try {
            // The use case is built as the app builds it, and runBlocking waits for its result.
            val answer = runBlocking { built<GetMerlinEditorialUseCase>().getEditorialDetailData("ED-4") }
            assertTrue(answer.toString(), answer is Result2.Success)
            // A list holding just "token-1" means there was exactly one call, and it carried the
            // saved session's token.
            assertEquals(listOf("token-1"), tokens)
        } finally {
            // Done in finally, so a failed assertion still signs out before the next test.
            clearMembership()
            MembershipService.session = null
        }
    }
}
