/*
 * Shows a list of offline payment methods for the ad-creation flow and writes the chosen one back
 * into a view model shared across the activity. On view creation the nav argument paymentCashData
 * is stored in that view model and one row is built per item. Tapping a row flips the items'
 * selected flags so that only that row is selected. The SubmitSelraNo action looks up the first
 * selected item, records its one-based position and provider data on the view model and pops back,
 * while MinoLioSelraNo resets the selection and pops back. Without argument data only the empty
 * view is shown.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.globalsellmodule.data.entity.request.OffsideRequestData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction

import app.extensions.emptyString
import app.extensions.setFontFromResource
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupToolbar
import au.com.sollatra.basemodule.util.ImageUtils
import resources.AppResources
import app.injection.Drawables
import app.injection.LayoutIds
import app.injection.ViewIds
import app.sectionview4.SectionViewActionsHolder
import app.ui2.ViewBindingAdapters

import dagger.hilt.android.AndroidEntryPoint

import minolio.databinding.PaymentMethodItemBinding
import minolio.databinding.SellerCreateAdPaymentSectionBinding

import colors.ColorResolver

@AndroidEntryPoint
class SellerCreateAdPaymentCashFragment : Hilt_SellerCreateAdPaymentCashFragment(), SectionViewActionsHolder {
    override fun tagName() = "SellerCreateAdPaymentCashFragment"

    /**
     * Set in onCreateView, and every view helper below reads it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var mBinding: SellerCreateAdPaymentSectionBinding
    private var title = String.emptyString()

    /**
     * Activity-scoped, so the selection, selectedIndex and payRequestData written here are still
     * there for whichever screen is shown after popBackStack.
     */
    private val viewModel: SellerCreateAdPaymentViewModel by activityViewModels()

    override fun isFullScreen(): Boolean = true

    override fun layoutId(): Int = LayoutIds.SELLER_CREATE_AD_PAYMENT_CASH

    private val navArgs by navArgs<SellerCreateAdPaymentCashFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = SellerCreateAdPaymentSectionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the argument is null, the view model is left untouched and the toolbar and rows are
        // never built.
        navArgs.paymentCashData?.let {
            // Must come first, because populatePaymentMethods and initToolbar both read the
            // section back through requireSectionPaymentData.
            viewModel.sectionPaymentData = it
            populatePaymentMethods()
            initToolbar()
        } ?: showEmptyView()
    }


    /**
     * Toggles only valueText between VISIBLE and INVISIBLE, and INVISIBLE keeps the space it takes
     * in the layout.
     */
    private fun setLoadingVisible(isVisible: Boolean) {
        mBinding.valueText.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun resetState() {
        viewModel.clearRequestState()
        viewModel.deselectPaymentMethods()
    }

    override fun setSectionViewActions(sectionViewActions: SectionViewAction) {
        // The cast assumes every action delivered here is a ClickAction, so another subtype throws
        // ClassCastException, and an action matching neither branch does nothing.
        when ((sectionViewActions as SectionViewAction.ClickAction).action) {
            is SubmitSelraNo -> {
                // If no item is selected, or the list is null, nothing is saved, the screen stays
                // open and valueText is made visible instead.
                findSelectedPaymentMethod(viewModel.requireSectionPaymentData().items)?.let {
                    setLoadingVisible(false)
                    // selectedIndex is one-based: a selection in the third row (index 2) stores 3.
                    viewModel.selectedIndex = it.second + 1
                    viewModel.loadingState.set(true)

                    // Skipped when payRequestData is null, but the screen still pops back.
                    viewModel.payRequestData?.setOfflinePaymentData(
                        OffsideRequestData(
                            provider = it.first.provider,
                            merchantCode = it.first.merchantCode
                        )
                    )
                    findNavController().popBackStack()
                } ?: setLoadingVisible(true)
            }

            is MinoLioSelraNo -> {
                // Resets the shared view model's request state and selection before leaving.
                resetState()
                findNavController().popBackStack()
            }
        }
    }

    // Returns the first selected payment method together with its position in the list.
    private fun findSelectedPaymentMethod(
        items: List<PaymentMethodItemViewData>?
    ): Pair<PaymentMethodItemViewData, Int>? {
        // A null selected flag counts as unselected, so with several selected items the lowest
        // index wins, and a null or empty list yields null.
        items?.forEachIndexed { index, item ->
            if (item.selected == true) {
                return item to index
            }
        }
        return null
    }

    /**
     * Each logo is 30dp tall, with its width following the image's aspect ratio through
     * adjustViewBounds and a 10dp end margin separating it from the next.
     */
    private fun createLogoImageView(logoUrl: String): ImageView {
        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dpToPx(30)
            ).apply {
                marginEnd = dpToPx(10)
            }
            adjustViewBounds = true
            ImageUtils.loadImage(this, logoUrl)
        }
    }

    /**
     * One detail line with 5dp top and bottom padding and 14sp text.
     */
    private fun createDetailTextView(detail: String): TextView {
        return TextView(context).apply {
            text = detail
            setPadding(0, dpToPx(5), 0, dpToPx(5))
            textSize = 14f
            setFontFromResource(ViewIds.FONT_ROBOTO_MEDIUM)
            setTextColor(ColorResolver.resolveColor(context, AppResources.DETAIL_TEXT_COLOR))
        }
    }

    private fun populatePaymentMethods() {
        val paymentMethodBindings = mutableListOf<PaymentMethodItemBinding>()
        // Called before any row is bound, so rows are built from the data after deselection.
        viewModel.deselectPaymentMethods()
        val rootData = viewModel.requireSectionPaymentData()

        mBinding.setSectionData(rootData)
        // Rows are inflated with attachToRoot false and added to actionBar by hand only after
        // their click listener is set.
        rootData.items?.forEach { item ->
            val itemBinding = PaymentMethodItemBinding.inflate(
                LayoutInflater.from(context),
                mBinding.actionBar,
                false
            ).apply {
                setItem(item)

                item.logoUrls?.forEach { logoUrl ->
                    rightContainer.addView(createLogoImageView(logoUrl))
                }

                item.details?.forEach { detail ->
                    leftContainer.addView(createDetailTextView(detail))
                }
            }
            paymentMethodBindings.add(itemBinding)

            // Deselect every other payment method, then mark the tapped one as selected.
            itemBinding.rootLayout.setOnClickListener {
                setLoadingVisible(false)
                // Binding i pairs with rootData.items[i] because bindings are added in the same
                // order as items. The tapped row is recognised by its iconView.
                paymentMethodBindings.forEachIndexed { i, b ->
                    if (b.iconView != itemBinding.iconView) {
                        rootData.items?.get(i)?.selected = false
                        updatePaymentItemState(b, Drawables.PAYMENT_METHOD_BACKGROUND_UNSELECTED, false)
                    }
                }
                item.selected = true
                // Only the tapped row gets the selected background and icon, and item.selected was
                // set to true just above, so the !! holds.
                updatePaymentItemState(itemBinding, Drawables.PAYMENT_METHOD_BACKGROUND_SELECTED, item.selected!!)
            }
            mBinding.actionBar.addView(itemBinding.root)
        }
        // Passes this fragment as the SectionViewActionsHolder for the next and close controls.
        mBinding.bottomController.bindControls(
            rootData.nextControl,
            rootData.closeControl,
            this
        )
    }

    /**
     * Keeps a row's background drawable and its icon in step with the given selection.
     */
    private fun updatePaymentItemState(
        paymentBinding: PaymentMethodItemBinding,
        drawableRes: Int,
        isSelected: Boolean
    ) {
        paymentBinding.rootLayout.background =
            ContextCompat.getDrawable(requireContext(), drawableRes)
        ViewBindingAdapters.bindSelectedItemIcon(paymentBinding.iconView, isSelected)
    }

    private fun initToolbar() {
        mBinding.toolbar.setupToolbar(
            requireActivity(),
            viewModel.requireSectionPaymentData().title,
            AppResources.TOOLBAR_COLOR
        )
    }

    companion object

    /**
     * Hides every other state view so only the empty view remains, and showErrorView below does
     * the same for the error view.
     */
    fun showEmptyView() {
        mBinding.appBar.setGone()
        mBinding.loadingIndicator.setGone()
        mBinding.errorView.setGone()
        mBinding.scrollView.setGone()
        mBinding.emptyView.setVisible()
    }

    override fun showErrorView(message: String?) {
        mBinding.appBar.setGone()
        mBinding.loadingIndicator.setGone()
        mBinding.scrollView.setGone()
        mBinding.emptyView.setGone()
        mBinding.errorView.setVisible()
    }
}
