/*
 * Shows a member-benefit list in a swipe-to-refresh recycler and routes taps on its items to
 * account actions. The benefits, web-view URL and garage (HMC) results are LiveData streams that
 * are observed in initViewModel and turned into loading, data or error states on the binding. A
 * serializable action passed in the arguments is kept until the first page bind and runs there
 * only if resolveMyAccountAction marks it resolved, after which it is cleared. The "showTyresales"
 * and "showGetQuote" actions are first stored in the view model, then a URL is loaded, and
 * openRedirectLink reads that stored action back once the URL result arrives.
 */
package au.com.sollatra.myaccountmodule.ui.bravotra

import adapters.handleSelraNo
import adapters.resolveMyAccountAction
import adapters.setProgressVisible
import adapters.setupListForDialog
import adapters.setupSwipeRefresh
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import account.terms.TermsAndConditionsViewModel
import app.action.ActionListener
import app.databinding5.RefreshListBinding
import app.error.mapping.ErrorViewActions
import app.extensions.disableBriefly
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setupUpNavigation
import app.bravotra.ui.SectionAdapter
import app.bravotra.viewmodel.BravoTraViewModel
import app.ui.refresh.Refreshable
import app.result.ViewResult
import app.tracking.action.ActionData2
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.applyStyle
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.util.getSerializableFromIntent
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.myaccount.MyAccountSelraNo
import au.com.sollatra.myaccountmodule.R
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel.GarageViewModel
import au.com.sollatra.myaccountmodule.ui.bravotra.model.BravoTraPageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import com.sollatra.torq_android_shared.utils.WindowInsetsPadding
import dagger.hilt.android.AndroidEntryPoint
import webview.WebViewUrlViewData

