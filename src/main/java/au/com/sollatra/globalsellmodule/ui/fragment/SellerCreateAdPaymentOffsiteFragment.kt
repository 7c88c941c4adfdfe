/*
 * Shows an offsite payment step: description bullets, a terms and privacy consent text, and next
 * and close controls, all built from data passed in the navigation arguments. onViewCreated copies
 * that data into an activity-scoped view model, and populateContent and initToolbar then read it
 * back from there. Without data, only the empty view is shown. The next control's click comes back
 * through setSectionViewActions. That method sets the loading flag, adds the merchant code to the
 * pending pay request and passes the action to MinoLioActionHandler. Going back clears the request
 * state and the selected payment methods first.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.extensions.setFontFromResource
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupToolbar
import app.injection.AuthStateManager
import app.injection.MinoLioStrings
import app.injection.LayoutIds
import app.injection.ViewIds
import app.sectionview4.SectionViewActionsHolder
import app.ui2.MinoLioActionHandler
import app.ui2.formatLink
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.globalsellmodule.data.entity.request.OffsideRequestData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import minolio.databinding.ImageTextBinding
import minolio.databinding.SellerCreateAdPaymentSectionBinding2

class SellerCreateAdPaymentOffsiteFragment : Hilt_SellerCreateAdPaymentOffsiteFragment(),
    SectionViewActionsHolder {

    /**
     * Assigned in onCreateView. Every other method that touches the views depends on that having
     * run.
     */
    private lateinit var mBinding: SellerCreateAdPaymentSectionBinding2

    private val navArgs by navArgs<SellerCreateAdPaymentOffsiteFragmentArgs>()
    /**
     * Scoped to the activity, so sectionPaymentData, selectedIndex and payRequestData set here
     * stay visible to other fragments of the same activity.
     */
    private val viewModel by activityViewModels<SellerCreateAdPaymentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = SellerCreateAdPaymentSectionBinding2.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun layoutId() = LayoutIds.sellerCreateAdPaymentOffsite

    override fun tagName() = SellerCreateAdPaymentOffsiteFragment::class.java.simpleName

    override fun isFullScreen() = true

    /**
     * Shared state is reset before back is dispatched, so the previous screen sees no pending
     * request and no chosen payment method.
     */
    override fun onBackPressFragment() {
        viewModel.clearRequestState()
        viewModel.deselectPaymentMethods()
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The assignment must come before populateContent and initToolbar, because both read the
        // data through requireSectionPaymentData. The return skips showEmptyView.
        navArgs.paymentOffsiteSelectData?.let {
            viewModel.sectionPaymentData = it

            populateContent()

            initToolbar()
            return
        }

        showEmptyView()
    }

    private fun populateContent() {
        val data = viewModel.requireSectionPaymentData()

        mBinding.setPaymentSection(data)


        // A null at any step of this chain adds no bullets. Each row is inflated with attachToRoot
        // false and then added by hand, so rows appear in the order of the list.
        data.payPalDescriptionDetails?.detailedPoints?.bullets?.forEach {
            val bullet =
                ImageTextBinding.inflate(LayoutInflater.from(context), mBinding.secondLinearLayout, false)
            bullet.captionText.text = it.text?.plain
            bullet.captionText.setFontFromResource(ViewIds.bulletFont)
            bullet.imageView.setColorFilter(Color.BLACK)
            mBinding.secondLinearLayout.addView(bullet.root)
        }

        // The consent HTML is built in four parts: text, terms link, secondaryText, privacy link.
        // When termsAndConditions is null, the consent view is left untouched.
        data.termsAndConditions?.let { details ->
            mBinding.privacyPolicyConsent.setTextViewHTML("${details.text}${formatLink(details.termsAndConditionLink?.action?.url, details.termsAndConditionLink?.label)}${details.secondaryText}${
                formatLink(details.privacyPolicyLink?.action?.url, details.privacyPolicyLink?.label)
            }")

        }
        // The next control carries a MinoLioSelraNo, so its click reaches the handling
        // branch in setSectionViewActions through this holder.
        mBinding.bottomController.bindControls(
            nextControlViewData = NextControlViewData(
                action = MinoLioSelraNo(title = "next"),
                label = getString(MinoLioStrings.nextButtonTitle),
                style = StylingButtonID.PRIMARY.id
            ),
            closeControlViewData = data.closeControl,
            actionListener = this
        )
    }


    /**
     * Only click actions carrying MinoLioSelraNo are handled; any other action is
     * ignored.
     */
    override fun setSectionViewActions(sectionViewActions: SectionViewAction) {
        (sectionViewActions as? SectionViewAction.ClickAction)?.action?.let { action ->
            if (action is MinoLioSelraNo) {
                // Set on the shared view model before the request data is filled in.
                viewModel.selectedIndex = 0

                // The loading flag is raised before the action is handed off.
                viewModel.loadingState.set(true)
                // When no pay request exists, the merchant code is skipped, but the action is
                // still handled below.
                viewModel.payRequestData
                    ?.setOffsiteData(
                        OffsideRequestData(
                            merchantCode = viewModel.requireSectionPaymentData().merchantCode
                        )
                    )

                // This fragment is passed in as the callback for the handler.
                MinoLioActionHandler.handleAction(selraNo = action, callback = this)
            }
        }
    }

    /**
     * Hides the app bar and every other pane, so only the error view stays visible.
     */
    override fun showErrorView(message: String?) {
        mBinding.appBar.setGone()
        mBinding.loadingIndicator.setGone()
        mBinding.scrollView.setGone()
        mBinding.emptyView.setGone()
        mBinding.errorView.setVisible()

    }

    /**
     * Reached when the navigation arguments carry no payment data. The toolbar is hidden along
     * with the content.
     */
    fun showEmptyView() {
        mBinding.appBar.setGone()
        mBinding.loadingIndicator.setGone()
        mBinding.errorView.setGone()
        mBinding.scrollView.setGone()
        mBinding.emptyView.setVisible()
    }

    /**
     * The title comes from the shared view model, so this call must follow the assignment in
     * onViewCreated.
     */
    private fun initToolbar() {
        mBinding.apply {
            toolbar.setupToolbar(
                requireActivity(),
                viewModel.requireSectionPaymentData().title,
                AuthStateManager.navigationIcon
            )
        }
    }

    companion object

}
