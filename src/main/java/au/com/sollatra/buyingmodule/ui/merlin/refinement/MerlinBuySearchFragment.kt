/*
 * Hosts a Compose refinements screen and relays its choices back to the host activity. onCreate
 * seeds the view model from fragment arguments and from the request saved in SessionPrefs. Each
 * screen action is executed by the view model and then opens MerlinRefinementSelectActivity. That
 * activity's OK result reloads the refinements with a custom loader. On close, the fragment writes
 * the post-back values or a close flag as the activity result, and may finish the activity.
 * SessionPrefs is shared state: its temporary post-backs are read here on creation and cleared
 * when groups are posted back.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement

import au.com.sollatra.buyingmodule.navigationmanager.router
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.getSerializableFromIntent
import au.com.sollatra.buyingmodule.navigationmanager.navigateForActionWithDefaults
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectActivity
import au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel.MerlinBuySearchViewModel
import app.options.sheet.DialogNavigator
import app.refinement.select.RefinementsScreen
import app.storage.SessionPrefs
import app.theme4.AppTheme
import app.ui.bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.clearForeverLazyListState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MerlinBuySearchFragment : Hilt_MerlinBuySearchFragment() {

    override val bottomSheetController: BottomSheetViewModel? = null
    override val viewModel: MerlinBuySearchViewModel by viewModels()
    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onRefinementResult(result)
        }

    companion object {}

    /**
     * Sets an OK result whose only extra is "close_listing" = true. It does not finish the
     * activity itself; in onClose, finishing depends on filterChanged.
     */
    private fun closeListing() {
        Intent().apply {
            putExtra("close_listing", true)
            requireActivity().setResult(Activity.RESULT_OK, this)
        }
    }

    // Returns the post-back values to the calling activity and stores the shared one
    // in the saved listing request, clearing its temporary post-backs.
    private fun postBackGroups(groupPostBack: String, sharedGroupPostBack: String) {
        // Create a new intent object to hold the result data
        val resultIntent = Intent().apply {
           putExtra("groupPostBack", groupPostBack)
           putExtra("sharedGroupPostBack", sharedGroupPostBack)
       }

        // Runs only when saved refinement data exists. copy keeps every other field. Setting the
        // temporary post-backs to null stops the next onCreate from restoring them in place of the
        // arguments.
        SessionPrefs.refinementsActivityData?.let { currentActivityData ->
            val values = currentActivityData.copy(
                sharedGroupPostBack = sharedGroupPostBack,
                tempGroupPostBack = null,
                tempSharedGroupPostBack = null
            )
            SessionPrefs.saveRefinementsActivityData(values)
        }
        // A later setResult call replaces this one, so the last call made in onClose decides what
        // the caller receives.
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
    }


    @Composable
    override fun MainScreen() = AppTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        RefinementsScreen(
            model = viewModel,
            onActionResponse = { action ->
                viewModel.executeAction(action).also {
                    // Navigation is handled first. The select activity below is then launched for
                    // every action, whatever the navigation did.
                    it.navigateForActionWithDefaults(
                        showDialog = { fragment ->
                            DialogNavigator.show(
                                dialog = fragment,
                                fragmentManager = requireActivity().supportFragmentManager
                            )
                        },
                        fragment = this@MerlinBuySearchFragment,
                        router = this@MerlinBuySearchFragment.router
                    )
                }

                val refinementSelectData = viewModel.buildRefinementSelectData(action)
                val intent = Intent(
                    requireContext(),
                    MerlinRefinementSelectActivity::class.java
                ).apply {
                    putExtra("refinementSelect", refinementSelectData)
                }
                resultLauncher?.launch(intent)
            },
            onClose = { sortChanged, filterChanged ->
                if (viewModel.loadingMore && !sortChanged && filterChanged) {
                    closeListing()
                }
                SessionPrefs.saveRefinementsActivityState(true)
                if (sortChanged) {
                    // A null post-back from the view model is sent as an empty string, so the
                    // intent extras are never null.
                    postBackGroups(
                        viewModel.sharedPostBack ?: "",
                        viewModel.groupPostBack ?: ""
                    )
                }
                if (filterChanged) {
                    viewModel.clearStockListingFilters()
                    // When both sort and filter changed, the post-back result set just above is
                    // still in place when the activity finishes.
                    requireActivity().finish()
                }
            }
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "first_time" argument, or missing arguments, leaves loadingMore false.
        viewModel.loadingMore = arguments?.getBoolean("first_time") ?: false
        // Temporary post-backs saved in SessionPrefs take priority. The shared value falls back to
        // the "sharedGroupPostBack" argument only when no temporary value is stored.
        viewModel.loadRefinements(
            groupPostBack = SessionPrefs.refinementsActivityData?.tempGroupPostBack,
            sharedGroupPostBack = SessionPrefs.refinementsActivityData?.tempSharedGroupPostBack
                ?: arguments?.getString("sharedGroupPostBack")
        )
    }

    private fun onRefinementResult(result: ActivityResult) {
        // Cancelled or non-OK results are ignored. If the OK result has no data, null is passed as
        // the select result.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadRefinements(
                refinementSelectDoneViewData = result.data?.getSerializableFromIntent(
                    "result",
                    RefinementSelectDoneViewData::class.java
                ),
                showCustomLoader = true
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration recreation, so the view model writes its
        // listing request back each time.
        viewModel.updateStockListingRequest()
        // The key matches the screen name so the saved scroll state is cleared when the fragment
        // is destroyed.
        clearForeverLazyListState("RefinementsScreen")
    }

    override fun onMitigationCompleted() {
        // Reloads after mitigation using the view model's current groupPostBack as the shared
        // post-back.
        viewModel.loadRefinements(
            sharedGroupPostBack = viewModel.groupPostBack,
            showCustomLoader = true
        )
    }

    override fun tagName(): String = "MerlinMitigationFragment"
}