@AndroidEntryPoint
class BravoTraFragment :
    Hilt_BravoTraFragment(),
    ActionListener,
    ErrorViewActions {

    companion object {}

    /**
     * Scoped to this fragment, while the next three are shared with the host activity and any
     * other fragment that requests them from that activity.
     */
    private val bravoTraViewModel: BravoTraViewModel by viewModels()
    private val garageViewModel: GarageViewModel by activityViewModels()
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()
    private val actionViewModel: TermsAndConditionsViewModel by activityViewModels()

    fun getViewModel(): BaseViewModel = bravoTraViewModel

    private lateinit var binding: RefreshListBinding
    /**
     * Both are read from the arguments in onCreate and reset by clearPendingArguments once the
     * pending action has run.
     */
    private var initiator: String? = null
    private var pendingAction: MyAccountSelraNo? = null

    override fun layoutId(): Int = R.layout.fragment_member_benefit

    override fun tagName(): String = "BravoTraFragment"

    override fun isFullScreen(): Boolean = false

    /**
     * Reflects the hideNavBottom argument, which onCreate applies through showHideNavBottom.
     */
    override fun hideBottomBar(): Boolean = isNavBottomHidden()

    /**
     * The in-memory fields, the arguments and the host intent extras are cleared, so no source
     * can supply the action again.
     */
    private fun clearPendingArguments() {
        initiator = null
        pendingAction = null
        arguments?.remove("initiator")
        arguments?.remove("selraNo")
        requireActivity().intent?.removeExtra("initiator")
        requireActivity().intent?.removeExtra("selraNo")
    }

    private fun handleActionSuccess(
        actionData: ActionData2?,
    ) {
        // Tags the success action with this class name as its source before the parent fragment
        // manager handles it.
        val selraNo = SelraNo("success").apply {
            this.actionFrom = BravoTraFragment::class.java.simpleName
        }
        parentFragmentManager.handleSelraNo(
            selraNo,
            tracker = getViewModel().baseTracker,
        )
        // After the bottom sheet is shown, the benefits are reloaded so the list reflects the
        // newly added vehicle.
        myAccountViewModel.showBottomSheet()
        bravoTraViewModel.loadMemberBenefits()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The result for request 302 carries a BaseResultAction under "HMC_RESULT"; its
            // outcome returns through the hmcResultData observer into handleActionSuccess.
            302 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val actionResults = data?.getSerializableFromIntent(
                        "HMC_RESULT", BaseResultAction::class.java,
                    )
                    val params = actionResults?.parameters as HashMap<String, String>
                    val url = actionResults?.url
                    // A null URL is sent as an empty string.
                    garageViewModel.addGarageVehicleHMC(params, url ?: "")
                }
            }
        }
    }

    private fun onRequestFailed() {
        binding.progress.setGone()
        // Stops the pull-to-refresh spinner as well as hiding the progress view, so a failed
        // reload does not leave either showing.
        binding.benefitSwipe.isRefreshing = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.hideMenuItem)
        // The shared toolbar menu is inflated in full, and this item is then hidden on every menu
        // preparation.
        item.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    private fun initToolbar() {
        val isTablet = context.isTablet()

        // Tablets drop the fragment's own app bar and pad the swipe layout for the top inset;
        // phones show the app bar, pad it instead, and wire the up arrow to the activity's back
        // handling.
        if (isTablet) {
            WindowInsetsPadding.applyTopInsetPadding(binding.benefitSwipe)
            binding.appbarLayout.visibility = View.GONE
        } else {
            val activity = requireActivity()
            binding.appbarLayout.visibility = View.VISIBLE
            WindowInsetsPadding.applyTopInsetPadding(binding.appbarLayout)
            binding.toolbar.setupUpNavigation(activity)
            binding.toolbar.setNavigationOnClickListener { this.activity?.onBackPressed() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RefreshListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()

        binding.isEmptyState = bravoTraViewModel.isLoading
        binding.isLoadingState = bravoTraViewModel.isError

        // Binds a cached page if the view model has one, otherwise starts a load.
        bindCachedPage()

        binding.progress.setProgressVisible()
        // A pull gesture reloads the benefits, and the result arrives through the getBenefits
        // observer.
        binding.benefitSwipe.setupSwipeRefresh {
            bravoTraViewModel.loadMemberBenefits()
        }
        binding.benefitSwipe.applyStyle(requireContext())
        initToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Values are read from the arguments, which are kept across recreation. The
        // hideNavBottom flag is applied only when it reads as true.
        val args = arguments
        initiator = args?.getString("initiator")
        // A missing or non-matching argument leaves no pending action.
        pendingAction = args?.getSerializable("selraNo") as MyAccountSelraNo?
        showHideNavBottom(isNonNullTrue(args?.getBoolean("hideNavBottom")))
    }

    private fun initViewModel() {
        bravoTraViewModel.getBenefits().observe(viewLifecycleOwner) {
            when (it) {
                is ViewResult.Start -> showLoadingView()
                is ViewResult.Success -> {
                    bindPageData(it.data)
                    // The Refreshable call is posted so it runs after the current view work, and
                    // it only happens when the host activity implements Refreshable.
                    binding.root.post { (activity as? Refreshable)?.refresh() }
                    // The page view is tracked through the garage tracker, and its tracking data
                    // is then copied into this fragment's tracker so later actions use the same
                    // context.
                    garageViewModel.baseTracker.trackPage(it.data?.tracking)
                    bravoTraViewModel.baseTracker.setTrackingData(garageViewModel
                        .baseTracker.getTrackingData())
                }
                is ViewResult.Error -> showError(it.errorViewData)
                is ViewResult.Idle -> onRequestFailed()
                else -> {}
            }
        }

        garageViewModel.hmcResultData.observe(viewLifecycleOwner) {
            when (it) {
                is ViewResult.Success -> handleActionSuccess(it.data)
                is ViewResult.Error -> showError(it.errorViewData)
                is ViewResult.Idle -> onRequestFailed()
                else -> {}
            }
        }

        bravoTraViewModel.getWebViewUrl().observe(viewLifecycleOwner) {
            when (it) {
                is ViewResult.Start -> showLoadingView()
                is ViewResult.Success -> openRedirectLink(it.data)
                is ViewResult.Error -> showError(it.errorViewData)
                is ViewResult.Idle -> onRequestFailed()
                else -> {}
            }
        }

        // Any true value of the shared progress flag triggers a reload; false and null are
        // ignored.
        myAccountViewModel.progressVisible.observeSafely(this) { visible ->
            if (visible == true) {
                bravoTraViewModel.loadMemberBenefits()
            }
        }
    }

    private fun bindCachedPage() {
        // bindPageData returns Unit, which is non-null, so the elvis branch runs only when
        // getPageData() is null.
        bravoTraViewModel.getPageData()?.let(::bindPageData)
            ?: bravoTraViewModel.loadMemberBenefits()
    }

    private fun bindPageData(benefitPageViewData: BravoTraPageViewData?) {
        binding.progress.setGone()
        binding.benefitSwipe.isRefreshing = false
        binding.recyclerView.apply {
            if (activity != null) {
                // A span count of 1 lays the sections out as a single column.
                layoutManager = WrapContentGridLayoutManager(context, 1)
                // Null sections are dropped; when the page has no section list, the existing
                // adapter is left in place.
                benefitPageViewData?.sections?.filterNotNull()?.let { sections ->
                    adapter = SectionAdapter(
                        list = sections,
                        clickHandler = object : BenefitItemListener {
                            override fun onBenefitItemClick(
                                view: View,
                                benefitItemSectionViewData: BenefitItemSectionViewData,
                            ) {
                                view.disableBriefly()
                                // A tap on the disclaimer view runs the disclaimer's action; a tap
                                // on any other view of the item runs the link button's action.
                                when (view.id) {
                                    R.id.benefitDisclaimer -> handleAction(
                                        benefitItemSectionViewData.disclaimer?.action,
                                    )
                                    else -> handleAction(benefitItemSectionViewData.linkButton?.action)
                                }
                            }
                        },
                        viewLifecycleOwner = viewLifecycleOwner,
                    )
                }
            }
        }
        binding.recyclerView.setupListForDialog()

        // Disable swipe refresh when the list is scrolled vertically
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleRowTop =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                // Swipe refresh stays on only while the top of the first attached row is at or
                // below the list top; for example, a top of -40 after scrolling disables it, and
                // scrolling back to 0 enables it again.
                binding.benefitSwipe.isEnabled = firstVisibleRowTop >= 0
            }
        })

        // On phones, the activity's action bar also receives the page title, but only when the
        // fragment's own app bar is hidden.
        if (!requireContext().isTablet() && activity is AppCompatActivity && binding.appbarLayout.isGone) {
            (activity as AppCompatActivity).supportActionBar?.title = benefitPageViewData?.title
        }

        binding.toolbar.title = benefitPageViewData?.title

        val action = requireContext().resolveMyAccountAction(pendingAction)
        // A null result from resolveMyAccountAction counts as unresolved, so the pending action
        // waits for a later bind.
        val resolved = action?.first ?: false
        if (resolved) {
            pendingAction?.let {
                handleAction(it)
                // Cleared right after it runs so later binds, such as a refresh or a configuration
                // change, do not run the same action again.
                clearPendingArguments()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Same choice as bindCachedPage, so the list and titles are rebuilt for the new
        // configuration without a network call when the page is cached.
        bravoTraViewModel.getPageData()?.let(::bindPageData)
            ?: bravoTraViewModel.loadMemberBenefits()
    }

    override fun reloadContent() {
        super.reloadContent()
        bindCachedPage()
    }

    private fun openRedirectLink(viewData: WebViewUrlViewData?) {
        var redirectionUrl: String? = viewData?.url
        val redirectionURLVal = viewData?.url
        try {
            // For a URL such as "a&ret=b" the part after "&ret=" ("b") is used; without that
            // marker the index access throws and the full URL is kept, and a null URL stays null.
            val data = redirectionURLVal?.split("&ret=")
            redirectionUrl = data!![1]
        } catch (e: Exception) {
            // no-op
        }
        // Nothing is dispatched when the fragment has no fragment manager.
        fragmentManager?.let {
            // Sends the action that handleAction stored before loadWebViewUrl, with the extracted
            // redirect target passed as actionFrom.
            it.handleSelraNo(
                bravoTraViewModel.getAccountAction().get(),
                this,
                tracker = getViewModel().baseTracker,
                actionFrom = redirectionUrl,
                myAccountItemClickListener = this,
            )
        }
    }

    override fun onRetry() {
        bravoTraViewModel.loadMemberBenefits()
    }

    fun handleAction(selraNo: SelraNo?) {
        selraNo?.apply {
            this.actionFrom = BravoTraFragment::class.java.simpleName
        }
        // A null action falls through to the else branch and is passed on as null.
        when (selraNo?.actionType) {
            "showTyresales", "showGetQuote" -> {
                (selraNo as? MyAccountSelraNo)?.let { actionData ->
                    bravoTraViewModel.getAccountAction().set(actionData)
                    // For these two action types, the action is stored first because
                    // openRedirectLink reads it back when the URL result arrives; when redirectUrl
                    // is null, the action is stored but no load starts.
                    actionData.redirectUrl?.let {
                        bravoTraViewModel.loadWebViewUrl(it)
                    }
                }
            }
            else -> parentFragmentManager.handleSelraNo(
                selraNo,
                this,
                myAccountItemClickListener = this,
                tracker = getViewModel().baseTracker,
                session = actionViewModel,
                showProgressIfNeeded = { showLoadingView() },
                hideProgress = { showEmptyView() },
            )
        }
    }

    fun showEmptyView() {
        binding.progress.setGone()
    }

    override fun showError(apiErrorViewData: APIErrorViewData?) {
        binding.benefitSwipe.isRefreshing = false
        // Every error shown here offers retry, and the retry leads back to onRetry through the
        // click handler set below.
        apiErrorViewData?.showRetry = true
        binding.errorView.data = apiErrorViewData
        binding.errorView.setErrorClickHandler(this)
    }

    override fun showErrorView(message: String?) {
        // The message is ignored; only the progress view is hidden.
        binding.progress.setGone()
    }

    fun showLoadingView() {
        binding.progress.setProgressVisible()
    }

    override fun showMembership(view: View, error: APIErrorViewData) {
        // Like onRetry, this reloads the benefit page and ignores the view and error it receives.
        bravoTraViewModel.loadMemberBenefits()
    }
}
