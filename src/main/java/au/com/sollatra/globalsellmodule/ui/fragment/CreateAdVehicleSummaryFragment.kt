/*
 * Shows a vehicle summary page that arrives through navigation arguments, as one flat list of form
 * fields with a bottom control bar and a toolbar. onCreate starts observing the request view
 * model's state, and onViewCreated stores the page data on that view model before building the
 * list and toolbar from it. Clicks on OpenWithPageSelraNo actions, and such actions coming back as
 * results, go to MinoLioActionHandler together with the same request view model. A returned
 * summary page is handed to the activity-scoped view model before the fragment pops itself off the
 * back stack, and missing navigation data shows the empty view instead.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import app.ui2.MinoLioActionHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormGroupSectionViewData
import au.com.sollatra.globalsellmodule.ui.adapter.VehicleDetailAdapter
import au.com.sollatra.globalsellmodule.viewmodel.CreateAdEditSummaryViewModel
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import dagger.hilt.android.AndroidEntryPoint
import minolio.databinding.MainScreenBinding
import app.extensions.emptyString
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupToolbar
import app.injection.LayoutIds
import injection.getServiceName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.result.ViewResult
import app.sectionview4.SectionViewActionsHolder

@AndroidEntryPoint
class CreateAdVehicleSummaryFragment : Hilt_CreateAdVehicleSummaryFragment(), SectionViewActionsHolder {

    companion object {}

    /**
     * Set in onCreateView, so any view method called before then would throw on this lateinit.
     */
    private lateinit var mBinding: MainScreenBinding

    private lateinit var mAdapter: VehicleDetailAdapter

    val requestViewModel: GenericRequestViewModel by viewModels()

    /**
     * Activity-scoped, so the summary set here is still readable by the previous destination after
     * popBackStack.
     */
    val activityViewModel: CreateAdEditSummaryViewModel by activityViewModels()

    private val navArgs: CreateAdVehicleSummaryFragmentArgs by navArgs()

    // The state flow gives its current value again each time collection restarts; it is handled once.
    private var handledResult: ViewResult<Any>? = null

    /**
     * The same list instance is given to the adapter, and showVehicleDetails refills it.
     */
    private val sections = ArrayList<SectionViewData>()

    override fun layoutId() = LayoutIds.CREATE_AD_VEHICLE_SUMMARY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = MainScreenBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered once per fragment instance, not once per created view.
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // get create ad vehicle summary data from nav args
        navArgs.createAdVehicleSummaryData?.let { data ->
            // set page data
            requestViewModel.pageData = data

            // pageData must be set first because showVehicleDetails and initToolbar both read it.
            showVehicleDetails()

            initToolbar()
        } ?: run {
            // Without data the toolbar is not set up and only the empty view is visible.
            showEmptyView()
        }
    }

    override fun isFullScreen(): Boolean = true

    override fun tagName() = "CreateAdVehicleSummaryFragment"

    override fun setSectionViewActions(sectionViewActions: SectionViewAction) {
        // The action is taken to be a click, and only OpenWithPageSelraNo actions are passed on.
        val action = (sectionViewActions as SectionViewAction.ClickAction).action
        if (action is OpenWithPageSelraNo) {

            // The handler gets this fragment as root and callback plus the request view model, so
            // its outcome returns through requestViewModel.state. memberId falls back to an empty
            // string when the fragment has no context.
            MinoLioActionHandler.handleAction(
                selraNo = action,
                root = this,
                callback = this,
                viewModel = requestViewModel,
                memberId = this@CreateAdVehicleSummaryFragment.context?.getServiceName() ?: String.emptyString(),
            )
        }
    }

    fun initViewModel() {
        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Collection runs only while at least STARTED and restarts on each start, which is
            // after onViewCreated, so mBinding is set by then.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            requestViewModel.state.collectLatest { viewResult ->
                if (viewResult === handledResult) return@collectLatest
                // This is compared by identity. For example, a Success holding a summary that was
                // already handled is skipped when it is replayed on the next start, so
                // popBackStack does not run twice.
                handledResult = viewResult
                when (viewResult) {
                    is ViewResult.Start -> showLoadingView()
                    is ViewResult.EmptyState -> showEmptyView()
                    is ViewResult.Error -> showErrorView(viewResult.errorMessage)
                    is ViewResult.Success -> {
                        viewResult.data?.let {
                            when (it) {
                                is CreateAdEditSummaryPageViewData -> {

                                    // The summary is stored before popping, so it is already in
                                    // place when the previous screen resumes.
                                    activityViewModel.setSummary(it)

                                    // Leaving this screen also stops collection for this fragment.
                                    findNavController().popBackStack()

                                }
                                is OpenWithPageSelraNo -> {
                                    // A result that is itself an action is passed to the same
                                    // handler, which can produce further state values.
                                    MinoLioActionHandler.handleAction(
                                        selraNo = it,
                                        root = this@CreateAdVehicleSummaryFragment,
                                        callback = this@CreateAdVehicleSummaryFragment,
                                        viewModel = requestViewModel,
                                        memberId = this@CreateAdVehicleSummaryFragment.context?.getServiceName() ?: "",
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                    else -> {}
                }
            }
            }
        }
    }

    /**
     * Items other than form groups (the badges modal the page mapper puts first) add nothing, nor
     * do a null item list or null fields.
     */
    private fun showVehicleDetails() {
        // populate sections list with the fields of every form group section
        sections.clear()
        (requestViewModel.pageData.items)?.forEach {
            (it as? FormGroupSectionViewData)?.let { formGroupData ->
                formGroupData.fields?.let { sectionList ->
                    sections.addAll(sectionList)
                }
            }
        }

        // init adapter
        mAdapter = VehicleDetailAdapter(sections, sectionViewBaseAdapterListener = this)

        // set up rv
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // A new adapter replaces any earlier one. For items [badge modal, group with 3 fields,
            // group with null fields], the sections list holds 3 entries.
            adapter = mAdapter
            isNestedScrollingEnabled = false
        }

        // set bottom controller data
        mBinding.bottomController.bindControls(
            nextControlViewData = requestViewModel.pageData.nextControl,
            closeControlViewData = requestViewModel.pageData.closeControl,
            actionListener = this,
        )

        // show content
        mBinding.contentLayout.setVisible()
    }

    /**
     * Only called from onViewCreated, where requireActivity has an attached activity.
     */
    private fun initToolbar() {
        // set up toolbar
        val toolbar = mBinding.toolbar
        toolbar.setupToolbar(
            activity = requireActivity(),
            title = requestViewModel.pageData.title,
        )
    }

    /**
     * Hides the other three panels, so only one of content, loading, error or empty shows.
     */
    fun showEmptyView() {
        mBinding.contentLayout.setGone()
        mBinding.loadingIndicator.setGone()
        mBinding.errorView.setGone()
        mBinding.emptyView.setVisible()
    }

    /**
     * The message parameter is not shown, and the content, loading and empty panels are hidden.
     */
    override fun showErrorView(message: String?) {
        mBinding.loadingIndicator.setGone()
        mBinding.contentLayout.setGone()
        mBinding.emptyView.setGone()
        mBinding.errorView.setVisible()
    }

    /**
     * contentLayout's visibility is left unchanged, so content already shown stays visible
     * alongside the loading indicator.
     */
    fun showLoadingView() {
        mBinding.errorView.setGone()
        mBinding.emptyView.setGone()
        mBinding.loadingIndicator.setVisible()
    }
}
