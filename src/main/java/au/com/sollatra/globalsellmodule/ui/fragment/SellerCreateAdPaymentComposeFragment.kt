/*
 * Draws the payment step of creating an ad with Compose and turns the user's payment choices into
 * requests. PageView collects three view-model flows, and HandlePageState sends every Success
 * value to ShowStateSuccess, which acts on it by type: it stores and draws the page, applies a new
 * cart, reloads, navigates or closes the flow. User actions enter through onAction. A payment
 * selection fills payRequestData, sectionPaymentData and loadingState on the activity-scoped view
 * model. A submit then either sends the payment, gated by that loadingState flag, or rewrites and
 * sends a promo code. onViewCreated must run first, so that pageData is seeded from the navigation
 * arguments and the flag starts false.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.compose.ComposeComponentFactory
import app.extensions.emptyString
import app.extensions.hideKeyboardFor
import extensions.ignoredUrlText
import app.injection.MinoLioStrings
import injection.getServiceName
import app.result.ViewResult
import app.session.CrashlyticsHelper
import app.ui2.MinoLioActionHandler
import navigation.navigateToFragment
import au.com.sollatra.basemodule.AppEnvironment
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.crashlytics.CrashlyticsKeys
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.request.CreditCardRequestData
import au.com.sollatra.globalsellmodule.data.entity.request.OffsideRequestData
import au.com.sollatra.globalsellmodule.data.entity.request.PayRequestData
import au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PaymentLinkSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PaymentSelectSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.component.SytaDorComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.MinoLioPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AdPaymentPromoCodeSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertCartSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.globalsellmodule.ui.activity.MinoLioFlowActivity
import au.com.sollatra.globalsellmodule.viewmodel.PromoCodeViewModel
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel
import minolio.ui.page.GenericPageComponent
import java.io.Serializable
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import network.model.SuccessData2 as SuccessData

class SellerCreateAdPaymentComposeFragment : SellerPaymentHiltFragment() {

    /**
     * Scoped to the activity, so pageData, the selection, loadingState and isPaymentPending
     * outlive this fragment's view and are seen again when the view is created anew in the same
     * activity.
     */
    private val paymentViewModel: SellerCreateAdPaymentViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so a promo result does not outlive it.
     */
    private val promoCodeViewModel: PromoCodeViewModel by viewModels()

    /**
     * paymentData seeds the page in onViewCreated and receives the current sections right before a
     * payment is submitted.
     */
    private val navArgs: SellerCreateAdPaymentComposeFragmentArgs by navArgs()

    /**
     * The carts a promo code applied: the page's cart is changed in place and published as the
     * same page, which Compose takes as unchanged, so the page is drawn anew for each.
     */
    private var cartsApplied by mutableIntStateOf(0)

    /**
     * loadingState works as the "card form is valid" flag that applyRequestPayload checks. It
     * becomes true only if all five card controls report valid. If the selected method is not the
     * card, the flag is left as it was set on selection.
     */
    private fun validateFields(pageData: SellerCreateAdPaymentPageViewData?) {
        // The card section is found from the current selection, not from the looped section, so
        // the same card controls are checked once for each payment section on the page. With no
        // card selected, that pass returns early and loadingState is not touched.
        pageData?.items?.forEach { section ->
            if (section is SellerCreateAdPaymentSectionViewData) {
                val paymentSection = findCreditCardSection() ?: return@forEach
                // If creditCardControls is null the list is empty, allValid stays true and the
                // flag becomes true.
                val controls = paymentSection?.creditCardControls?.let {
                    listOf(
                        it.number,
                        it.cvc,
                        it.expiryMonth,
                        it.expiryYear,
                        it.name
                    )
                } ?: emptyList()
                // The validate callbacks run before isValid is read, so the check below sees
                // whatever state they leave.
                controls.forEach {
                    it?.composeComponentVD?.onValidateField?.invoke()
                }

                var allValid = true
                // return@forEach only skips to the next control; once allValid is false it stays
                // false. A control that is not a ComposeFormSectionVD counts as invalid.
                controls.forEach { control ->
                    if (!((control as? ComposeFormSectionVD)?.isValid ?: false)) {
                        allValid = false
                        return@forEach
                    }
                }
                paymentViewModel.loadingState.set(allValid)

            }
        }
        // These callbacks run before dispatchSubmitAction reads each formSectionList entry's
        // isValid.
        pageData?.formSectionList?.forEach { section ->
            section.composeComponentVD?.onValidateField?.invoke()
        }
    }

    /**
     * Copies the five card values into the request built by handlePaymentSelect. It does nothing
     * when no card section is selected or no payRequestData exists yet. A control of an unexpected
     * type leaves its field null.
     */
    private fun fillCreditCardRequest() {
        val section = findCreditCardSection()
        section?.let {
            val controls = it.creditCardControls
            val requestData = paymentViewModel.payRequestData ?: return
            requestData.setCreditCardData(CreditCardRequestData(
                name = (controls?.name as? FormControlTextBoxSectionViewData)?.value,
                expiryMonth = (controls?.expiryMonth as? FormControlSelectSectionViewData)?.value,
                expiryYear = (controls?.expiryYear as? FormControlSelectSectionViewData)?.value,
                number = (controls?.number as? FormControlTextBoxSectionViewData)?.value,
                cvc = (controls?.cvc as? FormControlTextBoxSectionViewData)?.value,
            ))
        }
    }

    /**
     * The URL must have a query in which every pair holds an '='. If a key repeats, associate
     * keeps the last pair. Example: "…/promo?discountcode=SUMMER+10&x=1" yields "SUMMER+10", which
     * decodes to "SUMMER 10".
     */
    private fun extractDiscountCode(url: String): String? {
        return URI(url).rawQuery.split("&").map { it.split("=") }.associate { it[0] to it[1] }
            .get(DISCOUNT_KEY)?.let { URLDecoder.decode(it, "UTF-8") }
    }

    /**
     * Reloads the stored page's apiUrl after a successful SuccessData. memberId falls back to an
     * empty string when the fragment has no context. Nothing is sent when pageData or its apiUrl
     * is null.
     */
    private fun submitPageRequest() {
        paymentViewModel.pageData?.apiUrl?.let {
            genericRequestViewModel.getRequest<Any>(
                it, mapOf(
                    "memberId" to (context?.let { context -> getServiceName(context) } ?: "")
                )
            )
        }
    }

    /**
     * Takes the payment section of the selected method. It returns that section only if it is the
     * card section, and null otherwise.
     */
    private fun findCreditCardSection(): SellerCreateAdPaymentSectionViewData? {
        // Nothing is selected yet while the lateinit section is unset.
        val section = runCatching { paymentViewModel.sectionPaymentData }.getOrNull()

        return if (section is SellerCreateAdPaymentSectionViewData && section.sectionType ==
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_CREATE_AD_PAYMENT_CREDIT_CARD.type
        ) section else null
    }

    /**
     * Start draws the loader, Success is dispatched by type and Error draws the error view. Any
     * other kind only records its text under CASE_NOT_SUPPORTED and draws nothing.
     */
    @Composable
    private fun HandlePageState(viewResult: ViewResult<Any>) {
        when (viewResult) {
            is ViewResult.Start<*> -> LoadingViewComponent()
            is ViewResult.Success<*> -> ShowStateSuccess(viewResult.data)
            is ViewResult.Error<*> -> showErrorView(viewResult.errorViewData)
            else -> CrashlyticsHelper.setKey(
                CrashlyticsKeys.CASE_NOT_SUPPORTED,
                viewResult.toString()
            )
        }
    }

    /**
     * The generic request state is emptied before the recreate, so the result that led here is no
     * longer held in it.
     */
    private fun recreateActivity() {
        genericRequestViewModel.publishState(ViewResult.Resource.empty())
        requireActivity().recreate()
    }

    /**
     * The target fragment receives the action's thankYouUrl as "finishUrlSegment".
     */
    private fun openPaymentWebView(data: MinoLioSelraNo) {
        val bundle = Bundle().apply {
            putString("url", data.url)
            putString("finishUrlSegment", data.thankYouUrl)
        }
        navigateToFragment(
            PaymentWebViewFragment(),
            bundle,
            findNavController().graph.id
        )
    }

    /**
     * Clears the generic state, opens the flow activity on top of a cleared stack with the data
     * under "selbeVanData", then finishes this activity.
     */
    private fun selbeVan(data: SellerManageAdTabsPageViewData) {
        genericRequestViewModel.publishState(ViewResult.Resource.empty())
        startActivity(
            Intent(context, MinoLioFlowActivity::class.java).putExtra(
                "selbeVanData",
                data
            ).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
        requireActivity().finish()
    }

    /**
     * The completed page is handed to the thank-you fragment as a Serializable under
     * "thankYouData".
     */
    private fun showThankYou(data: SellerCreateAdPaymentCompletePageViewData) {
        genericRequestViewModel.publishState(ViewResult.Resource.empty())
        val bundle = Bundle().apply {
            putSerializable("thankYouData", data)
        }
        navigateToFragment(
            ThankYouPageComposeFragment(),
            bundle,
            findNavController().graph.id
        )
    }

    /**
     * Copies only description and price of each cart item into new view data.
     */
    private fun applyCartItems(data: SellerAdvertCartSectionViewData) {
        val orderItems = mutableListOf<SellerAdvertCartItemViewData>()
        data.items?.forEach { item ->
            orderItems.add(
                SellerAdvertCartItemViewData(
                    description = item?.description,
                    price = item?.price
                )
            )
        }
        // first() needs at least one section when items is non-null. Only a cart placed first is
        // updated; otherwise the page is republished unchanged and cartsApplied is not bumped.
        val savedData = paymentViewModel.pageData?.items?.first()
        if (savedData is SellerAdvertCartSectionViewData) {
            savedData.total = data.total
            savedData.items = orderItems
            (savedData.composeComponentVD as? SytaDorComponentVD)?.orders = orderItems
            cartsApplied++
        }
        paymentViewModel.pageData?.let {
            paymentViewModel.publishPage(it)
        }
        // Each promo section gets its promoCodeApplied text, with the promo-success string as the
        // default, passed with true.
        paymentViewModel.pageData?.items?.forEach { section ->
            if (section is AdPaymentPromoCodeSectionViewData) {
                promoCodeViewModel.showInvalidPromoCode(
                    section.promoCodeApplied.valueOrDefault(getString(MinoLioStrings.PROMO_CODE_SUCCESS)),
                    true
                )
            }
        }
        // The promo result and generic state are reset so this cart is not applied again from
        // them.
        promoCodeViewModel.resetResult()
        genericRequestViewModel.publishState(ViewResult.Resource.empty())
    }

    private fun dispatchSubmitAction(
        action: SubmitSelraNo,
        memberId: String,
        pageData: SellerCreateAdPaymentPageViewData?
    ) {
        // Only SOLLATRA validates on the client before submitting. CHILEAUTOS submits directly,
        // and other tenants do nothing.
        when (AppEnvironment.tenantType()) {
            TenantForAppType.SOLLATRA -> {
                // Runs first so that isValid and loadingState reflect fresh validation. A null
                // formSectionList submits nothing; an empty one passes all() and submits.
                validateFields(pageData)
                pageData?.formSectionList?.all { it.isValid }?.let { isValid ->
                    if (isValid) {
                        fillCreditCardRequest()
                        handleSubmitAction(action, memberId)
                    }
                }
            }

            TenantForAppType.CHILEAUTOS -> handleSubmitAction(action, memberId)
            else -> {}
        }

    }

    /**
     * when takes the first matching branch. CloseSelraNo and OpenWithPageSelraNo are tested before
     * MinoLioSelraNo, so an item matching both is handed to the action handler instead of opening
     * the web view.
     */
    @Composable
    override fun <T> ShowStateSuccess(item: T) {
        when (item) {
            is TentaclePageViewData -> {
                // Clears the generic state, opens the flow activity with the page under
                // "formControlData" on a cleared stack, and then finishes this one.
                genericRequestViewModel.publishState(ViewResult.Resource.empty())
                startActivity(
                    Intent(
                        context,
                        MinoLioFlowActivity::class.java
                    ).putExtra("formControlData", item as Serializable)
                        .setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                )
                requireActivity().finish()
            }

            is CloseSelraNo -> {
                // CloseSelraNo empties the generic state as well as the action state before
                // handling; OpenWithPageSelraNo only resets the action state.
                genericRequestViewModel.publishState(ViewResult.Resource.empty())
                paymentViewModel.resetActionState()
                MinoLioActionHandler.handleAction(
                    item as MinoLioSelraNo,
                    this,
                    viewModel = genericRequestViewModel,
                    memberId = context?.let { getServiceName(it) } ?: String.emptyString()
                )
            }

            is OpenWithPageSelraNo -> {
                paymentViewModel.resetActionState()
                MinoLioActionHandler.handleAction(
                    item as MinoLioSelraNo,
                    this,
                    viewModel = genericRequestViewModel,
                    memberId = context?.let { getServiceName(it) } ?: String.emptyString()
                )
            }

            is SellerCreateAdPaymentPageViewData -> {
                // Stored so that later actions, validation and the toolbar read the page that was
                // last drawn.
                paymentViewModel.pageData = item
                GenericPageComponent(
                    item as MinoLioPageViewData,
                    { page -> ShowPage(page as SellerCreateAdPaymentPageViewData) },
                    noPadding = true,
                    disableScroll = true
                )
            }

            is SellerManageAdTabsPageViewData -> {
                selbeVan(item)
            }

            is SellerAdvertCartSectionViewData -> {
                applyCartItems(item)
            }

            is CreateAdEditSummaryPageViewData -> {
                recreateActivity()
            }

            is SuccessData -> {
                // A success reloads the page from the server. A failure redraws the stored page
                // and resets the promo and generic state instead.
                if(item.isSuccess)
                    submitPageRequest()
                else {
                    paymentViewModel.pageData?.let {
                        paymentViewModel.publishPage(it)
                    }
                    promoCodeViewModel.resetResult()
                    genericRequestViewModel.publishState(ViewResult.Resource.empty())
                }
            }

            is SellerCreateAdPaymentCompletePageViewData -> {
                showThankYou(item)
            }

            is MinoLioSelraNo -> {
                openPaymentWebView(item)
            }

            is String -> {
                // Only strings containing "complete" are handled; they are treated as the
                // thank-you URL of an open-with-page action, and other strings are ignored.
                if (item.contains("complete")) {
                    val action = item

                    MinoLioActionHandler.handleAction(
                        selraNo = MinoLioSelraNo(
                            actionType = MinoLioRestAPIGsonManager.MinoLioActions.ACTION_OPEN_WITH_PAGE.type,
                            thankYouUrl = action
                        ),
                        this,
                        viewModel = genericRequestViewModel,
                        memberId = context?.let { getServiceName(it) } ?: String.emptyString()
                    )
                    // Clears the selection and the request, and sets isPaymentPending so that
                    // onViewCreated finishes the activity when this view is created again.
                    paymentViewModel.deselectPaymentMethods()
                    paymentViewModel.clearRequestState()
                    paymentViewModel.selectedIndex = -1
                    paymentViewModel.isPaymentPending = true
                }
            }

            else -> CrashlyticsHelper.setKey(
                CrashlyticsKeys.CASE_NOT_SUPPORTED,
                item.toString()
            )
        }
    }

    @Composable
    override fun PageView() {
        // Bumping cartsApplied changes the key, so Compose drops and rebuilds this subtree even
        // though the same page object is republished. The three results are drawn one after
        // another in this order.
        key(cartsApplied) { HandlePageState(viewResult = paymentViewModel.actionFlow.collectAsState().value) }
        HandlePageState(viewResult = promoCodeViewModel.result.collectAsState().value)
        HandlePageState(viewResult = paymentViewModel.stateFlow.collectAsState().value)
    }

    /**
     * Every action is tracked; only submit, payment-select and payment-link actions are handled
     * here.
     */
    override fun onAction(action: SelraNo) {
        val memberId = context?.let { getServiceName(it) } ?: String.emptyString()
        val pageData = paymentViewModel.pageData
        trackAction(action)
        when (action) {
            is SubmitSelraNo -> dispatchSubmitAction(action, memberId, pageData)
            is PaymentSelectSelraNo -> handlePaymentSelect(action)
            is PaymentLinkSelraNo -> handlePaymentLink(action, memberId)
        }
    }

    @Composable
    fun ShowControlButtons(data: NextControlViewData?) {
        // A null control draws nothing.
        data?.let {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                drawComponent(data = it)
            }
        }
    }

    @Composable
    private fun ShowPage(data: SellerCreateAdPaymentPageViewData) {
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            Arrangement.Top,
            Alignment.Start
        ) {

            data.items?.forEachIndexed { _, section ->
                drawComponent(data = section)
            }

            Spacer(modifier = Modifier.padding(top = 8.dp))

            ShowControlButtons(data = data.nextControl)
        }
    }

    @Composable
    override fun getToolbarState(): ToolbarComponentVD {
        // The title comes from a successful page on actionFlow. Otherwise it comes from the stored
        // page, or is empty. A Success holding something other than the page gives a null title.
        return when (val viewStateResult = paymentViewModel.actionFlow.collectAsState().value) {
            is ViewResult.Success<*> -> {
                ComposeComponentFactory.buildToolbar(
                    (viewStateResult.data as? SellerCreateAdPaymentPageViewData)?.title
                )
            }
            else -> {
                ComposeComponentFactory.buildToolbar(
                    paymentViewModel.pageData?.title ?: ""
                )
            }
        }
    }

    private fun handlePaymentLink(action: PaymentLinkSelraNo, memberId: String) {
        // Every parameter except the case-sensitive "URL" key is put into the request JSON before
        // the handler runs, and the action state is reset after it.
        action.parameters?.forEach { (key, value) ->
            if (key != "URL") {
                genericRequestViewModel.requestJson.put(key, value)
            }
        }
        MinoLioActionHandler.handleAction(action,this,viewModel = genericRequestViewModel, memberId = memberId)
        paymentViewModel.resetActionState()
    }

    private fun resetPromoState() {
        promoCodeViewModel.resetResult()
        genericRequestViewModel.publishState(ViewResult.Resource.empty())
    }

    private fun applyRequestPayload(action: SubmitSelraNo, memberId: String) {
        // The flag is true after a non-card method is selected or after all card controls
        // validated. It is false right after onViewCreated seeds the page.
        if (paymentViewModel.loadingState.get()) {
            if (navArgs.paymentData != null) {
                // The current sections are copied onto the navigation argument's page before the
                // payment is handled.
                navArgs.paymentData?.items =
                    paymentViewModel.pageData?.items
            }
            MinoLioActionHandler.handleAction(
                action,
                this,
                viewModelPayment = paymentViewModel,
                memberId = memberId
            )
            resetPromoState()
        } else {
            // When the flag is false, every section's validate callback runs instead and nothing
            // is submitted.
            paymentViewModel.pageData?.items?.forEach { section ->
                section.composeComponentVD?.onValidateField?.invoke()
            }
        }
    }

    private fun validateForPay(action: SubmitSelraNo, memberId: String) {
        // A plain substring test: any URL containing "pay", such as ".../payment/submit", takes
        // the payment path; all others take the promo-code path.
        if (action.url?.contains(PAY_KEY) == true) {
            applyRequestPayload(action, memberId)
        } else {
            extractDiscountCodeData(action, memberId)
        }
    }

    /**
     * Each promo section on the page hides the keyboard and sends its own code.
     */
    private fun extractDiscountCodeData(action: SubmitSelraNo, memberId: String) {
        paymentViewModel.pageData?.items?.forEach { section ->
            if (section is AdPaymentPromoCodeSectionViewData) {
                hideKeyboardFor()
                applyPromoCode(section, action, memberId)
            }
        }
    }

    private fun handleSubmitAction(action: SubmitSelraNo, memberId: String) {
        // A null or empty URL does nothing.
        if (action.url?.isNotNullOrEmpty() == true) {
            validateForPay(action, memberId)
        }
    }

    // Sends the promo code when the action carries one, otherwise submits the payment if the form is valid
    private fun submitPromoCodeAction(action: SubmitSelraNo, memberId: String) {
        // The check uses the submitted action's URL. The ignoredUrlText part is stripped from it
        // before the code is parsed.
        val url = action.url
        if (url != null && url.contains(DISCOUNT_KEY)) {
            submitDiscountCode(
                url.replace(
                    String.ignoredUrlText(),
                    String.emptyString()
                ),
                action,
                memberId
            )
        } else if (paymentViewModel.loadingState.get()) {
            // Same gate as applyRequestPayload, but the promo state is not reset afterwards.
            navArgs.paymentData?.items = paymentViewModel.pageData?.items
            MinoLioActionHandler.handleAction(
                action,
                this,
                viewModelPayment = paymentViewModel,
                memberId = memberId
            )
        }
    }

    private fun applyPromoCode(
        section: AdPaymentPromoCodeSectionViewData,
        action: SubmitSelraNo,
        memberId: String
    ) {
        // Drops any earlier query. Example: ".../promo?discountcode=OLD" with the value "NEW 10"
        // becomes ".../promo?discountcode=NEW+10".
        val baseUrl = section.applyControl?.action?.url?.substringBefore("?")
        // A null or empty code sends nothing.
        section.promoCode?.value?.let { value ->
            if (value.isNotNullOrEmpty()) {
                section.applyControl?.action?.url = "$baseUrl?$DISCOUNT_KEY=${URLEncoder.encode(value, "UTF-8")}"
                submitPromoCodeAction(action, memberId)
            }
        }
    }

    private fun submitDiscountCode(
        url: String,
        action: SubmitSelraNo,
        memberId: String
    ) {
        // When no code is found, nothing is sent. Otherwise the decoded code is stored on the
        // payment view model before the promo request runs.
        extractDiscountCode(url)?.let { value ->
            paymentViewModel.discountCode = value
            MinoLioActionHandler.handleAction(
                action,
                this,
                viewModelPromoCode = promoCodeViewModel,
                memberId = memberId
            )
        }
    }
    private fun handlePaymentSelect(action: PaymentSelectSelraNo) {

        // Each selection starts a fresh request carrying only the type, dropping card or offsite
        // data from earlier choices.
        paymentViewModel.payRequestData = PayRequestData(type = action.type)

        val actionPage = action.page as? SellerCreateAdPaymentSectionViewData
        when {
            // Offsite takes the first item's provider and the section's merchantCode. Bank deposit
            // takes both from the first item. Other types keep only the type.
            action.actionType == MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PAYMENT_OFFSITE_SELECT.type -> {
                paymentViewModel.payRequestData?.setOffsiteData(actionPage?.let { data ->
                    OffsideRequestData(data.items?.firstOrNull()?.provider, data.merchantCode)
                })
            }

            action.actionType == MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PAYMENT_BANK_DEPOSIT_SELECT.type -> {
                paymentViewModel.payRequestData?.setOfflinePaymentData(actionPage?.let {
                    OffsideRequestData(it.items?.firstOrNull()?.provider, it.items?.firstOrNull()?.merchantCode)
                })
            }
        }
        // When the page is not a payment section, sectionPaymentData keeps the previous selection,
        // so findCreditCardSection can still return an earlier card section.
        actionPage?.let { data ->
            paymentViewModel.sectionPaymentData = data
            // The type match is exact. Non-card methods need no client validation, so they open
            // the submit gate at once; the card leaves it for validateFields.
            if (!data.sectionType.equals(
                    MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_CREATE_AD_PAYMENT_CREDIT_CARD.type,
                    ignoreCase = false
                )
            ) {
                paymentViewModel.loadingState.set(true)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeding from the arguments resets the gate to false, so a payment needs a new selection
        // or card validation.
        navArgs.paymentData?.let {
            paymentViewModel.apply {
                pageData = it
                publishPage(it)
                loadingState.set(false)
            }
        }
        // Set after a completed payment URL was handled; because the flag lives on the
        // activity-scoped view model, this view's next creation clears it and closes the activity.
        if (paymentViewModel.isPaymentPending) {
            paymentViewModel.isPaymentPending = false
            activity?.finish()
        }
    }

    companion object {
        /**
         * PAY_KEY is matched as a substring of the submit URL. DISCOUNT_KEY is the query parameter
         * that is tested, written and parsed for promo codes.
         */
        private const val PAY_KEY = "pay"
        private const val DISCOUNT_KEY = "discountcode"
    }
}
