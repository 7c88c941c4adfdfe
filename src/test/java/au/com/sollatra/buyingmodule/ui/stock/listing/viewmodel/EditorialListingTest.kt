/*
 * Tests the listing view model and screen for the editorial silo: page requests and their paging
 * and sort parameters, the posted result states, and the news tab's sort and filter flows. Some
 * tests build ListingViewModel by hand through Hilt's view-model factory entry point and drive
 * fetchListingData directly, waiting with settled. Others start MainActivity on the news tab and
 * drive the real BuyResultFragment, reading headlines from its recycler. The fake back end records
 * each request's URI, and the assertions check those URIs for pg, po and sb.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.DataBindingUtil
import app.databinding.ScreenLayoutBinding
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.lifecycle.RetainedLifecycle
import app.resources2.R
import app.result.ViewResult
import au.com.sollatra.basemodule.util.StatefulRecyclerView
import au.com.sollatra.buyingmodule.ui.editorial.sortmethod.SortEditorialFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.BuySearchActivity
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingDataView
import editorial.EditorialItemViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stockresult.ResultItemData2
import org.junit.Rule
import testing.FakeBackEnd
import testing.appComponent
import testing.await

/** The news tab lists the editorial silo's articles page by page, in the server's sort, and sorts them by its sort methods. */
@RunWith(RobolectricTestRunner::class)
class EditorialListingTest {

