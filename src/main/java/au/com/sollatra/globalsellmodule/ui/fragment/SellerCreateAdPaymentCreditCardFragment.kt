/*
 * Shows a credit card payment form for ad creation, built from section data passed in the
 * navigation arguments, and checks and submits the values the user enters. onViewCreated stores
 * that data in an activity-scoped view model. populateView then clears old values, binds each
 * field to a fixed view by its submit key, and wires the bottom controls back to this fragment.
 * Clicks return through setSectionViewActions. A submit action checks the name, number, CVC and
 * expiry fields and collects the filled values into a JSON object keyed by submit key. Only when
 * none is empty does it store them as CreditCardRequestData on the view model's pay request and
 * pass the action on.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import app.ui2.MinoLioActionHandler
import app.ui2.formatLink
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.globalsellmodule.data.entity.request.CreditCardRequestData
import au.com.sollatra.globalsellmodule.domain.entity.ValidationMessagesViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormControlSelectViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.InputTextWithUnitViewComponent
import au.com.sollatra.globalsellmodule.util.customEnum.CreditCardTypeViewData
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import minolio.databinding.SellerCreateAdFormBinding
import app.extensions.emptyString
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupToolbar
import au.com.sollatra.basemodule.util.ImageUtils
import org.json.JSONObject
import resources.AuthStateManager
import app.injection.LayoutIds
import app.sectionview4.SectionViewActionsHolder

@AndroidEntryPoint
class SellerCreateAdPaymentCreditCardFragment : Hilt_SellerCreateAdPaymentCreditCardFragment, SectionViewActionsHolder {
    constructor() : super()
    override fun layoutId(): Int = LayoutIds.fragmentSellerCreateAdPaymentCreditCard
    override fun isFullScreen(): Boolean = true
    override fun tagName(): String = "SellerCreateAdPaymentCreditCardFragment"
    /**
     * Assigned in onCreateView; every view helper below reads it, so none of them may run before
     * the layout is inflated.
     */
    private lateinit var mBinding: SellerCreateAdFormBinding
    private var emptyText = String.emptyString()
    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view.
     */
    private val genericRequestViewModel: GenericRequestViewModel by activityViewModels()
    private val sellerCreateAdPaymentViewModel: SellerCreateAdPaymentViewModel by activityViewModels()
    private val navArgs: SellerCreateAdPaymentCreditCardFragmentArgs by navArgs()

    /**
     * Reset on every click action in setSectionViewActions; the handle methods write into it, so
     * they must only run after that reset or the lateinit access throws.
     */
    private lateinit var creditCardObject: JSONObject
    /**
     * Set to true at the start of each submit and cleared by any empty field; read once after all
     * fields have been checked.
     */
    private var allFieldsValid = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = SellerCreateAdFormBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paymentViewData = navArgs.paymentCreditCardData
        // Without payment data nothing can be built, so the empty state is shown instead of the
        // form.
        if (paymentViewData != null) {
            // Must be stored first, since populateView and initToolbar both read it back through
            // requireSectionPaymentData.
            sellerCreateAdPaymentViewModel.sectionPaymentData = paymentViewData
            populateView()
            initToolbar()
        } else {
            showEmptyView()
        }
    }

    /**
     * Blanks the value of every select and text box field so the form opens empty; other field
     * types are left untouched, and a null field list is treated as empty.
     */
    private fun clearFormValues() {
        for (item in sellerCreateAdPaymentViewModel.requireSectionPaymentData().fields.orEmpty()) {
            if (item is FormControlSelectSectionViewData) {
                item.value = String.emptyString()
            }
            if (item is FormControlTextBoxSectionViewData) {
                item.value = String.emptyString()
            }
        }
    }

    /**
     * Maps a submit key to its validation message through CreditCardTypeViewData.findByText, e.g.
     * the NUMBER key yields numberInvalid. Returns null when the messages object is null, and the
     * literal "Error" for a key matching none of the six types, including the "" used for a null
     * field.
     */
    private fun getValidationMessage(
        item: String,
        validationMessages: ValidationMessagesViewData?,
    ): String? {
        return when (CreditCardTypeViewData.findByText(item)) {
            CreditCardTypeViewData.NAME -> validationMessages?.nameRequired
            CreditCardTypeViewData.NUMBER -> validationMessages?.numberInvalid
            CreditCardTypeViewData.CVC -> validationMessages?.cvc3Digits
            CreditCardTypeViewData.EXPIRY_MONTH -> validationMessages?.expiryMonthRequired
            CreditCardTypeViewData.EXPIRY_YEAR -> validationMessages?.expiryYearRequired
            CreditCardTypeViewData.DNI -> validationMessages?.dniInvalid
            else -> "Error"
        }
    }

    private fun populateView() {
        // Runs before binding so values left from an earlier visit do not show in the views.
        clearFormValues()
        val data = sellerCreateAdPaymentViewModel.requireSectionPaymentData()
        // Adds one 40dp square logo per URL, with a 10dp end margin, to firstLinearLayout in list
        // order.
        data.cardProviderLogosUrls?.forEach {
            val imageView = ImageView(context)
            imageView.layoutParams = LinearLayout.LayoutParams(dpToPx(40), dpToPx(40))
            (imageView.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
            (imageView.layoutParams as LinearLayout.LayoutParams).marginEnd = dpToPx(10)
            ImageUtils.loadImage(imageView, it)
            mBinding.firstLinearLayout.addView(imageView)
        }
        // Each field goes through both whens; for a text box the second sees null, and for a
        // select the first does, so a field reaches at most one view. Other types or keys are
        // skipped.
        data.fields?.forEach { field ->
            when ((field as? FormControlTextBoxSectionViewData)?.submitKey?.let { CreditCardTypeViewData.findByText(it) }) {
                // The name uses sentence capitalisation and a 30-character limit, applied through
                // the alphanumeric setter rather than setMaxLength.
                CreditCardTypeViewData.NAME -> configureTextInput(
                    mBinding.inputTextWithUnitOne,
                    field as FormControlTextBoxSectionViewData,
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
                    30,
                    true,
                )

                // The card number is numeric and capped at 16 characters; the CVC below is capped
                // at 4.
                CreditCardTypeViewData.NUMBER -> configureTextInput(
                    mBinding.inputTextWithUnitTwo,
                    field as FormControlTextBoxSectionViewData,
                    InputType.TYPE_CLASS_NUMBER,
                    16,
                )

                CreditCardTypeViewData.CVC -> configureTextInput(
                    mBinding.inputTextWithUnitThree,
                    field as FormControlTextBoxSectionViewData,
                    InputType.TYPE_CLASS_NUMBER,
                    4,
                )

                else -> {}
            }
            when ((field as? FormControlSelectSectionViewData)?.submitKey?.let { CreditCardTypeViewData.findByText(it) }) {
                CreditCardTypeViewData.EXPIRY_MONTH -> mBinding.firstSelectControl.setData(field as FormControlSelectSectionViewData)
                CreditCardTypeViewData.EXPIRY_YEAR -> mBinding.secondSelectControl.setData(field as FormControlSelectSectionViewData)
                else -> {}
            }
        }

        // Builds one HTML string in the order text, terms link, secondaryText, privacy link;
        // skipped entirely when termsAndConditions is null.
        data.termsAndConditions?.let {
            val termsAndConditionLink = formatLink(it.termsAndConditionLink?.action?.url, it.termsAndConditionLink?.label)
            val privacyPolicyLink = formatLink(it.privacyPolicyLink?.action?.url, it.privacyPolicyLink?.label)
            val htmlText = it.text + termsAndConditionLink + it.secondaryText + privacyPolicyLink
            mBinding.privacyPolicyConsent.setTextViewHTML(htmlText)
        }
        // Passes this fragment as the holder, so the next and close controls report back through
        // setSectionViewActions.
        mBinding.bottomController.bindControls(data.nextControl, data.closeControl, this)
        showContent()
    }

    /**
     * Round-trips the collected JSON through its string form into CreditCardRequestData with Gson,
     * so keys matching no property are dropped. If payRequestData is null, nothing is stored.
     */
    private fun submitCreditCardRequest() {
        val gson = Gson()
        sellerCreateAdPaymentViewModel.payRequestData?.setCreditCardData(gson.fromJson(creditCardObject.toString(), CreditCardRequestData::class.java))
    }

    /**
     * Binds the field, then sets the input type, then applies exactly one length rule:
     * setAlphaNumberEditText when alphaNumber is true, otherwise setMaxLength.
     */
    private fun configureTextInput(
        viewComponent: InputTextWithUnitViewComponent,
        fieldItem: FormControlTextBoxSectionViewData,
        inputType: Int,
        maxLength: Int,
        alphaNumber: Boolean = false,
    ) {
        viewComponent.bind(fieldItem)
        viewComponent.setInputType(inputType)
        if (alphaNumber) {
            viewComponent.setAlphaNumberEditText(maxLength)
        } else {
            viewComponent.setMaxLength(maxLength)
        }
    }

    /**
     * Makes the app bar and form visible and hides loading, error and empty states; showErrorView
     * and showEmptyView each leave a different single state visible.
     */
    private fun showContent() {
        with(mBinding) {
            loadingIndicator.setGone()
            errorView.setGone()
            emptyView.setGone()
            appBar.setVisible()
            scrollView.setVisible()
        }
    }

    /**
     * A null or empty value shows the message for its key and marks the form invalid without
     * adding to the JSON; otherwise the error is cleared and the value is put under its submit
     * key. A null viewData counts as empty, keyed "".
     */
    private fun handleSelectField(
        viewData: FormControlSelectSectionViewData?,
        viewComponent: FormControlSelectViewComponent,
    ) {
        if (viewData?.value.isNullOrEmpty()) {
            viewComponent.showError(getValidationMessage(viewData?.submitKey ?: "", sellerCreateAdPaymentViewModel.requireSectionPaymentData().validationMessages), viewData?.value)
            allFieldsValid = false

        } else {
            viewComponent.clearError()
            creditCardObject.put(viewData?.submitKey ?: "", viewData?.value)
        }
    }

    /**
     * Same rule as handleSelectField for text boxes; only emptiness is checked, not length or
     * digits.
     */
    private fun handleTextField(
        viewData: FormControlTextBoxSectionViewData?,
        viewComponent: InputTextWithUnitViewComponent,
    ) {
        if (viewData?.value.isNullOrEmpty()) {
            viewComponent.showError(getValidationMessage(viewData?.submitKey ?: "", sellerCreateAdPaymentViewModel.requireSectionPaymentData().validationMessages))
            allFieldsValid = false
        } else {
            viewComponent.clearError()
            creditCardObject.put(viewData?.submitKey ?: "", viewData?.value)
        }
    }

    /**
     * Leaves only the error view visible.
     */
    override fun showErrorView(message: String?) {
        with(mBinding) {
            appBar.setGone()
            loadingIndicator.setGone()
            scrollView.setGone()
            emptyView.setGone()
            errorView.setVisible()
        }
    }

    override fun setSectionViewActions(sectionViewActions: SectionViewAction) {
        // Expects a ClickAction; any other SectionViewAction subtype fails this cast.
        sectionViewActions as SectionViewAction.ClickAction
        // A fresh object per click keeps values from an earlier failed submit out of the next
        // request.
        creditCardObject = JSONObject()
        when (sectionViewActions.action) {
            is MinoLioSelraNo -> {
                when (sectionViewActions.action) {
                    is SubmitSelraNo -> {
                        allFieldsValid = true

                        // Every field is checked even after one fails, so all empty fields show
                        // their errors at once.
                        sellerCreateAdPaymentViewModel.requireSectionPaymentData().fields?.forEach { fieldItem ->
                            when ((fieldItem as? FormControlTextBoxSectionViewData)?.submitKey?.let { CreditCardTypeViewData.findByText(it) }) {
                                CreditCardTypeViewData.NAME -> handleTextField(fieldItem as FormControlTextBoxSectionViewData, mBinding.inputTextWithUnitOne)
                                CreditCardTypeViewData.NUMBER -> handleTextField(fieldItem as FormControlTextBoxSectionViewData, mBinding.inputTextWithUnitTwo)
                                CreditCardTypeViewData.CVC -> handleTextField(fieldItem as FormControlTextBoxSectionViewData, mBinding.inputTextWithUnitThree)
                                else -> {}
                            }
                            when ((fieldItem as? FormControlSelectSectionViewData)?.submitKey?.let { CreditCardTypeViewData.findByText(it) }) {
                                CreditCardTypeViewData.EXPIRY_MONTH -> handleSelectField(fieldItem as FormControlSelectSectionViewData, mBinding.firstSelectControl)
                                CreditCardTypeViewData.EXPIRY_YEAR -> handleSelectField(fieldItem as FormControlSelectSectionViewData, mBinding.secondSelectControl)
                                else -> {}
                            }
                        }
                        // Example: with only the CVC empty, that view shows cvc3Digits,
                        // allFieldsValid is false, and nothing is stored or passed on.
                        if (allFieldsValid) {
                            // The loading flag is set before the request data is built and the
                            // action is handed over with genericRequestViewModel.
                            sellerCreateAdPaymentViewModel.loadingState.set(true)
                            submitCreditCardRequest()
                            val action = sectionViewActions.action as MinoLioSelraNo
                            MinoLioActionHandler.handleAction(action, this, viewModel = genericRequestViewModel)
                        }
                    }

                    else -> {
                        // Other MinoLioSelraNo actions skip validation and are handled without the
                        // request view model.
                        MinoLioActionHandler.handleAction(sectionViewActions.action as MinoLioSelraNo, this)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Leaves only the empty view visible; used when no payment data arrived.
     */
    fun showEmptyView() {
        with(mBinding) {
            appBar.setGone()
            loadingIndicator.setGone()
            errorView.setGone()
            scrollView.setGone()
            emptyView.setVisible()
        }
    }
    /**
     * Reads the title from the stored section data, so it must run after sectionPaymentData is
     * set.
     */
    private fun initToolbar() {
        mBinding.toolbar.setupToolbar(requireActivity(), sellerCreateAdPaymentViewModel.requireSectionPaymentData().title, iconColor = AuthStateManager.toolbarTintColor)
    }

    companion object
}
