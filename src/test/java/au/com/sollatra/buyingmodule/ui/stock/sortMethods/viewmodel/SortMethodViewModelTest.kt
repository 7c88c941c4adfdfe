/*
 * Tests SortMethodViewModel wired by hand: the use case reads a fixed Result2 from an inline
 * PostcodeRepository, both dispatchers are Unconfined, and the prompt mapper is an instance
 * created without its constructor. fetchSortMethod is called with a silo name, and await pumps the
 * main looper until the given LiveData holds something other than Start. The first test feeds only
 * errors and checks which LiveData gets Idle or Error for each silo. The second inflates
 * ShowGroupAdapter rows in the app theme and reads their text colours.
 */
package au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel

import android.graphics.Color
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.resources2.ViewIds
import app.ui.sortgroups.ShowGroupAdapter
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItemType
import au.com.sollatra.globalapp.R
import androidx.lifecycle.LiveData
import app.mapping.result.Result2
import app.mapping4.PromptViewDataMapper
import app.result.ViewResult
import app.retail.repository.PromptRepository
import app.storage.PreferenceStore
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch.GetPromptUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.sortMethods.useCase.GetSortMethodsCoroutineUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import postcode.repository.PostcodeRepository
import postcode2.ResultsResponse
import sortmethods.ResultGroupMapper
import sortmethods.SortResultGroupMapper
import sortmethods.SortResultItemMapper
import threading.DispatcherProvider
import tracking.TrackingViewDataMapper

/** The sort sheet of a listing loads the sort methods of its silo and marks the chosen one; its rows are drawn visibly. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppConfig::class)
class SortMethodViewModelTest {

    /**
     * Every call to the repository returns the same answer, whatever tenant, version, silo or
     * postcode it is given.
     */
    private fun viewModel(answer: Result2<ResultsResponse>): SortMethodViewModel {
        // Both dispatchers are Unconfined, so the use case does not switch to other threads here.
        val dispatchers = object : DispatcherProvider {
            override val io = Dispatchers.Unconfined
            override val ui = Dispatchers.Unconfined
        }
        // The network edge: the sort-methods API behind the use case.
        val api = object : PostcodeRepository {
            override suspend fun getSortMethodsCoroutineData(tenant: String?, apiVersion: String?, silo: String?, postcode: String?) = answer
        }
        val prompts = object : PromptRepository {
            override suspend fun fetchPromptData(tenant: String, version: String, context: String): Result2<PromptData> = TODO()
        }
        // One SortResultItemMapper instance serves both the group mapper and the result mapper.
        val item = SortResultItemMapper()
        return SortMethodViewModel(
            GetSortMethodsCoroutineUseCase(api, dispatchers),
            ResultGroupMapper(SortResultGroupMapper(item), item, TrackingViewDataMapper()),
            PreferenceStore(RuntimeEnvironment.getApplication()),
            GetPromptUseCase(prompts, dispatchers),
            unusedPromptMapper()
        )
    }

    /** The prompt mapper is not reached by the sort path; its ~60-mapper graph is not built here. */
    private fun unusedPromptMapper(): PromptViewDataMapper {
        // Unsafe is reached through its theUnsafe field by reflection, which makes that field
        // accessible first.
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        // allocateInstance creates the object without running any constructor, so its fields stay
        // at their defaults (null, 0, false).
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, PromptViewDataMapper::class.java) as PromptViewDataMapper
    }

    private fun <T> await(live: LiveData<ViewResult<T>>): ViewResult<T> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = live.value
            // Start is skipped as a passing state; Idle, Success and Error all end the wait.
            if (value != null && value !is ViewResult.Start) return value
            Thread.sleep(10)
        }
        throw AssertionError("nothing posted")
    }

    /**
     * Only the failure branches run here: every successful answer is first logged to Crashlytics
     * (ApiResponseLogger), which this host cannot start (no Firebase components or build id).
     */
    @Test
    fun failuresLeaveTheSheetIdleWhenSignedOutAndShowAnErrorOtherwise() {
        // An error whose message holds 401 is expected to leave the stock LiveData Idle and the
        // showroom LiveData untouched, still null.
        val signedOut = viewModel(Result2.error(RuntimeException("401 Unauthorized")))
        signedOut.fetchSortMethod("STOCK", "")
        assertTrue(await(signedOut.getStockSortLiveData()) is ViewResult.Idle)
        // Read directly rather than through await, because nothing is expected to arrive there.
        assertEquals(null, signedOut.getShowroomSortLiveData().value)

        val failed = viewModel(Result2.error(RuntimeException("500 Server Error")))
        // The silo is passed in lower case here and as "STOCK" above; the error message reaches
        // both the stock and the showroom LiveData.
        failed.fetchSortMethod("showroom", "")
        assertEquals("500 Server Error", (await(failed.getStockSortLiveData()) as ViewResult.Error).errorMessage)
        assertEquals("500 Server Error", (await(failed.getShowroomSortLiveData()) as ViewResult.Error).errorMessage)

        val editorial = viewModel(Result2.error(RuntimeException("timeout")))
        editorial.fetchSortMethod("editorial", "")
        // The editorial silo reports through its own LiveData.
        assertEquals("timeout", (await(editorial.getEditorialSortLiveData()) as ViewResult.Error).errorMessage)
    }

    /** The sheet's rows resolve their colours as theme attributes: a colour resource resolved so gives 0, transparent. */
    @Test
    fun theSheetsHeadingsAndChoicesAreDrawnVisibly() {
        // Wrapping the application in AppTheme lets the inflated rows resolve theme attributes.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val adapter = ShowGroupAdapter().apply {
            // Item 0 is a HEADER and item 1 uses the default type, so the two positions inflate
            // different view types.
            items = mutableListOf(ShowGroupItem(ShowGroupItemType.HEADER, "Price"), ShowGroupItem(title = "Price (low to high)"))
        }
        val colours = (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            // Position 0 is read through the header title id, position 1 through the item title
            // id.
            holder.itemView.findViewById<TextView>(if (position == 0) ViewIds.headerTitle else ViewIds.itemTitle).currentTextColor
        }
        // An alpha above 0 rules out a transparent colour; if the check fails, the message lists
        // the colours.
        assertTrue(colours.toString(), colours.all { Color.alpha(it) > 0 })
    }
}