    /**
     * Only the request URI with its query is recorded, so the assertions can split the path and
     * look for parameters.
     */
    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString() }

    /**
     * The listing view model as Hilt's view-model factory gets it from the app's component (it needs the
     * screen's SavedStateHandle); its listing type starts as "editorial".
     */
    private fun viewModel(): ListingViewModel {
        val component = appComponent()
        // The nested ViewModelCBuilder class is looked up by name on the app component's class.
        // Its single constructor is opened and called with the component, which builds a
        // view-model component outside any activity.
        val builder = Class.forName(component.javaClass.name + "\$ViewModelCBuilder").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(component) as ViewModelComponentBuilder
        // Cleared listeners are ignored, because these tests never clear the view model.
        val lifecycle = object : ViewModelLifecycle {
            override fun addOnClearedListener(listener: RetainedLifecycle.OnClearedListener) {}
            override fun removeOnClearedListener(listener: RetainedLifecycle.OnClearedListener) {}
        }
        // A fresh SavedStateHandle stands in for the screen's saved state.
        val factories = builder.savedStateHandle(SavedStateHandle()).viewModelLifecycle(lifecycle).build()
            as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        // An active observer is attached, so a LiveData that only updates while observed still
        // posts. The empty lambda ignores the values.
        return (factories.hiltViewModelMap[ListingViewModel::class.java]!!.get() as ListingViewModel)
            .apply { getResultLiveData().observeForever { } }
    }

    /**
     * Stops on any value other than Start, so EmptyState and Error end the wait as well as
     * Success. On timeout, the message lists the requests recorded.
     */
    private fun settled(vm: ListingViewModel): ViewResult<ListingDataView> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.getResultLiveData().value?.takeIf { it !is ViewResult.Start }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no listing; asked ${backEnd.asked}")
    }

    /**
     * Builds a served page with two pages in total, up to 18 items per page and sort key
     * LatestNews, and one article per id whose headline is "Headline " plus the id.
     */
    private fun page(number: Int, vararg ids: String) = 200 to """{"searchContext":{"pageNum":$number,"totalPages":2,
        "maxItemsPerPage":18,"sortKey":"LatestNews","resultsTitle":"24 articles"},
        "results":[${ids.joinToString(",") { """{"networkId":"$it","headline":"Headline $it"}""" }}]}"""

    @Test
    fun listsTheArticlesUnderTheirCountThenAsksTheNextPageInTheServersSort() {
        backEnd.answer = page(1, "ED-1", "ED-2")
        val vm = viewModel()
        vm.fetchListingData(addingOtherPage = false, pageNumber = 1)
        val first = (settled(vm) as ViewResult.Success).data.resultList!!
        // The tenant is read from the request itself. For "/base/t/v1/…", split("/") gives ["",
        // "base", "t", …], so index 2 is the tenant.
        val tenant = backEnd.asked.single().split("/")[2]
        assertTrue(backEnd.asked.single(), backEnd.asked.single().startsWith("/base/$tenant/v1/editorial/listing?"))
        assertTrue(backEnd.asked.single(), backEnd.asked.single().contains("pg=1") && backEnd.asked.single().contains("po=0"))
        // The first item is a header carrying resultsTitle, and the articles follow it, so the
        // headline check drops it.
        assertEquals("24 articles", (first[0] as ResultItemData2).itemHeaderTitle)
        assertEquals(listOf("Headline ED-1", "Headline ED-2"), first.drop(1).map { (it as EditorialItemViewData).headline })
        assertTrue(vm.hasMorePages())
        assertEquals("LatestNews", vm.getEditorialFilter())

        backEnd.answer = page(2, "ED-3")
        vm.fetchListingData(addingOtherPage = true, pageNumber = 2)
        val second = (settled(vm) as ViewResult.Success).data.resultList!!
        val next = backEnd.asked[1]
        // The offset fits (page − 1) × maxItemsPerPage: (2 − 1) × 18 = 18. The sort key served
        // with page one is sent back as sb.
        assertTrue(next, next.contains("pg=2") && next.contains("po=18") && next.contains("sb=LatestNews"))
        // An added page posts only its new articles, with no header.
        assertEquals(listOf("Headline ED-3"), second.map { (it as EditorialItemViewData).headline })
        // Page 2 of 2 has been reached, so no more pages remain.
        assertEquals(false, vm.hasMorePages())
    }

    @Test
    fun aPageWithoutArticlesShowsTheEmptyStateAndAFailureTheError() {
        backEnd.answer = 200 to """{"searchContext":{"pageNum":1,"totalPages":0},"results":[]}"""
        val vm = viewModel()
        vm.fetchListingData(addingOtherPage = false, pageNumber = 1)
        // A successful reply with no results posts EmptyState, not a Success with an empty list.
        assertTrue(settled(vm) is ViewResult.EmptyState)

        backEnd.answer = 503 to """{"message":"down"}"""
        vm.fetchListingData(addingOtherPage = false, pageNumber = 1)
        // The error message is the HTTP status line of the failed reply.
        assertEquals("HTTP 503 Service Unavailable", (settled(vm) as ViewResult.Error).errorMessage)
    }

    @Test
    fun theNewsTabShowsTheServedArticlesAsRowsAndSortsThemByTheServedSortMethods() {
        backEnd.answerFor = { uri ->
            when {
                // This branch must come before the plain listing branch, because a sorted request
                // would match both.
                uri.contains("/editorial/listing") && uri.contains("sb=Oldest") -> page(1, "ED-2", "ED-1")
                uri.contains("/editorial/listing") -> page(1, "ED-1", "ED-2")
                uri.contains("/editorial/sortmethods") -> 200 to """{"result":[{"label":"Latest","value":"LatestNews",
                    "selected":true},{"label":"Oldest","value":"Oldest"}],"tracking":{}}"""
                else -> 404 to "{}"
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("goToTab", MainActivity.NEWS_TAB)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#3") as NavHostFragment
        fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })
        // Headlines are read from the tab's listing recycler. The prefix filter drops every other
        // text in the rows.
        fun rows() = (host.childFragmentManager.fragments.single() as BuyResultFragment).view
            ?.findViewById<StatefulRecyclerView>(R.id.carListingRecycler)?.let { texts(it) }.orEmpty()
            .filter { it.startsWith("Headline") }
        // Returns the first shown TextView with exactly this text, searching depth first and
        // skipping hidden subtrees.
        fun find(view: View, text: String): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }
        assertEquals(listOf("Headline ED-1", "Headline ED-2"), await { rows().takeIf { it.size >= 2 } })

        // The sort action shows once the page has loaded; it opens the editorial silo's sort methods.
        await { find(activity.window.decorView, "Sort") }.performClick()
        // the page loader's hide, posted before the main thread runs again, leaves the tap's event in place
        (host.childFragmentManager.fragments.single() as BuyResultFragment).listingViewModel.setLoadingFirstPage(false)
        // The sort methods open as a SortEditorialFragment in the same host, and its view is
        // awaited before searching it.
        val sort = await { host.childFragmentManager.fragments.filterIsInstance<SortEditorialFragment>().singleOrNull()?.view }
        val oldest = await { find(sort, "Oldest") }
        // The nearest ancestor with a click listener takes the tap, because the label itself may
        // not have one.
        generateSequence(oldest) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        // The wait lasts until the order flips, so the list compared is the re-sorted one.
        assertEquals(listOf("Headline ED-2", "Headline ED-1"), await { rows().takeIf { it.firstOrNull() == "Headline ED-2" } })
        // The requests are copied once, so both checks read the same snapshot.
        val asked = backEnd.asked.toList()
        assertTrue(asked.toString(), asked.any { it.contains("/editorial/sortmethods") })
        assertTrue(asked.toString(), asked.last { it.contains("/editorial/listing") }.contains("sb=Oldest"))
    }

    @Test
    fun theNewsTabsFilterOpensTheNewsRefinementsAndTheirResultListsTheChosenArticles() {
        backEnd.answerFor = { uri -> if (uri.contains("/editorial/listing")) page(1, "ED-1") else 404 to "{}" }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("goToTab", MainActivity.NEWS_TAB)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#3") as NavHostFragment
        // The tab's screen and its first listing request are awaited before Filter is tapped, so
        // the filter acts on a loaded search.
        val screen = await { host.childFragmentManager.fragments.singleOrNull() as? BuyResultFragment }
        await { backEnd.asked.firstOrNull { it.contains("/editorial/listing") } }
        DataBindingUtil.getBinding<ScreenLayoutBinding>(screen.requireView())!!.toolbarStock.menu
            .performIdentifierAction(R.id.menuFilter, 0)

        val opened = await { shadowOf(activity).nextStartedActivity }
        assertEquals(BuySearchActivity::class.java.name, opened.component?.className)
        assertEquals("editorial", opened.getStringExtra("key_silo"))
        // -1 is Activity.RESULT_OK. The returned predicate should appear in the next editorial
        // listing request.
        shadowOf(activity).receiveResult(opened, -1,
            Intent().putExtra("key_predicate", "(Category.Reviews.)").putExtra("key_silo", "editorial"))
        await { backEnd.asked.firstOrNull { it.contains("/editorial/listing?") && it.contains("Category.Reviews") } }
    }
}
