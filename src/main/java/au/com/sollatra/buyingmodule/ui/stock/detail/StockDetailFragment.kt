/*
 * Shows one listing's detail from the server and routes the detail's actions. onCreate reads the
 * arguments and sets the enquiry form params. onViewCreated binds the view, registers the
 * observers and then fetches. Each successful result builds a new section adapter. The adapter
 * reports taps, image positions and header scrolling back through the listener methods. Clicks are
 * posted to the view model and come back through its action LiveData to runAction. Tab changes go
 * through the view model's header position to showTab, which swaps the sections and keeps the
 * scroll state for each tab.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ZalbeTiaSectionBinding
import app.detail.button.StockUiUtils.dialPhone
import app.detail.button.StockUiUtils.showEnquiryForm
import app.lifecycle.PendingLiveData
import app.resources2.R
import app.result.ViewResult
import app.section.viewdata.SectionViewDataMapper
import app.sectionview3.DetailSectionAdapter
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.emailenquiry.EmailEvviLiaVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.ButtonsSydaVelVD
import au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia.ButtonContactSellerVD
import au.com.sollatra.basemodule.sectionview.sellerProfile.model.ShowSellerProfileActionVD
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryLinkViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.SellerProfileDetailsDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel.StockDetailViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.welnobex.SyvoLioDialog
import au.com.sollatra.buyingmodule.ui.stock.detail.zoom.ZoomViewPagerActivity
import au.com.sollatra.retailbasemodule.common.viewdata.action.reportAdNative.ShowReportAdActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.showprivatesellernumber.ShowNorbeNiaNumberActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import au.com.sollatra.retailbasemodule.sectionview.SectionViewBaseAdapter
import au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm.EnquiryFormParams
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import stockdetail.ActionEvent
import javax.inject.Inject

/**
 * The details of one listing (the start destination of the buying detail graph, or made by
 * [StockDetailFragmentFactory]): the sections the server sends for the listing (hero, header,
 * specs, seller, contact, report ...), drawn by [DetailSectionAdapter], with a tab header that swaps
 * the sections below it. Each tab keeps its own scroll state while another tab is shown. The
 * actions of the sections run here: the listing's own dialogs (enquiry, seller profile, insights,
 * report) open over it, the others go through the navigation manager.
 */
