/*
 * Shows a postal address form for an ad, submits it, then fetches payment data and opens the
 * payment flow. Page data comes from navigation args, from the view model after recreation, or
 * from a network fetch through the view model when neither is present. Three LiveData streams
 * drive the screen (page load, address post and payment fetch), and each result switches between
 * loading, content and a shared error view. A successful post whose result is an
 * OpenWithPageSelraNo starts the payment fetch, and a successful fetch launches
 * MinoLioFlowActivity with the payment page data. Retry buttons reuse the submit action or the
 * post result kept in the view model.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import app.ui2.MinoLioActionHandler
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.util.readAssetFile
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPostAddressPageData
import au.com.sollatra.globalsellmodule.domain.entity.PostCodeSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPostAddressPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.ui.activity.MinoLioFlowActivity
import au.com.sollatra.globalsellmodule.ui.adapter.VehicleDetailAdapter
import au.com.sollatra.globalsellmodule.util.RequestStateType
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPostAddressPageViewModel
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import dagger.hilt.android.AndroidEntryPoint
import minolio.databinding.ListLoadingBinding
import app.error.mapping.ErrorViewActions
import app.extensions.hideKeyboard
import app.extensions.setGone
import app.extensions.setVisible
import app.injection.LayoutIds
import injection.getServiceName
import javax.inject.Inject
import app.sell.mapper.SellerCreateAdPostAddressPageMapper
import org.json.JSONObject
import app.result.ViewResult
import app.sectionview4.SectionViewActionsHolder

/**
 * Acts as the section action listener for the adapter's rows, so row clicks and form submits
 * arrive in setSectionViewActions.
 */
