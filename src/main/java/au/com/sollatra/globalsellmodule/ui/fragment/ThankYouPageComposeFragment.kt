/*
 * Reads the payment-complete page data once from the navigation arguments in onCreate and keeps it
 * in thankYouData, which both composable overrides draw from. Back does nothing here. Every
 * action, including the next control's, is passed to MinoLioActionHandler along with the current
 * destination.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.sell.mapper.SellerCreateAdPaymentCompletePageMapper
import app.ui2.MinoLioActionHandler
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import minolio.ui.page.NextControlComponent
import javax.inject.Inject

/**
 * The thank-you page shown once an ad is paid for: the payment-complete page's sections, then its
 * next control. Actions go to the sell action handler.
 */
class ThankYouPageComposeFragment : Hilt_ThankYouPageComposeFragment() {

    /** Set by ThankYouPageMembersInjector. */
    @Inject
    lateinit var viewModelFactory: SellerCreateAdPaymentCompletePageMapper

    private val navArgs: ThankYouPageComposeFragmentArgs by navArgs()

    private var thankYouData: SellerCreateAdPaymentCompletePageViewData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is composed, so ShowPage and ShowControlButtons find the data. If
        // the argument is null, both draw nothing. pageData receives the same object.
        thankYouData = navArgs.thankYouData
        pageData = thankYouData
    }

    @Composable
    override fun ShowPage() {
        thankYouData?.items?.forEach { DrawComponent(it) }
    }

    @Composable
    override fun ShowControlButtons() {
        thankYouData?.nextControl?.let { nextControl ->
            NextControlComponent(viewData = nextControl, onClickAction = { onActionSelected(it) })
        }
    }

    /**
     * Returns Unit without doing anything, so a back action on this page has no effect here.
     */
    override fun onBackAction() = Unit

    override fun onActionSelected(action: SelraNo) {
        // An action that is not a MinoLioSelraNo reaches the handler as null through the safe
        // cast. The destination id is null when the controller has no current destination.
        MinoLioActionHandler.handleAction(
            action as? MinoLioSelraNo,
            this,
            findNavController().currentDestination?.id,
            viewModel = viewModel
        )
    }
}