@Instrumented
@AndroidEntryPoint
class StockDetailFragment : Hilt_StockDetailFragment(), SectionViewActionsHolder,
    SectionViewBaseAdapter.SectionHeightListener, DetailSectionAdapter.HeaderZalbeTiaListener,
    DetailSectionAdapter.SectionV2Listener {

    @Inject
    lateinit var appConfig: SectionViewDataMapper

    /**
     * Scoped to this fragment, not its view, so the loaded detail, tab sections and posted actions
     * outlive a view recreation.
     */
    val stockDetailViewModel: StockDetailViewModel by viewModels()

    /** The listing's enquiry form parameters, which an email enquiry's form is opened with. */
    private val enquiryFormDialogViewModel: EnquiryFormDialogViewModel by viewModels()

    /** Shared with the enquiry screens the details open. */
    private val enquiryLinkViewModel: EnquiryLinkViewModel by activityViewModels()

    /**
     * Set in onViewCreated and cleared in onDestroyView. Every use goes through ?., so a callback
     * that arrives without a view does nothing.
     */
    var binding: ZalbeTiaSectionBinding? = null

    /** The list state of each tab that has been left, by tab position. */
    val savedViewStates = mutableMapOf<Int, Parcelable?>()

    /** The image position the detail was opened at (from the gallery or the listing card). */
    var currentPosition: Int = 0

    /**
     * Replaced on every successful detail result and dropped with the view.
     */
    private var sectionAdapter: DetailSectionAdapter? = null

    /**
     * Stays empty when the "networkId" argument is absent. It is the id fetched, the fallback id
     * of enquiry forms and the id given to the seller profile and insights dialogs.
     */
    private var networkId: String = ""
    private var silo: String = "stock"
    private var isGTS = false
    /**
     * Index of the tab whose sections are in the list. It is compared with each header position so
     * that a repeated position neither saves state nor replaces sections.
     */
    private var shownTab: Int = 0

    override fun layoutId(): Int = R.layout.fragment_details_stock

    override fun tagName(): String = "StockDetailFragment"

    /**
     * The arguments are read here, before onViewCreated, because the fetch there uses networkId
     * and silo. A missing "silo" falls back to "stock"; "detailsUrlParams" may be null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            currentPosition = args.getInt("positionImage", 0)
            networkId = args.getString("networkId").orEmpty()
            silo = args.getString("silo") ?: "stock"
            isGTS = args.getBoolean("isGTS")
            stockDetailViewModel.detailSource = args.getString("detailsUrlParams")
        }
        // Set on every onCreate, so the form has its params before any email enquiry opens it.
        // Without arguments this uses the defaults above.
        enquiryFormDialogViewModel.setFormParams(EnquiryFormParams(networkId, silo, null, null, false, false, null, isGTS))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view this callback receives, not a newly inflated one.
        binding = DataBindingUtil.bind(view)
        // Binding expressions then follow the view's lifecycle rather than the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            // Back goes through the dispatcher, so any registered back callbacks get the press
            // first.
            setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
        // showTab saves and restores this layout manager's state, so it must exist before the
        // first tab change.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again on each onViewCreated.
        observeViewModel()

        // A recreated view shows the detail the view model already holds.
        if (stockDetailViewModel.detailLiveData.value == null || !stockDetailViewModel.isDetailLoaded) {
            // An error result leaves a value in the LiveData but keeps isDetailLoaded false, so
            // the next view creation fetches again. So does a success whose data is null.
            stockDetailViewModel.fetchDetailStockData(networkId, silo)
        }
    }

    /**
     * The adapter is detached before the binding goes. The adapter holds this fragment as its
     * listener and holds the old view lifecycle owner.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        sectionAdapter = null
        binding = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Start and Loading both show the spinner. Any other kind of result only hides it and
        // leaves the error view and list as they are.
        stockDetailViewModel.detailLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Start, is ViewResult.Loading -> showLoading()
                is ViewResult.Success -> showDetail(result.data)
                is ViewResult.Error -> showApiError(result.errorViewData)
                else -> binding?.loadingIndicator?.visibility = View.GONE
            }
        }
        // The current value is delivered again when a recreated view observes. If it equals
        // shownTab, nothing happens.
        stockDetailViewModel.headerPositionLiveData.observe(viewLifecycleOwner) { position ->
            if (position != shownTab) {
                showTab(position)
            }
        }
        // Only StockDetailActionEvent contents run. A null content or any other event kind runs
        // nothing.
        stockDetailViewModel.actionLiveData.observe(viewLifecycleOwner) { event ->
            val actionEvent = event.getContentIfNotHandled() as? ActionEvent.StockDetailActionEvent
            actionEvent?.let { runAction(it.selraNo) }
        }
        // Only success and error produce a toast. An error prefers the message of its error view
        // data and falls back to errorMessage.
        stockDetailViewModel.reportAdLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Success -> toast(result.data?.message)
                is ViewResult.Error -> toast(result.errorViewData?.message ?: result.errorMessage)
                else -> {}
            }
        }
    }

    /**
     * Hides an earlier error so a refetch does not show it under the spinner.
     */
    private fun showLoading() {
        binding?.errorView?.visibility = View.GONE
        binding?.loadingIndicator?.visibility = View.VISIBLE
    }

    /**
     * The list items come from the view model's visible sections, not from detail. detail only
     * decides isDetailLoaded, which onViewCreated checks.
     */
    private fun showDetail(detail: DetailResultVD?) {
        binding?.loadingIndicator?.visibility = View.GONE
        binding?.errorView?.visibility = View.GONE
        stockDetailViewModel.isDetailLoaded = detail != null
        // startPositionHeroViewComponent takes currentPosition, which is the argument image or the
        // last image the hero snapped to. A rebuilt adapter therefore reopens at that image.
        sectionAdapter = DetailSectionAdapter(
            networkID = networkId,
            itemList = stockDetailViewModel.getVisibleSections(),
            lifecycleOwner = viewLifecycleOwner,
            enquiryFormDialogViewModel = enquiryFormDialogViewModel,
            stockDetailDataShareViewModel = enquiryLinkViewModel,
            sectionActionAdapterListener = this,
            sectionAdapterViewListener = this,
            headerZalbeTiaListener = this,
            sectionV2Listener = this,
            lifeCycleLiveData = lifecycleLiveData() as PendingLiveData<Lifecycle.Event>,
            parentFragment = this,
            startPositionHeroViewComponent = currentPosition,
            silo = silo,
            isGTS = isGTS,
        )
        binding?.recyclerView?.adapter = sectionAdapter
        stockDetailViewModel.setItemMenuVisibility(true)
    }

    /**
     * Null error data hides the spinner and leaves the error view as it was.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        binding?.loadingIndicator?.visibility = View.GONE
        if (apiErrorViewData == null) return
        binding?.errorView?.visibility = View.VISIBLE
        binding?.errorView?.setData(apiErrorViewData)
    }

    /** Keeps the list state of the tab being left, shows [position]'s sections and its state. */
    private fun showTab(position: Int) {
        // The state is keyed by the tab being left. For example, scrolling tab 0 and then choosing
        // tab 2 stores tab 0's state under 0 before shownTab becomes 2.
        savedViewStates[shownTab] = binding?.recyclerView?.layoutManager?.onSaveInstanceState()
        shownTab = position
        sectionAdapter?.setTabLayoutPosition(position)
        sectionAdapter?.replaceTabbedSections(
            stockDetailViewModel.selectedTabIndex,
            stockDetailViewModel.getTabSections(position),
            stockDetailViewModel.overflowSections,
        )
        // Launched in the view's lifecycle scope after the sections are replaced. It is cancelled
        // if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { restoreTabScroll(position) }
    }

    /**
     * Runs an action of the listing: an email enquiry opens the enquiry form, the seller, insights
     * and report actions open their dialogs for this listing; other actions go through the
     * navigation manager.
     */
    private fun runAction(selraNo: SelraNo?) {
        // Checked in this order, so an EmailEvviLiaVD never reaches the actionType checks. A null
        // action falls through to navigateForAction.
        when {
            // The action's own id and silo are used; openEnquiryForm replaces a null one with the
            // fragment's.
            selraNo is EmailEvviLiaVD -> openEnquiryForm(selraNo.networkId, selraNo.silo, selraNo.buttonViewData?.title,
                selraNo.apiQuery, selraNo.isPrivate)
            selraNo is ShowReportAdActionVD -> showReportAd(selraNo)
            // A plain SelraNo whose actionType is "showSellerProfile" also opens the dialog. The
            // safe cast then gives it a null api query.
            selraNo is ShowSellerProfileActionVD || selraNo?.actionType == ACTION_SELLER_PROFILE -> showDialog(
                SellerProfileDetailsDialogFragment.newInstance(networkId, silo, null,
                    (selraNo as? ShowSellerProfileActionVD)?.getApiQuery(), null, null, null, isGTS).also {
                    // Set on the instance after newInstance, not through its arguments.
                    it.stockDetailDataShareViewModel = enquiryLinkViewModel
                    it.contentTracker = this
                })
            selraNo?.actionType == ACTION_INSIGHTS -> showDialog(SyvoLioDialog.newInstance(networkId))
            else -> navigateForAction(selraNo, showDialog = ::showDialog, fragment = this)
        }
    }

    /**
     * Passes EnquiryActivity's request code, the same code onActivityResult checks before it shows
     * a seller number.
     */
    private fun openEnquiryForm(id: String?, siloName: String?, title: String?, apiQuery: String?, isPrivate: Boolean?) =
        showEnquiryForm(id ?: networkId, siloName ?: silo, title, apiQuery, isPrivate,
            stockDetailViewModel.trackingData, isGTS, enquiryLinkViewModel, enquiryFormDialogViewModel, this,
            EnquiryActivity.getRequestCode())

    /**
     * The class name is the tag, so every dialog of one class shares a tag in the parent fragment
     * manager.
     */
    private fun showDialog(dialog: androidx.fragment.app.DialogFragment) =
        dialog.show(parentFragmentManager, dialog.javaClass.name)

    /** Asks for the reason of the report; the chosen one is posted for this listing. */
    private fun showReportAd(action: ShowReportAdActionVD) {
        // Null reasons give a dialog with no choices, and its positive button posts nothing.
        val reasons = action.reasons.orEmpty()
        // One radio button a reason, the button's id its place in the list.
        val choices = RadioGroup(requireContext()).apply {
            // Ids start at 1 because a RadioGroup with nothing checked reports -1. With the -1
            // offset, checking the third reason (id 3) posts reasons[2]. Nothing checked gives
            // getOrNull(-2), which is null, so nothing is posted.
            reasons.forEachIndexed { index, reason -> addView(RadioButton(context).apply { id = index + 1; text = reason.label }) }
        }
        // The positive button uses the report action's title if it has one, otherwise the report
        // string. Cancel only closes.
        AlertDialog.Builder(requireContext())
            .setTitle(action.title)
            .setView(choices)
            .setPositiveButton(action.reportAdAction?.title ?: getString(R.string.action_report)) { _, _ ->
                reasons.getOrNull(choices.checkedRadioButtonId - 1)?.let { stockDetailViewModel.reportAdNative(it) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * A null or empty message shows nothing.
     */
    private fun toast(message: String?) {
        message?.takeIf { it.isNotEmpty() }?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
    }

    /** The private seller's number that the SMS verification of the enquiry screen unlocked. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of the zoom activity (REQUEST_CODE_ZOOM) and cancelled enquiries end here.
        if (requestCode != EnquiryActivity.getRequestCode() || resultCode != Activity.RESULT_OK) return
        // The "selraNo" extra must be a ShowNorbeNiaNumberActionVD with a number. Anything else
        // shows no dialog.
        val number = (data?.getSerializableExtra("selraNo") as? ShowNorbeNiaNumberActionVD)?.number ?: return
        AlertDialog.Builder(requireContext())
            .setTitle(number)
            .setPositiveButton(R.string.call) { _, _ -> dialPhone(activity, number) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    ////////////////////////////////////////////////////////////////////////////
    ///  Section listeners                                                  ////
    ////////////////////////////////////////////////////////////////////////////

    override fun setSectionViewActions(sectionViewActions: SectionViewAction) {
        // Click actions are not run here. They are posted to the view model and come back through
        // actionLiveData to runAction.
        when (sectionViewActions) {
            is SectionViewAction.OpenMediaZoom -> {
                // The flag is set on ZoomViewPagerActivity before it starts, for this launch for a
                // result.
                ZoomViewPagerActivity.setLaunchedForResult(true)
                @Suppress("DEPRECATION")
                startActivityForResult(Intent(context, ZoomViewPagerActivity::class.java)
                    .putExtra("positionImage", sectionViewActions.position)
                    .putExtra("heroData", sectionViewActions.heroSectionViewData)
                    .putExtra("mediaGalleryTracking", sectionViewActions.heroSectionViewData?.trackingViewData),
                    REQUEST_CODE_ZOOM)
            }
            is SectionViewAction.HeroSnapImagePosition -> currentPosition = sectionViewActions.position
            is SectionViewAction.ClickAction -> sectionViewActions.action?.let { stockDetailViewModel.postAction(it) }
            is SectionViewAction.ClickActionImperfectionsGallery ->
                sectionViewActions.action?.let { stockDetailViewModel.postAction(it) }
            else -> {}
        }
    }

    /**
     * The view model's header position LiveData feeds the observer that calls showTab.
     */
    override fun onPositionChanged(position: Int) = stockDetailViewModel.updateHeaderPosition(position)

    /**
     * The tab layout shows only while the adapter reports its own header scrolled out of view. It
     * is hidden again when that header is visible.
     */
    override fun onHeaderScrolledPast() {
        binding?.tabLayout?.visibility = View.VISIBLE
    }

    override fun onHeaderVisible() {
        binding?.tabLayout?.visibility = View.GONE
    }

    /**
     * A contact button: an email enquiry opens the form, a private seller's number goes through
     * the enquiry screen's SMS verification, a call dials; other actions run as the listing's.
     */
    override fun onSydaVelButtonClicked(buttonsSydaVelVD: ButtonsSydaVelVD?) {
        // A null button or action does nothing.
        val action = buttonsSydaVelVD?.action ?: return
        // actionType is checked before the url, so an email enquiry or verification action
        // carrying a "tel:" url still opens its screen.
        when {
            // Uses the fragment's own id and silo with no api query, unlike an EmailEvviLiaVD that
            // reaches runAction.
            action.actionType == ACTION_EMAIL_ENQUIRY ->
                openEnquiryForm(networkId, silo, buttonsSydaVelVD.title, null, action.enquiry?.isPrivate)
            // Both verification types open EnquiryActivity with a ButtonViewData rebuilt from this
            // button's title and style. The result comes back to onActivityResult.
            action.actionType == ACTION_SMS_VERIFICATION || action.actionType == ACTION_VERIFY_CODE ->
                EnquiryActivity.launch(this, networkId, action,
                    ButtonViewData(title = buttonsSydaVelVD.title, selraNo = action, stylingId = buttonsSydaVelVD.stylingId),
                    EnquiryActivity.getRequestCode())
            // For example, "tel:123" dials "123".
            action.url?.startsWith("tel:") == true -> dialPhone(activity, action.url.orEmpty().removePrefix("tel:"))
            else -> stockDetailViewModel.postAction(action)
        }
    }

    /**
     * Posted like any other click, so it reaches runAction through actionLiveData. A null action
     * does nothing.
     */
    override fun onContactSellerSelected(buttonContactSellerVD: ButtonContactSellerVD) {
        buttonContactSellerVD.action?.let { stockDetailViewModel.postAction(it) }
    }

    /**
     * The strings are matched against actionType. REQUEST_CODE_ZOOM is used only to launch the
     * zoom activity, and onActivityResult returns early for it.
     */
    private companion object {
        const val REQUEST_CODE_ZOOM = 123
        const val ACTION_EMAIL_ENQUIRY = "emailEnquiry"
        const val ACTION_SMS_VERIFICATION = "cynoVio"
        const val ACTION_VERIFY_CODE = "showVerifyCode"
        const val ACTION_SELLER_PROFILE = "showSellerProfile"
        const val ACTION_INSIGHTS = "showTalroVik"
    }
}