@AndroidEntryPoint
class SellerCreateAdPostAddressPageFragment :
    Hilt_SellerCreateAdPostAddressPageFragment(),
    SectionViewActionsHolder {

    /**
     * Outlives view recreation, so pageViewData and submitActionVD stored here persist when the
     * fragment's view is rebuilt.
     */
    private val viewModel: SellerCreateAdPostAddressPageViewModel by viewModels()
    /**
     * Handed to the adapter as the postcode view model. This fragment makes no calls on it.
     */
    private val genericRequestViewModel: GenericRequestViewModel by viewModels()
    /**
     * Holds the page passed in navigation args, or null when none was passed. onViewCreated copies
     * it into the view model only if the view model has no page yet.
     */
    private var pageData: SellerCreateAdPostAddressPageViewData? = null
    private val args: SellerCreateAdPostAddressPageFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView. Every view-state method reads it, so none may run before the view
     * exists.
     */
    lateinit var binding: ListLoadingBinding

    @Inject
    lateinit var sellerCreateAdPostAddressPageMapper: SellerCreateAdPostAddressPageMapper

    lateinit var vehicleDetailAdapter: VehicleDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stickerAddressData = args.stickerAddressData
        if (stickerAddressData != null) {
            pageData = stickerAddressData
        } else {
            // The page parsed from the asset is not kept
            loadPageFromAsset()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Supplies loadingIndicator, errorView, recyclerView and the header and footer views that
        // the state methods toggle.
        binding = ListLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // After recreation the view model already has a page, so that page wins over the args
        // copy.
        if (viewModel.pageViewData == null) {
            viewModel.pageViewData = pageData
        }
        viewModel.pageViewData?.let {
            showContentState()
            showPageContent(it)
        } ?: run {
            // Reached only when neither args nor the view model has a page. The result arrives
            // through pageLiveData.
            viewModel.getStickerAddressData(
                "v1/edit/edfbf6c7-72e6-4085-aaed-72bde79808b7/postal-address",
                mapOf("memberId" to "11111111-2222-4333-8444-555555555555")
            )
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so each new view attaches fresh ones and receives
     * each stream's latest stored value again.
     */
    private fun observeViewModel() {
        viewModel.pageLiveData.observe(viewLifecycleOwner) { result -> handlePageState(result) }
        viewModel.postStickerAddressLiveData.observe(viewLifecycleOwner) { result -> handlePostStickerAddressState(result) }
        viewModel.fetchPaymentLiveData.observe(viewLifecycleOwner) { result -> handleFetchPaymentState(result) }
    }

    /**
     * With no context, assetJson is null and Gson returns null for it. Whatever the mapper returns
     * is asserted non-null with !!, which throws on null.
     */
    private fun loadPageFromAsset(): SellerCreateAdPostAddressPageViewData {
        val assetJson = context?.readAssetFile("sticker_address_page.json")
        val pageDataEntity = MinoLioRestAPIGsonManager.create()
            .create()
            .fromJson(assetJson, SellerCreateAdPostAddressPageData::class.java)
        return sellerCreateAdPostAddressPageMapper.executeMapping(pageDataEntity)!!
    }

    /**
     * Reacts to the result of submitting the address form.
     */
    private fun handlePostStickerAddressState(result: ViewResult<*>) {
        when (result) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Success<*> -> {
                // Only an OpenWithPageSelraNo result moves on to the payment fetch. Any
                // other success payload leaves the screen as it is.
                when (val openWithDetail = result.data) {
                    is OpenWithPageSelraNo -> {
                        // The fetch is tagged FETCH_PAYMENT_DATA, and the request state the view
                        // model supplies is passed on as customRequestState, so its results reach
                        // fetchPaymentLiveData.
                        viewModel.setStateFlowObserverForRequestTypeAndThen(RequestStateType.FETCH_PAYMENT_DATA) {
                            MinoLioActionHandler.handleAction(
                                openWithDetail,
                                this,
                                baseMinoLioViewModel = viewModel,
                                memberId = "11111111-2222-4333-8444-555555555555",
                                customRequestState = it
                            )
                        }
                    }
                }
            }

            is ViewResult.Error -> {
                // Close goes back to the filled form. Try again resubmits the action stored in
                // viewModel.submitActionVD by the last submit.
                showGlobalErrorViewWithDefaults(
                    apiErrorViewData = result.errorViewData,
                    customCloseButtonAction = {
                        showContentState()
                    },
                    customTryAgainButtonAction = {
                        viewModel.setStateFlowObserverForRequestTypeAndThen(RequestStateType.POST_STICKER_ADDRESS_FORM) {
                            // Uses the action stored by the last submit. The retry sends the
                            // service name as memberId, while the first submit sends the fixed id.
                            MinoLioActionHandler.handleAction(
                                viewModel.submitActionVD,
                                this,
                                baseMinoLioViewModel = viewModel,
                                customRequestState = it,
                                memberId = context?.getServiceName() ?: ""
                            )
                        }
                    }
                )
            }

            else -> {}
        }
    }

    /**
     * Reacts to the payment fetch that follows a successful post.
     */
    private fun handleFetchPaymentState(result: ViewResult<*>) {
        when (result) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Success<*> -> {
                // Replaces the stored post success before the activity starts, so a re-attached
                // post observer does not replay it and fetch payment again.
                viewModel.postStickerAddressLiveData.postValue(ViewResult.loading())
                showContentState()
                startActivity(
                    Intent(context, MinoLioFlowActivity::class.java)
                        .putExtra("paymentData", result.data as SellerCreateAdPaymentPageViewData)
                )
                // Replaces the stored fetch success for the same reason, so returning to this view
                // does not launch the payment activity a second time.
                viewModel.fetchPaymentLiveData.postValue(ViewResult.loading())
            }

            is ViewResult.Error -> {
                // Try again repeats the payment fetch action from the last post result, tracked
                // under FETCH_PAYMENT_DATA.
                val openWithDetail = (viewModel.postStickerAddressLiveData.value as? ViewResult.Success<*>)
                    ?.data as? OpenWithPageSelraNo
                // This reads the post result while it is still a Success, because the post stream
                // is reset only after a fetch succeeds. If it holds no OpenWithPageSelraNo, Try
                // again does nothing.
                showGlobalErrorViewWithDefaults(
                    apiErrorViewData = result.errorViewData,
                    customCloseButtonAction = {
                        showContentState()
                    },
                    customTryAgainButtonAction = {
                        if (openWithDetail != null) {
                            viewModel.setStateFlowObserverForRequestTypeAndThen(RequestStateType.FETCH_PAYMENT_DATA) {
                                MinoLioActionHandler.handleAction(
                                    openWithDetail,
                                    this,
                                    baseMinoLioViewModel = viewModel,
                                    customRequestState = it,
                                    memberId = context?.getServiceName() ?: ""
                                )
                            }
                        }
                    }
                )
            }

            else -> {}
        }
    }

    /**
     * Handles the initial page fetch started in onViewCreated.
     */
    private fun handlePageState(result: ViewResult<SellerCreateAdPostAddressPageViewData>) {
        when (result) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Success<*> -> {
                showContentState()
                showPageContent(result.data as SellerCreateAdPostAddressPageViewData)
            }

            is ViewResult.Error -> {
                // Closing from a failed page load leaves the screen through back navigation,
                // because there is no form to return to. Try again repeats the same path and
                // parameters as onViewCreated.
                showGlobalErrorViewWithDefaults(
                    apiErrorViewData = result.errorViewData,
                    customCloseButtonAction = {
                        activity?.onBackPressed()
                    },
                    customTryAgainButtonAction = {
                        viewModel.getStickerAddressData(
                            "v1/edit/edfbf6c7-72e6-4085-aaed-72bde79808b7/postal-address",
                            mapOf("memberId" to "11111111-2222-4333-8444-555555555555")
                        )
                    }
                )
            }

            else -> {}
        }
    }

    /**
     * Builds a new adapter from the view model's current fields on each call, replacing the
     * previous one. A null page or null fields gives the adapter null.
     */
    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            vehicleDetailAdapter = VehicleDetailAdapter(
                viewModel.pageViewData?.fields?.toList(),
                postCodeViewModel = genericRequestViewModel,
                sectionViewBaseAdapterListener = this@SellerCreateAdPostAddressPageFragment
            )
            adapter = vehicleDetailAdapter
        }
    }

    /**
     * Runs on every successful page result, so the list and bottom controls are rebuilt each time.
     */
    private fun showPageContent(pageStickerAddressData: SellerCreateAdPostAddressPageViewData) {
        with(binding) {
            pageStickerAddressData.let {
                // The text goes into the views as assigned here: title to footerView, info to
                // titleView.
                footerView.text = it.title
                subtitleView.text = it.subtitle
                titleView.text = it.info
            }
            setupRecyclerView()
            // Bind bottom controller with next and close controls
            bottomController.bindControls(
                pageStickerAddressData.nextControl,
                pageStickerAddressData.closeControl,
                this@SellerCreateAdPostAddressPageFragment
            )
        }
    }

    /**
     * Does nothing when apiErrorViewData is null, so the previous view state stays on screen.
     */
    fun showGlobalErrorViewWithDefaults(
        apiErrorViewData: APIErrorViewData?,
        customCloseButtonAction: (() -> Unit)?,
        customTryAgainButtonAction: (() -> Unit)?,
        customSettingsButtonAction: (() -> Unit)? = null,
        customButtonAction: (() -> Unit)? = null
    ) {
        if (apiErrorViewData != null) {
            // Sets both flags on the passed object itself, so the error view always offers the two
            // buttons wired below.
            apiErrorViewData.showContact = true
            apiErrorViewData.showRetry = true
            with(binding.errorView) {
                setData(apiErrorViewData)
                setErrorClickHandler(object : ErrorViewActions {
                    override fun showMembership(view: View, error: APIErrorViewData) {
                        // The membership callback is the one that runs the retry action.
                        customTryAgainButtonAction?.invoke()
                    }

                    override fun showContact(view: View, error: APIErrorViewData) {
                        // The contact callback is the one that runs the close action.
                        customCloseButtonAction?.invoke()
                    }
                })
            }
            showErrorView(null)
        }
    }

    override fun isFullScreen(): Boolean = false

    override fun layoutId(): Int = LayoutIds.postAddressPage

    override fun tagName(): String = "SellerCreateAdPostAddressPageFragment"

    @SuppressLint("NotifyDataSetChanged")
    override fun setSectionViewActions(sectionViewActions: SectionViewAction) {
        // Every action arriving here must be a ClickAction. Any other SectionViewAction subtype
        // throws ClassCastException at this cast.
        val clickAction = sectionViewActions as SectionViewAction.ClickAction
        when (clickAction.action) {
            is OpenWithPageSelraNo -> {
                MinoLioActionHandler.handleAction(
                    clickAction.action as MinoLioSelraNo,
                    this,
                    baseMinoLioViewModel = viewModel,
                    memberId = context?.getServiceName() ?: ""
                )
            }

            is SubmitSelraNo -> {
                // vehicleDetailAdapter is lateinit, so a submit that arrives before
                // showPageContent has run throws UninitializedPropertyAccessException.
                activity?.hideKeyboard()
                // Rebinds every row before the validity check. Nothing is sent while any field is
                // invalid.
                vehicleDetailAdapter.notifyDataSetChanged()
                if (vehicleDetailAdapter.areAllFieldsValid()) {
                    with(viewModel) {
                        // Stored so the Try again button in handlePostStickerAddressState can
                        // resend the same action.
                        submitActionVD = clickAction.action as MinoLioSelraNo
                        // Starts a fresh object on each submit, so keys from an earlier attempt
                        // are not carried over.
                        jsonParam = JSONObject()
                        // Only text boxes and postcode sections contribute. For example, a text
                        // box with key "street" and value "1 Main St" plus a postcode section with
                        // key "postcode" and postcode "3000" give {"street":"1 Main
                        // St","postcode":"3000"}. A null submitKey becomes "", so two such fields
                        // overwrite each other.
                        pageViewData?.fields?.forEach {
                            when (it) {
                                is FormControlTextBoxSectionViewData -> {
                                    jsonParam.put(it.submitKey.orEmpty(), it.value)
                                }

                                is PostCodeSectionViewData -> {
                                    jsonParam.put(it.submitKey.orEmpty(), it.postcode)
                                }
                            }
                        }
                        // Tags the request POST_STICKER_ADDRESS_FORM, so its outcome is delivered
                        // to postStickerAddressLiveData and handled there.
                        setStateFlowObserverForRequestTypeAndThen(RequestStateType.POST_STICKER_ADDRESS_FORM) { stateFlow ->
                            MinoLioActionHandler.handleAction(
                                submitActionVD,
                                this@SellerCreateAdPostAddressPageFragment,
                                baseMinoLioViewModel = viewModel,
                                memberId = "11111111-2222-4333-8444-555555555555",
                                customRequestState = stateFlow
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores message. The text comes from the data set in showGlobalErrorViewWithDefaults.
     */
    override fun showErrorView(message: String?) {
        binding.loadingIndicator.setGone()
        binding.errorView.setVisible()
        binding.recyclerView.setGone()
    }

    /**
     * Like showErrorView and showContentState, this leaves exactly one of the loading indicator,
     * error view and list visible.
     */
    fun showLoadingView() {
        binding.loadingIndicator.setVisible()
        binding.errorView.setGone()
        binding.recyclerView.setGone()
    }

    private fun showContentState() {
        binding.loadingIndicator.setGone()
        binding.errorView.setGone()
        binding.recyclerView.setVisible()
    }

    companion object
}
