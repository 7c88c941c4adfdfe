/*
 * Covers the saved-items sort from both sides. The member centre view model, built by its factory
 * over a PreferenceStore, reads and writes sortOption. The sort dialog's view model loads sort
 * methods through GetSavedCarItemUseCase from a fake repository and maps them with the sort-result
 * mappers. The dialog's results are marked by setting filterText to the stored option, so the test
 * can follow a choice from the store into the dialog's selection.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.data.savedItem.SaveASavedItemData
import app.data.savedItem.SaveASavedItemRequestData
import app.data.savedItem.SavedSuccessData
import app.lanvira.repository.LanviRaRepository
import app.mapping.result.Result2
import app.result.ViewResult
import app.storage.PreferenceStore
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort.SavedCarSortDialogViewModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetSavedCarItemUseCase
import com.google.gson.Gson
import evdaren.EvdaRenRequest
import kotlinx.coroutines.Dispatchers
import model.sortmethods.SortMethodDataView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import postcode2.ResultsResponse
import searchresult.SearchResponse
import sortmethods.ResultGroupMapper
import sortmethods.SortResultGroupMapper
import sortmethods.SortResultItemMapper
import threading.DispatcherProvider
import tracking.TrackingViewDataMapper

/**
 * The saved-items sort. The saved tab keeps the chosen sort (default "CreatedAt"); the sort
 * dialog loads the sort methods and marks the stored one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppConfig::class)
class SavedItemsSortTest {

    /**
     * Two sort methods in served order. "CreatedAt" is the default the member centre should
     * report.
     */
    private val sortMethods = """{"result":[{"label":"Newest","value":"CreatedAt"},
        {"label":"Lowest price","value":"Price"}],"tracking":{}}"""

    /** The network edge: the saved-items API behind the use case. */
    private class FakeSavedItemsApi(val sortMethods: Result2<ResultsResponse>) : LanviRaRepository {
        override suspend fun fetchLanviRa(tenant: String, apiVersion: String) = sortMethods
        override suspend fun saveCarListing(tenant: String, apiVersion: String, evdaRenRequest: EvdaRenRequest): Result2<SearchResponse> = TODO()
        override suspend fun saveItem(tenant: String, apiVersion: String, saveASavedItemRequestData: SaveASavedItemRequestData): Result2<SaveASavedItemData> = TODO()
        override suspend fun getSavedItemByNetworkId(tenant: String, apiVersion: String, networkId: String): Result2<SavedSuccessData> = TODO()
    }

    private fun dialogViewModel(result: Result2<ResultsResponse>): SavedCarSortDialogViewModel {
        // Unconfined runs the coroutine in the caller's thread until it first suspends. With
        // nothing here suspending for real, the load runs inside the call, and idling the main
        // looper then delivers any posted LiveData value.
        val dispatchers = object : DispatcherProvider {
            override val io = Dispatchers.Unconfined
            override val ui = Dispatchers.Unconfined
        }
        // The same item mapper serves as the group mapper's item mapper and as the top-level one.
        val item = SortResultItemMapper()
        return SavedCarSortDialogViewModel(
            GetSavedCarItemUseCase(FakeSavedItemsApi(result), dispatchers),
            ResultGroupMapper(SortResultGroupMapper(item), item, TrackingViewDataMapper())
        )
    }

    /**
     * Each call builds a fresh view model over a new PreferenceStore on the application. A value
     * set through one call and read through another has therefore passed through the store, not a
     * field of one instance.
     */
    private fun memberCenter() =
        MemberCenterViewModelFactory(PreferenceStore(RuntimeEnvironment.getApplication())).create(SavedStateHandle())

    /**
     * Sets the stored option as filterText, then lists the values of the flattened items marked
     * selected. The assertions rely on selection following filterText.
     */
    private fun selectedIn(data: SortMethodDataView, stored: String?): List<String> {
        data.filterText = stored
        return data.getFlatItems().filter { it.isSelected }.map { it.value }
    }

    @Test
    fun theDialogMarksTheStoredSortAndTheChoiceIsKept() {
        // Nothing is stored yet, so the default sort is reported.
        assertEquals("CreatedAt", memberCenter().sortOption)

        val dialog = dialogViewModel(Result2.success(Gson().fromJson(sortMethods, ResultsResponse::class.java)))
        dialog.getSavedItemListSortMethods()
        shadowOf(Looper.getMainLooper()).idle()
        val loaded = (dialog.sortMethodsLiveData.value as ViewResult.Success).data!!
        assertEquals(listOf("Newest", "Lowest price"), loaded.getFlatItems().map { it.title })
        // With "CreatedAt" stored, only the "Newest" entry, whose value is "CreatedAt", is
        // selected.
        assertEquals(listOf("CreatedAt"), selectedIn(loaded, memberCenter().sortOption))

        memberCenter().sortOption = "Price"
        // After "Price" is stored, a reload of the dialog must select only "Price". This shows the
        // marking comes from the store and not from the first load.
        assertEquals(listOf("Price"), selectedIn(reload(dialog), memberCenter().sortOption))
    }

    private fun reload(dialog: SavedCarSortDialogViewModel): SortMethodDataView {
        // Re-fetches through the same view model, and idles so the new value is posted before
        // reading.
        dialog.refreshSortMethods()
        shadowOf(Looper.getMainLooper()).idle()
        return (dialog.sortMethodsLiveData.value as ViewResult.Success).data!!
    }

    @Test
    fun aFailedLoadPostsTheError() {
        // A failed fetch must surface the exception's message, here "timeout", as the error
        // result's message.
        val dialog = dialogViewModel(Result2.error(RuntimeException("timeout")))
        dialog.getSavedItemListSortMethods()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("timeout", (dialog.sortMethodsLiveData.value as ViewResult.Error).errorMessage)
    }
}
