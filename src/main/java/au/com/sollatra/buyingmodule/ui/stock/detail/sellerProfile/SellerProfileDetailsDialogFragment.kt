/*
 * Shows a seller's profile in a dialog as a vertical list, loaded by network ID, with an embedded
 * enquiry form. newInstance packs the arguments into a Bundle, onCreate copies them into two
 * fragment-scoped view models, and onViewCreated starts observing and fetching. Each successful
 * result builds a new list adapter. The adapter calls back through this fragment's listener
 * methods, which write controls, text fields and form state into the enquiry view model. Errors
 * open an error dialog that also closes this one, and on tablets the window is resized to a
 * fraction of the screen.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.controlform.ui.ControlFormListener
import app.databinding.SellerProfileDetailsBinding
import app.enquiryform.EnquiryFormAdapter
import app.enquiryform.TextFieldViewHolder
import app.errordialog2.ErrorDialogFragment
import options.showDialog
import app.resources2.ColorResources
import app.resources2.ColorResources2
import app.resources2.StyleResources
import app.result.ViewResult
import app.seller.mapping.SellerProfileDetailsState
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.getScreenWidth
import au.com.sollatra.basemodule.util.getTintedDrawable
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.navigationmanager.navigateForActionWithDefaults
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryLinkViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.adapter.SellerProfileDetailsAdapter
import au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel.SellerProfileDetailsViewModel
import au.com.sollatra.retailbasemodule.sectionview.enquiry.action.EditContactDetailsActionVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm.EnquiryFormParams
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener
import zenmetra.Reloadable

class SellerProfileDetailsDialogFragment :
    SellerProfileDialogBase(),
    SellerProfileDetailsListener,
    Reloadable,
    EnquiryFormListener {
    companion object {
        /**
         * Nullable booleans are stored as false unless they are exactly true. Nullable strings are
         * stored as given, so reading them back in onCreate can yield null.
         */
        fun newInstance(
            networkId: String?,
            silo: String?,
            title: String?,
            apiQuery: String?,
            isDealer: Boolean?,
            isFullscreen: Boolean?,
            enquiryFormTrackingVD: TrackingViewData?,
            isGTS: Boolean?
        ): SellerProfileDetailsDialogFragment {
            return SellerProfileDetailsDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("argNetworkId", networkId)
                    putString("argSilo", silo)
                    putString("argTitle", title)
                    putString("argApiQuery", apiQuery)
                    putBoolean("argIsDealer", isDealer.isNonNullTrue())
                    putBoolean("argIsFullscreen", isFullscreen.isNonNullTrue())
                    putSerializable("argEnquiryFormTracking", enquiryFormTrackingVD)
                    putBoolean("argIsGTS", isGTS.isNonNullTrue())
                }
            }
        }
    }

    /**
     * Read by bindSellerProfile but never assigned in this class, so it has to be set before a
     * Success result arrives. Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var stockDetailDataShareViewModel: EnquiryLinkViewModel
    private var binding: SellerProfileDetailsBinding? = null
    /**
     * Set in onCreate and cleared by the first onStart, so only that first start uses the normal
     * entry animation and later starts use the re-enter animation.
     */
    private var firstStart: Boolean = false
    /**
     * Replaced on every Success result, and read by onSellerProfileClicked to find the form's
     * position.
     */
    private var adapter: SellerProfileDetailsAdapter? = null
    var contentTracker: SectionViewActionsHolder? = null
    /**
     * The owner is this fragment, so the view model is private to this dialog instance rather than
     * shared with the parent or activity.
     */
    private val enquiryFormDialogViewModel: EnquiryFormDialogViewModel by viewModels(ownerProducer = {
        this
    })
    private val sellerProfileDetailsViewModel: SellerProfileDetailsViewModel by viewModels(ownerProducer = {
        this
    })

    private fun observeViewModel() {
        // Observing with the view lifecycle removes the observer when the view is destroyed, so
        // each onViewCreated registers exactly one live observer.
        sellerProfileDetailsViewModel.sellerProfileDetailsLiveData.observe(this.viewLifecycleOwner) {
            when (it) {
                is ViewResult.Success -> {
                    bindSellerProfile(it.data)
                }
                is ViewResult.Error -> {
                    showApiError(it.errorViewData)
                }
                is ViewResult.EmptyState -> {
                    // An empty result reuses the error dialog, carrying only its message.
                    showApiError(
                        APIErrorViewData(
                            message = it.errorMessage
                        )
                    )
                }
                else -> {
                    /** no-op **/
                }
            }
        }
    }

    private fun showNavigatedDialog(fragment: DialogFragment) {
        showDialog(fragment, parentFragmentManager)
    }

    /**
     * For example, a portrait tablet at 1000x2000 gets a 950x1400 window, and a landscape one at
     * 2000x1000 gets 1200x950. A missing screen size falls back to 0, giving a zero dimension;
     * phones keep the style's size.
     */
    private fun updateDialogSize() {
        if (requireContext().isTablet()) {
            val widthModifier = if (!requireContext().isPortrait()) {
                0.6f
            } else {
                0.95f
            }
            val heightModifier = if (requireContext().isPortrait()) {
                0.7f
            } else {
                0.95f
            }
            val width = getScreenWidth().valueOrDefault(0)
            val height = getScreenHeight().valueOrDefault(0)
            dialog?.window?.setLayout((width * widthModifier).toInt(), (height * heightModifier).toInt())
        }
    }

    /**
     * The scan compares ids, so a control whose id matches any existing entry, including both ids
     * being null, is not added again. A null control is never added.
     */
    private fun addControlIfAbsent(controlVD: ControlVD?) {
        var isControlAdded = false
        enquiryFormDialogViewModel.extraControls.apply {
            forEach {
                if (it?.id == controlVD?.id) {
                    isControlAdded = true
                }
            }
            if (!isControlAdded && controlVD != null) {
                add(controlVD)
            }
        }
    }

    /**
     * A null state passes a null list to the adapter. The fragment is passed several times because
     * it fills several listener roles.
     */
    private fun bindSellerProfile(sellerProfileDetailsViewData: SellerProfileDetailsState?) {
        val list = sellerProfileDetailsViewData?.getItems()
        adapter = SellerProfileDetailsAdapter(
            this,
            enquiryFormDialogViewModel,
            stockDetailDataShareViewModel,
            sellerProfileDetailsViewModel.dataLoaded,
            list,
            this,
            contentTracker,
            this,
            this
        )
        binding?.itemsList?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@SellerProfileDetailsDialogFragment.adapter
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        val tintColour = ColorResources.navigationIconTint
        toolbar.navigationIcon = toolbar.context?.getTintedDrawable(ColorResources2.navigationIcon, tintColour)
        toolbar.setNavigationOnClickListener(this::onNavigationClick)
    }

    private fun onNavigationClick(view: View) {
        // cancel runs the dialog's cancel path before dismissing, the same way a back press does.
        dialog?.cancel()
    }

    private fun showApiError(apiErrorViewData: APIErrorViewData?) {
        ErrorDialogFragment.newInstance(
            apiErrorViewData
        ) {
            // Closing the error dialog dismisses this dialog as well. The allowing-state-loss
            // variant avoids an exception if state has already been saved.
            dismissAllowingStateLoss()
        }.also {
            it.show(parentFragmentManager, "SellerProfileDetailsDialogFragment")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // updateDialogSize repeats this tablet check itself.
        if (requireContext().isTablet()) {
            updateDialogSize()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it runs here rather
        // than in onCreateDialog.
        if (requireContext().isTablet()) {
            setStyle(
                DialogFragment.STYLE_NORMAL,
                StyleResources.tabletDialogStyle
            )
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, StyleResources.dialogStyle)
        }
        firstStart = true

        // Values come from the arguments, which are kept across recreation. The
        // keys must match those written in newInstance, and both view models are configured here
        // so onViewCreated can load data.
        arguments?.apply {
            sellerProfileDetailsViewModel.networkId = getString("argNetworkId")
            // dataLoaded takes the value of the isGTS flag, which the adapter receives in
            // bindSellerProfile.
            sellerProfileDetailsViewModel.dataLoaded = getBoolean("argIsGTS")

            // The cast yields null when the key is missing or holds a different type.
            @Suppress("DEPRECATION")
            enquiryFormDialogViewModel.setFormParams(
                EnquiryFormParams(
                    networkId = getString("argNetworkId"),
                    silo = getString("argSilo"),
                    title = getString("argTitle"),
                    apiQuery = getString("argApiQuery"),
                    isDealer = getBoolean("argIsDealer"),
                    isFullscreen = getBoolean("argIsFullscreen"),
                    trackingViewData = getSerializable("argEnquiryFormTracking") as? TrackingViewData,
                    isGTS = getBoolean("argIsGTS")
                )
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is set, so this happens immediately
        // after the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SellerProfileDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        // This is reset on every start, so the dialog stays dismissable by back press or an
        // outside touch.
        isCancelable = true
        if (firstStart) {
            if (dialog?.window != null) {
                dialog?.window?.setWindowAnimations(StyleResources.dialogStyle)
            }
            firstStart = false
        } else {
            if (dialog?.window != null) {
                dialog?.window?.setWindowAnimations(StyleResources.dialogReenterAnimationStyle)
            }
        }
        // super.onStart shows the dialog, so resizing afterwards applies the layout to a window
        // that is already displayed.
        super.onStart()
        updateDialogSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        binding?.apply {
            setViewModel(sellerProfileDetailsViewModel)
            setupToolbar(toolbar)
        }
        sellerProfileDetailsViewModel.run {
            val networkId = this.networkId
            // A null or empty ID skips the fetch, leaving the list unbound with no error shown.
            // The !! is therefore only reached with a non-empty value.
            if (networkId.isNotNullOrEmpty()) {
                fetchSellerProfileDetails(networkId!!)
            }
        }
    }

    override fun reload() {
        // Reloading closes the dialog instead of fetching the data again.
        dismissAllowingStateLoss()
    }

    override fun onActionClicked(viewData: SelraNo?) {
        when (viewData) {
            is EnquiryNowActionVD -> {
                enquiryFormDialogViewModel.apply {
                    // The event is tracked before the enquiry action is posted.
                    baseTracker.trackEvent(viewData.trackingViewData)
                    postEnquiryNowActionForNetwork(viewData, networkId)
                }
            }
            is EditContactDetailsActionVD -> {
                enquiryFormDialogViewModel.postDefaultAction()
            }
            else -> {
                // Any other action goes through the shared navigation helper, and any dialog it
                // yields is shown on the parent fragment manager.
                navigateForActionWithDefaults(
                    viewData,
                    {
                        showNavigatedDialog(it)
                    },
                    this
                )
            }
        }
    }

    override fun onControlChecked(item: ControlVD?, isChecked: Boolean) {
        // The match uses equality against controls already recorded (normally added by
        // onControlEdited), so a control with no match is ignored.
        val control: ControlVD? = enquiryFormDialogViewModel.extraControls.find {
            it == item
        }
        control?.value = isChecked
    }

    override fun onControlEdited(
        controlVD: ControlVD?,
        textFieldVH: TextFieldViewHolder?,
        editDataListener: ControlFormListener?
    ) {
        // The control is recorded before the text field and listener, so a later onControlChecked
        // can find it.
        addControlIfAbsent(controlVD)

        textFieldVH?.let {
            // Each call appends the view holder, so repeated edits of one field can add it more
            // than once.
            enquiryFormDialogViewModel.enquiryFields.add(it)
        }

        editDataListener?.let {
            enquiryFormDialogViewModel.formDetails = it
        }
        // Any edit marks the form as enabled.
        enquiryFormDialogViewModel.enabledFlag = true
    }

    override fun onSellerProfileClicked() {
        binding?.itemsList?.apply {
            // The position falls back to 0, scrolling to the top, when there is no adapter yet or
            // no form position is found.
            smoothScrollToPosition(
                this@SellerProfileDetailsDialogFragment.adapter?.findEnquiryFormPosition().valueOrDefault(0)
            )
        }
    }

    override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {
        // The form adapter is kept in the view model as the form metadata.
        enquiryFormDialogViewModel.formMetadata = adapter
    }
}
