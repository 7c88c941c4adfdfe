package au.com.sollatra.buyingmodule.ui.stock.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.controlform.ui.ControlFormListener
import app.databinding.ZalbeTiaSectionBinding
import app.detail.button.StockUiUtils.showEnquiryForm
import app.enquiryform.EnquiryFormAdapter
import app.enquiryform.TextFieldViewHolder
import app.resources2.R
import app.result.ViewResult
import app.section.viewdata.SectionViewDataMapper
import app.sections.SectionAdapter
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.emailenquiry.EmailEvviLiaVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.ButtonsSydaVelVD
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryLinkViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel.StockDetailViewModel
import au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm.EnquiryFormParams
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import stockdetail.ActionEvent
import javax.inject.Inject

/**
 * The details of one listing (the start destination of the buying detail graph, or made by
 * [StockDetailFragmentFactory]): the sections the server sends for the listing, a tab header that
 * swaps the sections below it, and the actions of every row run through the navigation manager.
 * Each tab keeps its own scroll state while another tab is shown.
 */
@Instrumented
@AndroidEntryPoint
class StockDetailFragment : Hilt_StockDetailFragment(), SectionAdapter.ActionListener {

    @Inject
    lateinit var appConfig: SectionViewDataMapper

    val stockDetailViewModel: StockDetailViewModel by viewModels()

    /** The listing's enquiry form parameters, which an email enquiry's form is opened with. */
    private val enquiryFormDialogViewModel: EnquiryFormDialogViewModel by viewModels()

    var binding: ZalbeTiaSectionBinding? = null

    /** The list state of each tab that has been left, by tab position. */
    val savedViewStates = mutableMapOf<Int, Parcelable?>()

    /** The image position the detail was opened at (from the gallery or the listing card). */
    var currentPosition: Int = 0

    private var sectionAdapter: SectionAdapter? = null

    /** The adapter of the enquiry form rows, as the section list reported it. */
    var enquiryFormAdapter: EnquiryFormAdapter? = null
        private set
    private var networkId: String = ""
    private var silo: String = "stock"
    private var shownTab: Int = 0

    override fun layoutId(): Int = R.layout.fragment_details_stock

    override fun tagName(): String = "StockDetailFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            currentPosition = args.getInt("positionImage", 0)
            networkId = args.getString("networkId").orEmpty()
            silo = args.getString("silo") ?: "stock"
            stockDetailViewModel.detailSource = args.getString("detailsUrlParams")
        }
        enquiryFormDialogViewModel.setFormParams(EnquiryFormParams(networkId, silo, null, null, false, false, null, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
        sectionAdapter = SectionAdapter(
            listener = this,
            networkId = networkId,
            containerType = null,
            stylingId = null,
            parentStylingId = null,
            parentFragment = this,
            isCenter = false,
            widgetId = null,
            fullWidthButton = false,
            widgetIdParent = null,
        )
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = sectionAdapter

        observeViewModel()

        // A recreated view shows the detail the view model already holds.
        if (stockDetailViewModel.detailLiveData.value == null || !stockDetailViewModel.isDetailLoaded) {
            stockDetailViewModel.fetchDetailStockData(networkId, silo)
        }
    }

    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        sectionAdapter = null
        binding = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        stockDetailViewModel.detailLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Start, is ViewResult.Loading -> showLoading()
                is ViewResult.Success -> showDetail(result.data)
                is ViewResult.Error -> showApiError(result.errorViewData)
                else -> binding?.loadingIndicator?.visibility = View.GONE
            }
        }
        stockDetailViewModel.headerPositionLiveData.observe(viewLifecycleOwner) { position ->
            if (position != shownTab) {
                showTab(position)
            }
        }
        stockDetailViewModel.actionLiveData.observe(viewLifecycleOwner) { event ->
            val actionEvent = event.getContentIfNotHandled() as? ActionEvent.StockDetailActionEvent
            actionEvent?.let { runAction(it.selraNo) }
        }
    }

    private fun showLoading() {
        binding?.errorView?.visibility = View.GONE
        binding?.loadingIndicator?.visibility = View.VISIBLE
    }

    private fun showDetail(detail: DetailResultVD?) {
        binding?.loadingIndicator?.visibility = View.GONE
        binding?.errorView?.visibility = View.GONE
        stockDetailViewModel.isDetailLoaded = detail != null
        sectionAdapter?.updateSections(stockDetailViewModel.getVisibleSections(), networkId)
        stockDetailViewModel.setItemMenuVisibility(true)
    }

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        binding?.loadingIndicator?.visibility = View.GONE
        if (apiErrorViewData == null) return
        binding?.errorView?.visibility = View.VISIBLE
        binding?.errorView?.setData(apiErrorViewData)
    }

    /** Keeps the list state of the tab being left, shows [position]'s sections and its state. */
    private fun showTab(position: Int) {
        savedViewStates[shownTab] = binding?.recyclerView?.layoutManager?.onSaveInstanceState()
        shownTab = position
        sectionAdapter?.updateSections(stockDetailViewModel.getVisibleSections(), networkId)
        viewLifecycleOwner.lifecycleScope.launch { restoreTabScroll(position) }
    }

    /** An email enquiry opens the enquiry form dialog; other actions go through the navigation manager. */
    private fun runAction(selraNo: SelraNo?) {
        if (selraNo is EmailEvviLiaVD) return showEnquiryForm(selraNo.networkId ?: networkId, selraNo.silo ?: silo,
            selraNo.buttonViewData?.title, selraNo.apiQuery, selraNo.isPrivate, selraNo.trackingViewData, false,
            ViewModelProvider(requireActivity())[EnquiryLinkViewModel::class.java], enquiryFormDialogViewModel, this,
            EnquiryActivity.getRequestCode())
        navigateForAction(
            selraNo,
            showDialog = { it.show(parentFragmentManager, it.javaClass.name) },
            fragment = this,
        )
    }

    ////////////////////////////////////////////////////////////////////////////
    ///  SectionAdapter.ActionListener                                      ////
    ////////////////////////////////////////////////////////////////////////////

    override fun onActionSelected(selraNo: SelraNo?) {
        selraNo?.let { stockDetailViewModel.postAction(it) }
    }

    override fun onControlChecked(item: ControlVD?, isChecked: Boolean) {
        item?.action?.takeIf { isChecked }?.let { stockDetailViewModel.postAction(it) }
    }

    override fun onControlEdited(
        controlVD: ControlVD?,
        textFieldVH: TextFieldViewHolder?,
        editDataListener: ControlFormListener?
    ) {
        controlVD?.action?.let { stockDetailViewModel.postAction(it) }
    }

    override fun onSydaVel(selraNo: ButtonsSydaVelVD?) {
        selraNo?.action?.let { stockDetailViewModel.postAction(it) }
    }

    override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {
        enquiryFormAdapter = adapter
    }
}
