/*
 * Shows a barcode screen in a dialog, fills it from view data that BarCodeViewModel supplies, and
 * handles the actions raised by its child views. Data is reused from the view model if it is
 * already there; otherwise a load starts, and the LiveData observer renders each section into its
 * bound view by section type. Loading, error and retry states go through the loader and error
 * views, and a retry asks the view model to load again. While the dialog is shown, its window is
 * kept awake at full brightness.
 */
package au.com.sollatra.myaccountmodule.ui.barcode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.jalvoria.LayoutIds
import app.databinding5.BarCodeScreenBinding
import app.extensions.setGone
import app.extensions.setVisible
import app.result.ViewResult
import adapters.handleSelraNo
import adapters.showLoader
import account.terms.TermsAndConditionsViewModel
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isPhone
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.barcode.model.BarCodeViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeDescriptionSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeForScanSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeDescriptionViewComponent
import au.com.sollatra.myaccountmodule.ui.base.model.ShowMapSelraNo
import au.com.sollatra.myaccountmodule.ui.colesexpress.ColesExpressViewComponent
import au.com.sollatra.myaccountmodule.ui.colesexpress.model.ColesExpressSectionViewData
import barcode.BarCodeViewModel
import com.sollatra.torq_android_shared.utils.WindowInsetsPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import app.error.mapping.ErrorViewActions

/**
 * Serves as the callback target for the description component, the Coles Express component and the
 * error view, so every user action on the screen comes back through this fragment.
 */
@Instrumented
class BarCodeFragment : HiltBarCodeFragmentBase(),
    BarCodeDescriptionViewComponent.ActionCallback,
    ColesExpressViewComponent.ColesExpressActions, ErrorViewActions {
    private lateinit var binding: BarCodeScreenBinding
    private val barCodeViewModel: BarCodeViewModel by viewModels()
    /**
     * Activity-scoped, so the same instance is handed to handleSelraNo in onActionSelected as its
     * barCodeViewModel argument.
     */
    val sharedViewModel: TermsAndConditionsViewModel by activityViewModels()
    override fun layoutId() = LayoutIds.barCodeScreen
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BarCodeScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // On tablets the content is kept at least 600 dp square, converted to pixels for the
        // current density.
        if (requireContext().isTablet()) {
            binding.content.minimumWidth = 600.dpToPx()
            binding.content.minimumHeight = 600.dpToPx()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before any load is started below, so the Start, Success and
        // Error results of that load reach it.
        initViewModel()
        binding.setEnabled(barCodeViewModel.isLoading)
        binding.setLoading(barCodeViewModel.isError)
        // When the view is rebuilt and the view model still holds data, that data is drawn again
        // and no new request is made.
        barCodeViewModel.barCodeData?.let {
            renderSections(it)
        } ?: barCodeViewModel.loadBarCode()
        WindowInsetsPadding.applyVerticalInsetPadding(binding.content)
        binding.image.setOnClickListener {
            dismiss()
        }

        setupDialogWindow()
    }

    /**
     * Sections are handled in list order, and a section type with no matching branch is skipped. A
     * failed cast passes null to the target view.
     */
    private fun renderSections(viewData: BarCodeViewData?) {
        viewData?.sections?.forEach {
            when(it.sectionType){
                SectionType.BARCODE_FOR_SCAN.type -> {
                binding.scanView.setData(it as? BarCodeForScanSectionViewData)
                binding.scanView.setVisible()
            }
            SectionType.BARCODE_DESCRIPTION.type -> {
                binding.description.bind(it as? BarCodeDescriptionSectionViewData, this)
                // This reads the scan view's visibility at this moment, so the answer depends on
                // whether a BARCODE_FOR_SCAN section came earlier in the list or an earlier render
                // already made the scan view visible.
                if (binding.scanView.visibility == GONE
                    && isPhone(requireContext())) {
                    binding.description
                        .setDescriptionViewComponentHeight(500.dpToPx())
                }
            }
            SectionType.BARCODE_FOOTER.type -> {
                (it as? BarCodeFooterSectionViewData).apply {
                    barCodeViewModel.setFooterSection(this)
                    binding.footer.setData(this)
                }
            }
            SectionType.COLES_EXPRESS.type -> {
                binding.colesExpress.bind(it as? ColesExpressSectionViewData, this)
                binding.colesExpress.setVisible()
            }
            }
        }
    }

    private fun initViewModel() {
        // Success data is cast to BarCodeViewData. Any result type not listed leaves the screen
        // unchanged.
        barCodeViewModel.barCodeLiveData.observe(viewLifecycleOwner) { viewResult ->
            when (viewResult) {
                is ViewResult.Start -> showLoadingView()
                is ViewResult.Success<*> -> renderSections(viewResult.data as BarCodeViewData?)
                is ViewResult.Error -> showError(viewResult.errorViewData)
                else -> Unit
            }
        }
    }

    override fun onActionSelected(selraNo: SelraNo) {
        // When fragmentManager is null the action is dropped. On error, handleSelraNo gets
        // showEmptyView, which only hides the loader.
        @Suppress("DEPRECATION")
        fragmentManager?.let { fm ->
            fm.handleSelraNo(
                action = selraNo,
                activity = this,
                barCodeViewModel = sharedViewModel,
                showLoadingView = { showLoadingView() },
                showErrorView = { showEmptyView() },
                tracker = barCodeViewModel.baseTracker
            )
        }
    }

    private fun handleAction(selraNo: SelraNo?) {
        // Tracking runs first, even when selraNo is null or its action type is not handled.
        barCodeViewModel.baseTracker.track(selraNo?.trackingViewData)
        when (selraNo?.actionType) {
            // "showMap" opens the map link with ACTION_VIEW
            "showMap" -> {
                // No intent is launched when the action is not a ShowMapSelraNo or has no
                // link.
                val url = (selraNo as? ShowMapSelraNo)?.googleLink
                if (url != null) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Only hides the loader and leaves the error view and the sections as they are.
     */
    fun showEmptyView() {
        binding.loader.setGone()
    }

    fun showLoadingView() {
        binding.loader.showLoader()
    }

    fun showError(apiErrorViewData: APIErrorViewData?) {
        // Every error shown here is marked retryable, and a retry click goes to showMembership,
        // which reloads.
        apiErrorViewData?.showRetry = true
        binding.errorView.data = apiErrorViewData
        binding.errorView.errorClickHandler = this
    }

    /**
     * Clicking retry starts a new load, and its result comes back through the observer set up in
     * initViewModel.
     */
    override fun showMembership(view: View, error: APIErrorViewData) {
        barCodeViewModel.loadBarCode()
    }

    private fun setupDialogWindow() {
        try {
            // Every call goes through dialog?, so when there is no dialog nothing is changed.
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            val layoutParams = dialog?.window?.attributes?.apply {
                screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL.toFloat()
            }
            dialog?.window?.attributes = layoutParams
        } catch (e: Exception) {
            // intentionally empty catch block
        }
    }

    override fun onAction(selraNo: SelraNo) {
        handleAction(selraNo)
    }

    override fun tagName(): String = "BarCodeFragment"

    companion object {
        /**
         * Compared with the scan view's visibility in renderSections.
         */
        const val GONE = 8
    }
}
