/*
 * Shows a list of ad packages taken from the navigation arguments, and handles the actions the
 * user picks on that screen. onCreate copies the optional page data into the base class's pageData
 * and into a private field. ShowPage then draws each package from that field with DrawComponent.
 * onActionSelected hides the keyboard and sends submit and MinoLio actions to handleAction with
 * the base class's viewModel. For a submit action, it first writes the chosen product id into that
 * view model's request JSON.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import app.ui2.MinoLioActionHandler.handleAction
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectPackagePageViewData
import au.com.sollatra.globalsellmodule.viewmodel.CreateAdEditSummaryViewModel
import app.extensions.emptyString
import app.extensions.hideKeyboardFor
import injection.getServiceName

class AdPackageComposeFragment : AdPackageHiltFragment() {
    companion object {
    }

    private val viewModel2: CreateAdEditSummaryViewModel by activityViewModels()

    private val args: AdPackageComposeFragmentArgs by navArgs()

    override fun isColumnLayout(): Boolean = false

    private lateinit var sellerCreateAdSelectPackagePageViewData: SellerCreateAdSelectPackagePageViewData

    override fun onBackAction() {
    }

    /**
     * Only SubmitSelraNo and MinoLioSelraNo are handled, and any other action is ignored. For
     * both, memberId falls back to an empty string when the fragment has no context.
     */
    override fun onActionSelected(selraNo: SelraNo) {
        hideKeyboardFor()
        when (selraNo) {
            is SubmitSelraNo -> {
                // The product id goes into the shared request JSON before handleAction runs, so
                // whatever handleAction builds from this view model can include it.
                val jsonRequest = viewModel.requestJson
                jsonRequest.put("productid", selraNo.parameters?.productId)
                handleAction(
                    selraNo = selraNo,
                    root = this,
                    viewModel = viewModel,
                    memberId = context?.let { getServiceName(it) } ?: String.emptyString(),
                )
            }
            is MinoLioSelraNo ->
                handleAction(
                    selraNo = selraNo,
                    root = this,
                    viewModel = viewModel,
                    memberId = context?.let { getServiceName(it) } ?: String.emptyString(),
                )
        }
    }

    @Composable
    override fun ShowPage() {
        // This check prevents an UninitializedPropertyAccessException when onCreate got no
        // pageData.
        if (::sellerCreateAdSelectPackagePageViewData.isInitialized) {
            // A null adPackages list draws nothing, and the packages are drawn in list order.
            sellerCreateAdSelectPackagePageViewData.adPackages?.forEach {
                DrawComponent(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args.pageData?.let {
            pageData = it
            // ShowPage reads this lateinit field only when pageData was non-null here;
            // otherwise it draws no packages.
            sellerCreateAdSelectPackagePageViewData = it
        }
    }
}
