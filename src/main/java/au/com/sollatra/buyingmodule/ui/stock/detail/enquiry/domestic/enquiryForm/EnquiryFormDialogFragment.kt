/*
 * Shows an enquiry form as a dialog. It loads the form's controls over the network, keeps the
 * user's edits in the view model, and closes itself once a thank-you result arrives. `newInstance`
 * stores the params as a serialized argument. `onCreate` loads them into the view model and fires
 * tracking. `onViewCreated` binds the form component, attaches the observers and then posts the
 * fetch. Sizing is redone in `onStart` and on every configuration change. Fetch, submit, edit and
 * send errors each open an error dialog, and closing that dialog also dismisses this fragment.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.getScreenWidth
import au.com.sollatra.basemodule.util.getTintedDrawable
import au.com.sollatra.basemodule.util.isPhone
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryLinkViewModel
import au.com.sollatra.retailbasemodule.sectionview.enquiry.action.EditContactDetailsActionVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm.EnquiryFormParams
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel.ThankYouSectionVD
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import app.controlform.ui.ControlFormListener
import app.databinding.EnquiryFormViewBinding
import dialogs.showSafely
import app.enquiryform.EnquiryFormAdapter
import app.enquiryform.TextFieldViewHolder
import app.errordialog2.ErrorDialogFragment
import app.extensions.setGone
import app.extensions.setVisible
import kotlin.math.roundToInt
import resource.R

internal class EnquiryFormDialogFragment : EnquiryFormFragmentBase(), EnquiryFormListener {

    private lateinit var binding: EnquiryFormViewBinding

    private val viewModel by viewModels<EnquiryFormDialogViewModel>()

    /**
     * When true, `resizeDialog` leaves the window layout untouched. It is set from
     * `formParams.isFullscreen` in `onCreate` and forced to true on phones; nothing here sets it
     * back to false.
     */
    private var isWideScreen = false

    /**
     * Must be assigned before `onViewCreated`, because `bindEnquiryForm` passes it to
     * `setupEnquiryForm`, and reading an unassigned lateinit throws.
     */
    lateinit var mStockDetailDataShareViewModel: EnquiryLinkViewModel

    override fun layoutId() = R.layout.enquiry_form_view

    override fun tagName() = EnquiryFormDialogFragment::class.java.simpleName

    override fun onStart() {
        super.onStart()
        // Lets the back press and an outside touch cancel the dialog.
        isCancelable = true
        resizeDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resizeDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `setStyle` only takes effect when called before the dialog is created, which is why it
        // sits in `onCreate`.
        setStyle(STYLE_NORMAL, R.style.Sollatra_Dialog_NoPopupAnimation)
        // The arguments are kept across recreation. The tracking event fires on every onCreate
        // that has them, including recreation.
        arguments?.let { bundle ->
            viewModel.setFormParams(bundle.getSerializable("arg_enquiry_params") as? EnquiryFormParams)
            // The `as?` cast gives null when the key is missing or holds another type. In that
            // case `formParams` is null, `isWideScreen` stays false and tracking receives null.
            isWideScreen = viewModel.formParams?.isFullscreen.isNonNullTrue()
            viewModel.baseTracker.trackEvent(viewModel.formParams?.trackingViewData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = EnquiryFormViewBinding.bind(view)
        bindEnquiryForm()
        observeViewModel()
        // Runs on every view creation, so a recreated view fetches the form again. The request
        // uses the view model's `networkId` and the params' `apiQuery`.
        viewModel.postNetworkAction(viewModel.networkId, viewModel.formParams?.apiQuery)
    }

    override fun onActionClicked(action: SelraNo?) {
        // Enquiry-now actions are tracked and then submitted. Edit-contact actions post the view
        // model's default action. Any other action goes to `navigateForAction`, whose callback
        // shows the resulting dialog on the parent fragment manager.
        when (action) {
            is EnquiryNowActionVD -> {
                viewModel.baseTracker.trackEvent(action.trackingViewData)
                viewModel.postEnquiryNowActionForNetwork(action, viewModel.networkId)
            }
            is EditContactDetailsActionVD -> {
                viewModel.postDefaultAction()
            }
            else -> navigateForAction(action, {
                showActionDialog(this, it)
            }, this)
        }
    }

    override fun onControlChecked(item: ControlVD?, isChecked: Boolean) {
        // Matches by equality, unlike `addControlIfAbsent`, which matches by id. If no control
        // matches, nothing changes.
        viewModel.extraControls?.find {
            it == item
        }?.let {
            it.value = isChecked
        }
    }

    override fun onControlEdited(
        controlVD: ControlVD?,
        textFieldVH: TextFieldViewHolder?,
        editDataListener: ControlFormListener?
    ) {
        // The control is added only when no existing extra control shares its id, so repeated
        // edits of one field keep a single entry.
        controlVD.addControlIfAbsent()

        textFieldVH?.let {
            //Update enquiry fields
            viewModel.enquiryFields?.add(it)
        }

        editDataListener?.let {
            viewModel.formDetails = it
        }

        // Any edit sets the flag, whichever field was touched.
        viewModel.enabledFlag = true
    }

    override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {
        viewModel.formMetadata = adapter
    }

    private fun bindEnquiryForm() {
        binding.enquiryFormViewComponent.run {
            setupEnquiryForm(
                this@EnquiryFormDialogFragment,
                this@EnquiryFormDialogFragment.viewModel,
                mStockDetailDataShareViewModel,
                this@EnquiryFormDialogFragment,
                isGTS = this@EnquiryFormDialogFragment.viewModel.formParams?.isGTS.isNonNullTrue()
            )
        }

        updateToolbar(viewModel.formParams?.title)
    }

    private fun showActionDialog(
        fragment: EnquiryFormDialogFragment,
        dialog: DialogFragment
    ) {
        dialog.showSafely(fragment.parentFragmentManager)
    }

    /**
     * Resize Dialog if required
     */
    private fun resizeDialog() {
        // Phones always take the wide path, so the percentages below only apply to other devices.
        // For example, a landscape tablet at 2000x1200 gets 1200x1140, and a portrait tablet at
        // 1200x2000 gets 1140x1400.
        if (isPhone(requireContext())) {
            isWideScreen = true
        }
        val widthPercentage: Float =
            if (requireContext().isTablet() && requireContext().isPortrait.not()) 0.6F else 0.95F
        val heightPercentage: Float =
            if (requireContext().isTablet() && requireContext().isPortrait) 0.7F else 0.95F
        val widthScreen: Int =
            if (isWideScreen) ViewGroup.LayoutParams.MATCH_PARENT else (getScreenWidth() * widthPercentage).roundToInt()
        val heightScreen =
            if (isWideScreen) ViewGroup.LayoutParams.MATCH_PARENT else (getScreenHeight() * heightPercentage).roundToInt()
        // In the wide case `setLayout` is skipped entirely, so the `MATCH_PARENT` values computed
        // above are never applied and the window keeps the size its style gives it.
        dialog?.takeIf {
            !isWideScreen
        }?.window?.setLayout(widthScreen, heightScreen)
    }

    /**
     * Prevent multiple occurrence of same Control
     */
    private fun ControlVD?.addControlIfAbsent() {
        // If `extraControls` is null, the check is not true and the add below is a no-op. A null
        // receiver returns before anything is added.
        if (viewModel.extraControls?.map { it?.id }?.any { this?.id == it } != true) {
            viewModel.extraControls?.add(this ?: return)
        }
    }

    private fun updateToolbar(title: String?) {
        // An empty title counts as missing.
        val safeTitle = title.takeIf { it.isNullOrEmpty().not() }
        safeTitle?.apply {
            // With a title, the top inset padding goes on the toolbar. Without one, it goes on the
            // root view and the toolbar is hidden.
            binding.enquiryFormToolbar.applyTopInsetPadding()
            binding.enquiryFormToolbar?.setVisible()
        } ?: kotlin.run {
            binding.root.applyTopInsetPadding()
            binding.enquiryFormToolbar?.setGone()
        }
        binding.enquiryFormToolbar?.apply {
            // The original title is assigned even when the toolbar has been hidden.
            this.title = title
            navigationIcon = this@EnquiryFormDialogFragment.context?.getTintedDrawable(R.drawable.ic_back, R.color.gray)
        }?.setNavigationOnClickListener {
            // The back arrow cancels the dialog, which runs the cancel callback before dismissing.
            cancelDialog(this, it)
        }
    }

    private fun cancelDialog(fragment: EnquiryFormDialogFragment, it: View) {
        fragment.dialog?.cancel()
    }

    private fun showErrorDialog(apiErrorViewData: APIErrorViewData) {
        // The error dialog's callback dismisses this form, so any error shown here ends the
        // enquiry once the user closes it.
        ErrorDialogFragment.newInstance(apiErrorViewData) {
            dismissErrorDialog(this@EnquiryFormDialogFragment)
        }.show(parentFragmentManager, "EnquiryFormDialogFragment")
    }

    private fun dismissErrorDialog(fragment: EnquiryFormDialogFragment) {
        fragment.dismissAllowingStateLoss()
    }

    private fun observeViewModel() {
        viewModel.controlsLiveData.observe(viewLifecycleOwner) {
            onItemsChanged(it)
        }

        // The binder provides the `observe*` extension functions used on the form component inside
        // this scope.
        val binder = EnquiryFormBinder()
        with(binder) {
            binding.enquiryFormViewComponent.observeFormState(
                onError = this@EnquiryFormDialogFragment::onFetchError,
                onErrorEmpty = this@EnquiryFormDialogFragment::onSubmitError)

            binding.enquiryFormViewComponent.observeThankYouState(
                onSuccess = this@EnquiryFormDialogFragment::onThankYouShown,
                onError = this@EnquiryFormDialogFragment::onEditError,
                onErrorEmpty = this@EnquiryFormDialogFragment::onSendError)

            binding.enquiryFormViewComponent.observeProximityDialog(
                isGTS = viewModel.formParams?.isGTS.isNonNullTrue())
        }
    }

    private fun onItemsChanged(it: List<ControlVD>) {
        // Stores a new mutable copy, so the view model can change its `controls` without touching
        // the list that was emitted.
        viewModel.controls = it.toMutableList()
    }

    private fun onEditError(data: APIErrorViewData) {
        showErrorDialog(data)
    }

    private fun onSendError(data: APIErrorViewData) {
        showErrorDialog(data)
    }

    private fun onThankYouShown(vd: ThankYouSectionVD) {
        // Allowing state loss lets the dismissal go through even if the result arrives after the
        // fragment's state has been saved.
        dismissAllowingStateLoss()
    }

    private fun onFetchError(data: APIErrorViewData) {
        showErrorDialog(data)
    }

    private fun onSubmitError(data: APIErrorViewData) {
        showErrorDialog(data)
    }

    companion object {
        /**
         * Stores the params under the key `onCreate` reads back. Because they are passed through
         * `putSerializable`, the params must be serializable.
         */
        fun newInstance(params: EnquiryFormParams): EnquiryFormDialogFragment {
            return EnquiryFormDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("arg_enquiry_params", params)
                }
            }
        }
    }
}
