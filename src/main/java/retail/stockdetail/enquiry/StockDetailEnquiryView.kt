/*
 * Renders the enquiry part of a stock detail screen as one section view. bind walks a list of
 * section view data and, keyed on each section's type string, fills and shows the matching card or
 * contact block in a single inflated binding. Actions from those cards come back through the
 * listener callbacks. These update the shared EnquiryFormDialogViewModel (extra controls, text
 * fields, enabled flag) or pass navigation to the parent fragment's manager or the adapter
 * listener. A global layout listener and a view state observer close an open tooltip when the
 * width changes or the state becomes Loaded. Both are removed on detach. A spacer grows once per
 * section kind through the setHeight...ForSection2 methods.
 */
package retail.stockdetail.enquiry

import android.content.Context
import android.graphics.Rect
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import app.base.BaseSectionView
import app.databinding.StockDetailEnquiryBinding
import app.enquiryform.EnquiryFormAdapter
import app.enquiryform.TextFieldViewHolder
import app.controlform.ui.ControlFormListener
import app.extensions.setGone
import app.extensions.setVisible
import app.html.links.HtmlLinks
import com.klinker.android.link_builder.applyLinks
import app.options.sheet.DialogNavigator
import app.sectionview4.SectionViewActionsHolder
import tooltip.TooltipPopup

import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.EnquiryViewState
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.SydaVelVD
import au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia.ContactSellerPrivacyProtectSectionVD
import au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia.ContactSellerPrivateSectionVD
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryLinkViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.detail.dealerCellEnquire.DealerCellSectionVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.contactsellerdealer.ContactSellerDealerSectionVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.SellerProfileSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerlocationinfotype.SellerLocationInfoTypeSectionVD
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import au.com.sollatra.retailbasemodule.sectionview.enquiry.action.EditContactDetailsActionVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.sectionview.sydavel.SydaVelViewComponent
import au.com.sollatra.retailbasemodule.sectionview.sellerProfile.SellerProfileSectionViewComponent
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Holds one binding inflated in init. The lateinit fields are assigned by bind and read by the
 * listener callbacks, so a callback that runs before bind throws
 * UninitializedPropertyAccessException.
 */
