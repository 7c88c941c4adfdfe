/*
 * Shows a trade-in valuation in a dialog. newInstance puts the title and fullscreen flag into the
 * arguments and sets the request data and section listener directly on the instance. Once the view
 * exists, the fragment binds the view model, wires the toolbar, starts observing the view model's
 * live data and then asks it to fetch the valuation. A success fills a section list and may show a
 * custom toast. An error opens an error dialog whose callback closes this one. On tablets the
 * window is resized from the screen size at each start and on configuration changes.
 */
package au.com.sollatra.buyingmodule.ui.tradein

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleSubtitleBinding
import app.databinding.TradeInValuationBinding
import app.errordialog2.ErrorDialogFragment
import app.extensions.setVisible
import app.resources2.ColorResources
import resources.DrawableResources
import app.resources2.StyleResources
import app.result.ViewResult
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.getScreenWidth
import au.com.sollatra.basemodule.util.getTintedDrawable
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.tradein.viewmodel.TradeInValuationViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.retailbasemodule.sectionview.valuation.model.ToastTradeInViewData
import au.com.sollatra.retailbasemodule.sectionview.valuation.model.TradeInValuationSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import sectionlist.SectionAdapter

@Instrumented
class TradeInValuationDialogFragment : BaseTradeInValuationDialogFragment() {

    companion object {

        /**
         * Only the title and the fullscreen flag go into the arguments bundle. requestData and
         * listener are assigned to fields, so they live only on this instance object.
         */
        fun newInstance(
            title: String? = null,
            isFullscreen: Boolean? = null,
            requestData: TradeInValuationRequestData? = null,
            listener: SectionViewActionsHolder? = null
        ) : TradeInValuationDialogFragment {
            val fragment = TradeInValuationDialogFragment()
            fragment.arguments = Bundle().apply {
                putString("argTitle", title)
                putBoolean("argIsFullscreen", isFullscreen.isNonNullTrue())
            }
            fragment.requestData = requestData
            fragment.listener = listener

            return fragment
        }

        /**
         * Success data is cast to TradeInValuationSectionViewData?, so a null payload gives an
         * adapter with null sections. The adapter is set before setupRecyclerView creates the
         * layout manager and makes the list visible. Any result other than Success or Error, such
         * as a loading state, changes nothing.
         */
        private fun TradeInValuationDialogFragment.handleUiState(
            result: ViewResult<*>
        ) {
            when (result) {
                is ViewResult.Success ->
                    showValuation(result.data as TradeInValuationSectionViewData?)
                        .also { setupRecyclerView() }
                is ViewResult.Error -> showError(result.errorViewData)
                else -> Unit
            }
        }

        /**
         * Uses cancel rather than dismiss, so the back arrow takes the dialog's cancel path.
         */
        private fun onNavigationClick(
            fragment: TradeInValuationDialogFragment,
            view: View
        ) {
            fragment.dialog?.cancel()
        }

        /**
         * Allowing state loss lets the error dialog's callback close this dialog even after the
         * fragment's state has been saved.
         */
        private fun TradeInValuationDialogFragment.dismissDialog() {
            dismissAllowingStateLoss()
        }
    }

    private lateinit var binding: TradeInValuationBinding
    private lateinit var bindingToast: TitleSubtitleBinding

    private val viewModelDelegate: TradeInValuationViewModel by viewModels<TradeInValuationViewModel>()

    private var listener: SectionViewActionsHolder? = null
    /**
     * When this is null, loadValuation sends no request and no result ever reaches handleUiState.
     */
    private var requestData: TradeInValuationRequestData? = null
    private var layoutManager: WrapContentLinearLayoutManager? = null
    /**
     * Set in onCreate and cleared on the first onStart, so only the first start uses the entry
     * animation.
     */
    private var isFirstStart: Boolean = false

    private val viewModel get() = viewModelDelegate

    private fun loadValuation() {
        requestData?.let {
            viewModel.fetchTradeInValuationData(requestData = it)
        }
    }

    private fun observeViewModel() {
        viewModel.liveData.observe(this) {
            handleUiState(it)
        }
    }

