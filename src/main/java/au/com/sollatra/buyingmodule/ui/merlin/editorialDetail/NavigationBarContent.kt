/*
 * Renders the editorial detail top navigation bar from the view data's TOP nav entry and routes
 * its actions. A custom share key builds a ShareVD from the action's URL. Any other key goes
 * through the view model's executeAction. Both results go to navigateForActionWithDefaults with a
 * callback that shows any resulting dialog on the parent fragment manager. Back presses go through
 * the activity's dispatcher.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import app.options.sheet.DialogNavigator
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.buyingmodule.navigationmanager.navigateForActionWithDefaults
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.model.MerlinEditorialDetailViewData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.share.ShareVD
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navigationBar

class NavigationBarContent(
    private val data: MerlinEditorialDetailViewData?,
    private val fragment: MerlinEditorialDetailFragment
) {

    @Composable
    fun RenderNavigationBar() {
        // Only the first entry with variant TOP is used; null data, a null nav list or no TOP
        // entry renders nothing.
        val navBar = data?.nav?.firstOrNull { it.variant == NavigationBarVariant.TOP }
        navBar?.let { bar ->
            if (bar.hideBackTitle.isTrue() && bar.leadingItems.isEmpty()) {
                // Mutates the view data in place, so a bar with a hidden back title and no leading
                // items keeps its back title shown in later compositions too.
                bar.hideBackTitle = false
            }
            Box(
                Modifier
                    .fillMaxWidth()
                    .shadow(2.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Remembered per fragment, so these lambdas stay the same instances across
                // recompositions until the fragment changes.
                val onAction = remember(fragment) { { action: TQSelraNo -> handleAction(fragment, action) } }
                val onBack = remember(fragment) { { onBackPressed(fragment) } }
                navigationBar(viewData = bar, onAction = onAction, onBack = onBack)
            }
        }
    }

    private fun handleAction(fragment: MerlinEditorialDetailFragment, action: TQSelraNo) {
        // Share is detected by matching the key to CUSTOM_SHARE's id; a null action.data or url
        // gives a ShareVD with a null webUrl.
        if (action.key == KeyActionType.CUSTOM_SHARE.id) {
            navigateForActionWithDefaults(
                ShareVD(
                    webUrl = action.data?.url,
                ),
                { dialogFragment: DialogFragment -> showShareDialog(fragment, dialogFragment) },
                fragment
            )
        } else {
            navigateForActionWithDefaults(
                fragment.viewModel.executeAction(action),
                { dialogFragment: DialogFragment -> showActionDialog(fragment, dialogFragment) },
                fragment
            )
        }
    }

    private fun showShareDialog(fragment: MerlinEditorialDetailFragment, dialogFragment: DialogFragment) {
        // Shown with a null tag, so the dialog cannot be found later by tag.
        dialogFragment.show(fragment.parentFragmentManager, null)
    }


    private fun showActionDialog(fragment: MerlinEditorialDetailFragment, dialogFragment: DialogFragment) {
        dialogFragment.show(fragment.parentFragmentManager, null)
    }

    /**
     * Back goes through the activity dispatcher so registered callbacks
     * still run. Throws if the fragment is detached.
     */
    private fun onBackPressed(fragment: MerlinEditorialDetailFragment) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