@Instrumented
class StockDetailEnquiryView(
    context: Context,
    stockDetailAdapterListener: SectionViewActionsHolder,
) : BaseSectionView(context), EnquiryFormListener,
    SellerProfileSectionViewComponent.SellerProfileListener {
    private var binding: StockDetailEnquiryBinding? = null
    /**
     * Assigned in bind. openParentDialog and navigateForAction use it to reach a fragment manager.
     */
    private lateinit var parentFragment: Fragment

    /**
     * Kotlin runs init blocks and property initializers in textual order, so this runs before the
     * fields declared below it are set. initBinding must not read tooltip, viewStateObserver or
     * any later field, since they are still unset here.
     */
    init {
        initBinding()
    }

    /**
     * Only a host context that is a BaseActivity gets the observer. The second, unchecked cast is
     * reached only after the first one succeeded. The observer is registered once at a time and is
     * removed while this view is detached.
     */
    private fun observeViewState() {
        // The flag is set only on the path from a contactSellerDealer section. onAttachedToWindow
        // checks it, so a view that never bound that section never observes. It is set even when
        // the context is not a BaseActivity.
        viewStateObserved = true
        (binding?.root?.context as? BaseActivity)?.viewState()?.removeObserver(viewStateObserver)
        (binding?.root?.context as? BaseActivity)?.viewState()?.observe(binding?.root?.context as BaseActivity, viewStateObserver)
    }

    /**
     * Starts false and is never reset, so once it is set, every later attach registers the
     * observer again.
     */
    private var viewStateObserved: Boolean = false
    /**
     * Only Loaded acts. Every other state, including null, falls through the when and does
     * nothing.
     */
    private val viewStateObserver = Observer<EnquiryViewState?> {
        when(it) {
            EnquiryViewState.Loaded -> dismissTooltip()
        }
    }

    /**
     * Acts on the popup most recently built by showTooltip. The reference is kept after dismiss,
     * so a later call checks the same popup again.
     */
    private fun dismissTooltip() {
        with(tooltip) {
            if (isNonNullTrue(this?.isShowing())) {
                this?.dismiss()
            }
        }
    }

    /**
     * Needs parentFragment from bind. The dialog goes to that fragment's parentFragmentManager,
     * not to this fragment's child manager.
     */
    private fun openParentDialog(dialog: DialogFragment) {
        with(parentFragment.parentFragmentManager) {
            DialogNavigator.show(dialog, this)
        }
    }

    /**
     * Holds only the latest popup. showTooltip overwrites it, and dismissTooltip and the observers
     * act on that one.
     */
    private var tooltip: TooltipPopup? = null
    /**
     * Public and lateinit. bind assigns it, and setEnquiryFormAdapter, onActionClicked and the
     * control callbacks read it.
     */
    lateinit var enquiryFormDialogViewModel: EnquiryFormDialogViewModel
    /**
     * Width seen on the last global layout pass. It starts at 0, so the first layout at, say, 1080
     * px counts as a change and calls dismissTooltip once. Later passes at 1080 do nothing.
     */
    private var lastWidth: Int = 0
    /**
     * Kept so bind can remove the previous listener before adding a new one, and so
     * onDetachedFromWindow can remove it.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Makes setupEnquiryForm run at most once for the life of this view, even when bind runs again
     * with another enquiryForm section.
     */
    private var enquiryFormShown: Boolean = false
    /**
     * Each of these flags lets its matching setHeight...ForSection2 method add height to the
     * spacer only once. None of them is ever reset.
     */
    private var commentHeightApplied: Boolean = false
    private var rallaRelHeightApplied: Boolean = false
    private var relatedStockHeightApplied: Boolean = false
    private var garlaRiaHeightApplied: Boolean = false
    private var inHouseHeightApplied: Boolean = false
    private var redBookHeightApplied: Boolean = false
    private var reportAdHeightApplied: Boolean = false
    private var sellerLocationHeightApplied: Boolean = false
    private var repaymentHeightApplied: Boolean = false
    private var repaymentV2HeightApplied: Boolean = false
    /**
     * Taken from the constructor. onActionSelected forwards converted actions to it.
     */
    private var adapterListener: SectionViewActionsHolder? = stockDetailAdapterListener
    /**
     * Stores the adapter as form metadata on the shared view model. Calling this before bind
     * throws, because the view model is lateinit.
     */
    override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {
        enquiryFormDialogViewModel.formMetadata = adapter
    }

    /**
     * Appends the control unless an entry with the same id is already present. Example: with ids
     * [a, b] in the list, editing b leaves the list as it is and editing c appends c. A null
     * controlVD is never added. A list entry with a null id matches any control whose id is null.
     */
    private fun addControlIfAbsent(controlVD: ControlVD?) {
        var found = false
        enquiryFormDialogViewModel.extraControls.forEach { control ->
            if(control?.id == controlVD?.id) {
                found = true
            }
        }
        if(!found && controlVD != null) {
            enquiryFormDialogViewModel.extraControls.add(controlVD)
        }
    }

    private fun initBinding() {
        // Inflated with attachToParent false, so nothing is added to this view until the root is
        // passed to setContentView.
        binding = StockDetailEnquiryBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    private fun onContactSellerDealerClicked(vd: ContactSellerDealerSectionVD?, view: View) {
        // A null section or null tooltipText still opens a tooltip, with empty text.
        showTooltip(view, vd?.tooltipText ?: "")
    }

    private fun onPrivacyProtectClicked(vd: ContactSellerPrivacyProtectSectionVD?, view: View) {
        showTooltip(view, vd?.tooltipText ?: "")
    }

    private fun onContactSellerPrivateClicked(vd: ContactSellerPrivateSectionVD?, view: View) {
        // Only a section with a viewButton reaches the listener. buttonListener is lateinit and
        // comes from bind.
        vd?.viewButton?.let { buttonListener.onContactSeller(it) }
    }

    /**
     * Reads the anchor's visible rectangle in root coordinates, picks a side, and then builds a
     * new popup that replaces the stored tooltip reference.
     */
    private fun showTooltip(view: View, item: String) {

        val viewDimensions = Rect()
        view.getGlobalVisibleRect(viewDimensions)

        // Example: on a screen 2000 px tall the middle is 1000. An anchor whose bottom is at 1000
        // gets 80 (below), and one at 1001 gets 48 (above).
        val screenMiddle = getScreenHeight() / 2

        // The side the tooltip shows on (80 is Gravity.BOTTOM, 48 Gravity.TOP) depends on whether
        // the anchor ends in the upper or the lower half of the screen.
        val tooltipGravity = when (viewDimensions.bottom <= screenMiddle) {
            true -> Gravity.BOTTOM // Upper screen area.
            false -> Gravity.TOP // Lower screen area.
        }

        // Closes on touch. The stored reference also lets the layout listener and the view state
        // observer close it.
        tooltip = TooltipPopup.Builder(view.context)
            .anchorView(view)
            .text(item)
            .maxWidth(500f)
            .arrowDirection(2)
            .gravity(tooltipGravity)
            .dismissOnTouch(true)
            .build()
        tooltip?.show()
    }

    private fun setContactSellerLocation(contactSellerDealerSectionVD: SellerLocationInfoTypeSectionVD?) {
        // A null section clears both texts instead of keeping the earlier values.
        binding?.sellerLocationTitle?.text = contactSellerDealerSectionVD?.title
        binding?.sellerLocationSubtitle?.text = contactSellerDealerSectionVD?.subtitle
    }

    private fun setEnquiryContactSellerDealer(vd: ContactSellerDealerSectionVD?) {
        // Only this section type registers the view state observer, so a tooltip opened from its
        // info icon closes once the state becomes Loaded.
        observeViewState()
        binding?.apply {
            contactSellerDealerContainer.visibility = View.VISIBLE
            containerCarCode.visibility = View.VISIBLE
            // Dealer sections show the number and the call code directly, so the contact button
            // stays hidden.
            buttonContactSeller.visibility = View.GONE

            // The subtitle is only ever hidden here. If the text is present it keeps its layout
            // visibility and its text is set.
            if (vd?.subTitle.isNullOrEmpty()) {
                subtitleText.visibility = View.GONE
            } else {
                subtitleText.text = vd?.subTitle
            }

            // The footer is parsed as HTML. Like the subtitle, it is only ever hidden here and
            // never made visible again.
            if (vd?.footerText.isNullOrEmpty()) {
                footerText.visibility = View.GONE
            } else {
                footerText.text = Html.fromHtml(vd?.footerText)
            }

            titleText.text = vd?.title

            numberDisplayText.text = vd?.numberForDisplay

            carCodeLabel.text = vd?.callConnectCodeText

            carCodeText.text = vd?.callConnectCode

            // The tapped view is passed on so the tooltip anchors to the info icon itself.
            infoCallToolTip.setOnClickListener {
                onContactSellerDealerClicked(
                    vd,
                    it
                )
            }
        }
    }

    /**
     * Unlike the dealer variant, this does not register the view state observer and always sets
     * the footer, with a null footer treated as empty.
     */
    private fun setEnquiryContactSellerPrivacyProtect(vd: ContactSellerPrivacyProtectSectionVD?) {
        binding?.apply {
            contactSellerDealerContainer.visibility = View.VISIBLE
            privacyProtectContainer.visibility = View.VISIBLE

            binding?.buttonContactSeller?.setGone()

            titleText.text = vd?.title

            numberDisplayText.text = vd?.numberForDisplay

            footerText.text = Html.fromHtml(vd?.footerText ?: "")
            // Links are pulled from the raw HTML string, not from the parsed text, and an empty
            // list is used when building returns null.
            footerText.applyLinks(HtmlLinks.buildListItems(HtmlLinks.extractLinks(vd?.footerText ?: ""), context).orEmpty())

            infoCallToolTip.setOnClickListener { onPrivacyProtectClicked(vd, it) }
        }
    }

    /**
     * With a view button, the block switches to button mode: the number and the info icon are
     * hidden and the button carries the button's title. Without one, the number and the info icon
     * are shown.
     */
    private fun setEnquiryContactSellerPrivate(vd: ContactSellerPrivateSectionVD?) {
        binding?.apply {
            val contactButton = vd?.viewButton

            if (contactButton != null){
                infoCallToolTip.setGone()
                containerNumberDisplay.setGone()

                buttonContactSeller.setVisible()
                buttonContactSeller.text = contactButton.title
                buttonContactSeller.setOnClickListener { view -> onContactSellerPrivateClicked(vd, view) }
            }else {
                buttonContactSeller.setGone()
                infoCallToolTip.setVisible()
                containerNumberDisplay.setVisible()

                numberDisplayText.text = vd?.numberForDisplay
            }

            contactSellerDealerContainer.setVisible() // We want the Enquiry container to be visible for Private sellers
            // The call code and footer are hidden for every private section, whether or not it has
            // a button.
            containerCarCode.setGone()
            containerFooter.setGone()

            titleText.text = vd?.title
            // Unlike the dealer path, the subtitle text is set even when null or empty, and its
            // visibility is left as it is.
            subtitleText.text = vd?.subTitle
        }
    }

    /**
     * Stores the collaborators first because the section handlers below read buttonListener,
     * parentFragment and the view model. It then swaps in a new global layout listener and applies
     * each section by its sectionType string. A null or unknown type is skipped. A repeated type
     * is applied again, and the later section overwrites the views they share.
     */
    fun bind(
        parentFragment: Fragment,
        enquiryFormDialogViewModel: EnquiryFormDialogViewModel,
        stockDetailDataShareViewModel: EnquiryLinkViewModel,
        sections2: List<SectionViewData>?,
        listener: SydaVelViewComponent.SydaVelListener,
        isGTS: Boolean
    ) {
        buttonListener = listener
        this.parentFragment = parentFragment

        this.enquiryFormDialogViewModel = enquiryFormDialogViewModel
        // Removing the old listener before adding keeps a single listener registered across
        // repeated bind calls.
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Example: a layout pass at 1080 after 720 updates lastWidth and closes the tooltip. A
            // pass at 1080 again does nothing.
            if (lastWidth != width) {
                lastWidth = width
                // the view width changed since the last layout
                dismissTooltip()
            }
        }
        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)

        sections2?.forEach { section ->
            section.sectionType?.let {
                    sectionType ->
                when (sectionType) {
                    "sellerLocationInfo" -> setContactSellerLocation(section as? SellerLocationInfoTypeSectionVD)
                    "contactSellerPrivate" -> setEnquiryContactSellerPrivate(section as? ContactSellerPrivateSectionVD)
                    "sellerProfileHeaderSection" -> {
                        binding?.sellerProfileCard?.setVisible()
                        // These cases use hard casts: a section whose type string says
                        // sellerProfileHeaderSection, sydaVel or dealerCellEnquire but whose class
                        // differs throws ClassCastException. The other cases use as? and pass null
                        // on.
                        section as SellerProfileSectionViewData
                        binding?.sellerProfileViewComponent?.bind(section, this)
                    }
                    "sydaVel" -> {
                        binding?.sydaVelCard?.setVisible()
                        val vd = (section as SydaVelVD)
                        binding?.sydaVelViewComponent?.bindData(vd, buttonListener)
                    }
                    "contactSellerPrivacyProtect" -> setEnquiryContactSellerPrivacyProtect((section as? ContactSellerPrivacyProtectSectionVD))
                    "contactSellerDealer" -> setEnquiryContactSellerDealer(section as? ContactSellerDealerSectionVD)
                    "dealerCellEnquire" ->  {
                        binding?.dealerCellCard?.setVisible()
                        val vd = (section as DealerCellSectionVD)
                        // The api query, network id and silo are read from the view model when
                        // bind runs.
                        binding?.dealerCellViewComponent?.setSectionData(vd, enquiryFormDialogViewModel.formParams?.apiQuery, enquiryFormDialogViewModel.networkId, enquiryFormDialogViewModel.silo)
                    }

                    "enquiryForm" -> {
                        if(!enquiryFormShown) {
                            enquiryFormShown = true
                            this.binding?.enquiryFormViewComponent?.let {
                                it.setVisible()
                                it.setupEnquiryForm(
                                    parentFragment,
                                    enquiryFormDialogViewModel,
                                    stockDetailDataShareViewModel,
                                    this,
                                    section as? EnquiryFormViewData,
                                    isGTS
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    lateinit var buttonListener: SydaVelViewComponent.SydaVelListener
    /**
     * Enquiry-now actions are tracked and then posted with the view model's network id.
     * Edit-contact actions post the default action. Any other action, including null, goes to
     * navigateForAction, which opens its dialog through the parent fragment's manager.
     */
    override fun onActionClicked(action: SelraNo?) {
        when (action) {
            is EnquiryNowActionVD -> {
                val tracker = enquiryFormDialogViewModel.baseTracker
                tracker.track(action.trackingViewData)
                enquiryFormDialogViewModel.postEnquiryNowActionForNetwork(
                    action,
                    enquiryFormDialogViewModel.networkId
                )
            }
            is EditContactDetailsActionVD -> {
                enquiryFormDialogViewModel.postDefaultAction()
            }
            else -> {
                navigateForAction(action, { detailsEnquiryAlertDialogFragment ->
                    openParentDialog(
                        detailsEnquiryAlertDialogFragment
                    )
                }, parentFragment)
            }
        }
    }

    override fun onControlChecked(item: ControlVD?, isChecked: Boolean) {
        // Looks the control up by equality, not by id as addControlIfAbsent does. If no entry
        // matches, the checked state is dropped.
        enquiryFormDialogViewModel.extraControls.firstOrNull {
            it == item
        }?.let {
            it.value = isChecked
        }
    }

    /**
     * Each edit records the control once per id, appends the text field holder on every call,
     * replaces the form listener when one is given, and enables the form.
     */
    override fun onControlEdited(
        controlVD: ControlVD?,
        textFieldVH: TextFieldViewHolder?,
        editDataListener: ControlFormListener?
    ) {
        addControlIfAbsent(controlVD)
        textFieldVH?.let { enquiryFormDialogViewModel.enquiryFields.add(it) }
        editDataListener?.let { enquiryFormDialogViewModel.formDetails = it }
        enquiryFormDialogViewModel.enabledFlag = true
    }

    /**
     * Re-registers the observer removed on detach, but only if observeViewState ran before.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (viewStateObserved) {
            observeViewState()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both registrations are removed so the tree observer and the activity's view state stop
        // calling into a detached view.
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        (binding?.root?.context as? BaseActivity)?.viewState()?.removeObserver(viewStateObserver)
    }

    /**
     * Sets the spacer to the given height plus a fixed 100, so 400 gives 500. It has no guard flag
     * and does not read the spacer's current height.
     */
    fun setHeightForSection2(height: Int) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height + 100
        )
        binding?.section2Spacer?.layoutParams = params
    }

    /**
     * Adds this section's height plus 50 on top of the spacer's current measured height, once.
     * Example: a 500 px spacer and a height of 300 give 850. The measured height only changes
     * after the next layout, so two calls before a layout both start from the old value.
     */
    fun setHeightRedBookForSection2(height: Int) {
        if (!redBookHeightApplied) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (binding?.section2Spacer?.height ?: 0) + height + 50
            )
            binding?.section2Spacer?.layoutParams = params
            redBookHeightApplied = true
        }
    }

    /**
     * Same once-only rule, with its own flag, so different sections add up. After the red book
     * step gives 850 and a layout runs, a report ad of 200 gives 1100.
     */
    fun setHeightReportAdForSection2(height: Int) {
        if (!reportAdHeightApplied) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (binding?.section2Spacer?.height ?: 0) + height + 50
            )
            binding?.section2Spacer?.layoutParams = params
            reportAdHeightApplied = true
        }
    }

    /**
     * Same rule, guarded by sellerLocationHeightApplied.
     */
    fun setHeightSellerLocationForSection2(height: Int) {
        if (!sellerLocationHeightApplied) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (binding?.section2Spacer?.height ?: 0) + height + 50
            )
            binding?.section2Spacer?.layoutParams = params
            sellerLocationHeightApplied = true
        }
    }

    /**
     * Same rule, guarded by commentHeightApplied.
     */
    fun setHeightCommentForSection2(height: Int) {
        if (!commentHeightApplied) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (binding?.section2Spacer?.height ?: 0) + height + 50
            )
            binding?.section2Spacer?.layoutParams = params
            commentHeightApplied = true
        }
    }

    /**
     * Same rule, guarded by relatedStockHeightApplied.
     */
    fun setHeightRelatedStockForSection2(height: Int) {
        if (!relatedStockHeightApplied) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (binding?.section2Spacer?.height ?: 0) + height + 50
            )
            binding?.section2Spacer?.layoutParams = params
            relatedStockHeightApplied = true
        }
    }

    /**
     * Same rule, guarded by garlaRiaHeightApplied.
     */
    fun setHeightGarlaRiaForSection2(height: Int) {
        if (!garlaRiaHeightApplied) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (binding?.section2Spacer?.height ?: 0) + height + 50
            )
            binding?.section2Spacer?.layoutParams = params
            garlaRiaHeightApplied = true
        }
    }

    /**
     * Same rule, guarded by inHouseHeightApplied.
     */
    fun setHeightInHouseForSection2(height: Int) {
        if (!inHouseHeightApplied) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (binding?.section2Spacer?.height ?: 0) + height + 50
            )
            binding?.section2Spacer?.layoutParams = params
            inHouseHeightApplied = true
        }
    }

    /**
     * Same rule, guarded by repaymentHeightApplied. It is separate from the V2 flag, so both can
     * add height.
     */
    fun setHeightRepaymentForSection2(height: Int) {
        if (!repaymentHeightApplied) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (binding?.section2Spacer?.height ?: 0) + height + 50
            )
            binding?.section2Spacer?.layoutParams = params
            repaymentHeightApplied = true
        }
    }

    /**
     * Same rule, guarded by repaymentV2HeightApplied.
     */
    fun setHeightRepaymentV2ForSection2(height: Int) {
        if (!repaymentV2HeightApplied) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (binding?.section2Spacer?.height ?: 0) + height + 50
            )
            binding?.section2Spacer?.layoutParams = params
            repaymentV2HeightApplied = true
        }
    }

    /**
     * Same rule, guarded by rallaRelHeightApplied.
     */
    fun setHeightRallaRelForSection2(height: Int) {
        if (!rallaRelHeightApplied) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (binding?.section2Spacer?.height ?: 0) + height + 50
            )
            binding?.section2Spacer?.layoutParams = params
            rallaRelHeightApplied = true
        }
    }

    /**
     * Converts the action with SectionViewAction.fromAction and passes it to the constructor's
     * listener. Nothing happens when that listener is null.
     */
    override fun onActionSelected(action: SelraNo) {
        adapterListener?.setSectionViewActions(SectionViewAction.fromAction(action))
    }
}