    // On tablets the dialog floats and takes a share of the screen that depends on orientation.
    private fun updateDialogSize() {
        // Example: a portrait tablet that reports 1600 by 2560 gets a 1520 by 1792 window. In
        // landscape at 2560 by 1600 it gets 1536 by 1520. A missing screen size falls back to 0
        // for that dimension.
        if (isTablet(requireContext())) {
            val width = getScreenWidth().valueOrDefault(0) *
                if (isPortrait(requireContext())) 0.95f else 0.6f
            val height = getScreenHeight().valueOrDefault(0) *
                if (isPortrait(requireContext())) 0.7f else 0.95f
            dialog?.window?.setLayout(width.toInt(), height.toInt())
        }
    }

    private fun setupRecyclerView() = with(binding) {
        layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        (recyclerView).setVisible()
        recyclerView.layoutManager = layoutManager
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.navigationIcon = toolbar.context?.getTintedDrawable(
            drawableResId = DrawableResources.toolbarNavigationIcon,
            colorResId = ColorResources.toolbarNavigationIconTint
        )
        toolbar.setNavigationOnClickListener { onNavigationClick(this@TradeInValuationDialogFragment, it) }
    }

    private fun showValuation(sectionViewData: TradeInValuationSectionViewData?) {
        val sections = sectionViewData?.sections
        sectionViewData?.toast?.let {
            showToast(it)
        }
        // A new adapter is built for each success, so a repeated result replaces the whole list
        // rather than merging into it.
        val sectionAdapter = SectionAdapter(
            parentFragment = this,
            lifecycleOwner = viewLifecycleOwner,
            sectionActionAdapterListener = listener
        )
        sectionAdapter.setSections(sections)
        binding.recyclerView.adapter = sectionAdapter
    }

    /**
     * The tag is this class's name, and the error dialog goes on the parent's fragment manager so
     * it is not a child of the dialog it may close.
     */
    private fun showError(viewData: APIErrorViewData?) {
        ErrorDialogFragment
            .newInstance(apiErrorViewData = viewData) { dismissDialog() }
            .show(parentFragmentManager, "TradeInValuationDialogFragment")
    }

    /**
     * Uses the separately inflated TitleSubtitleBinding as the toast's custom view. Gravity TOP
     * with a y offset of 30 places it near the top of the screen.
     */
    private fun showToast(toast: ToastTradeInViewData) {
        bindingToast.titleText.text = toast.title
        bindingToast.subtitleText.text = toast.message
        val toastShow = Toast(context)
        toastShow.setGravity(Gravity.TOP, 0, 30)
        toastShow.duration = Toast.LENGTH_LONG
        toastShow.setView(bindingToast.root)

        toastShow.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Re-applies the size so the orientation-dependent share is recalculated after rotation.
        if (isTablet(requireContext())) {
            updateDialogSize()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before onCreateDialog builds the dialog, or the chosen theme is
        // not applied.
        if (isTablet(requireContext())) {
            setStyle(
                STYLE_NORMAL,
                StyleResources.tabletDialogTheme
            )
        } else {
            setStyle(
                STYLE_NORMAL,
                StyleResources.dialogTheme
            )
        }
        isFirstStart = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The no-title feature has to be requested before any content is set on the window.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TradeInValuationBinding.inflate(inflater, container, false)
        // Inflated with the container for layout params but not attached, so its root can become
        // the toast view.
        bindingToast = TitleSubtitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        isCancelable = true
        // The window animation is set before super.onStart shows the dialog. The first start uses
        // the dialog theme resource and later starts, such as returning to the screen, use
        // dialogWindowAnimation.
        if (isFirstStart) {
            dialog?.window?.setWindowAnimations(StyleResources.dialogTheme)
            isFirstStart = false
        } else {
            dialog?.window?.setWindowAnimations(StyleResources.dialogWindowAnimation)
        }
        super.onStart()
        // Runs after super.onStart so the dialog window exists and has been shown when its layout
        // is set.
        updateDialogSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setViewModel(this@TradeInValuationDialogFragment.viewModel)
            setupToolbar(toolbar)

            // Observation starts before the fetch so the result that loadValuation triggers is
            // delivered to handleUiState.
            observeViewModel()
            loadValuation()
        }
    }
}
