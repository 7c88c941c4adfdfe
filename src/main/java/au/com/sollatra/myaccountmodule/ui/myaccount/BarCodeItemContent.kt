/*
 * Renders one entry of a barcode view's data list inside a lazy list, drawing it with
 * TQComponentManager. Each click action is sent to the fragment manager's handleSelraNo together
 * with the account fragment and its view model. invoke ignores the LazyItemScope and draws by
 * index alone.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import adapters.handleSelraNo
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.sollatra.myaccountmodule.ui.merlin.barCode.model.TQBarCodeViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import app.widget.render.TQComponentManager

class BarCodeItemContent(private val barCode: TQBarCodeViewData, private val fragment: MyAccountFragment) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        drawItem(index);
    }



    @Composable
    private fun drawItem(index: Int) {

        // A null dataList draws nothing, and the index is not range-checked here.
        val dataItem = barCode.dataList?.let { it[index] }

        dataItem?.let {
            TQComponentManager.renderComponent(it, onActionClick = { action -> handleAction(fragment, action) })
        }
    }

    companion object {
        private fun handleAction(fragment: MyAccountFragment, action: TQSelraNo) {
            // The action first goes through cacheAndDranoRen, and its result is what gets
            // handled, not the raw action.
            val data = MyAccountFragment.viewModelOf(fragment).mapAction(action)
            // The fragment serves as both host and navigation listener, and the tracker is null
            // when getBaseViewModel returns null.
            fragment.parentFragmentManager.handleSelraNo(
                data,
                fragment, navigatedFromViewActionListener = fragment,
                tracker = fragment.getBaseViewModel()?.baseTracker,
                baseViewModel = MyAccountFragment.viewModelOf(fragment),
            )
        }
    }
}
