/*
 * Sends GET and POST requests for server-driven seller screens and routes what comes back.
 * sendRequest picks the verb, and getRequest, getArrayRequest and postRequest launch IO
 * coroutines. Each coroutine hands this view model, the auth token and an optional custom flow to
 * GetRequestAction, fetchArrayRequest or postRequestBlock. dispatchAction routes a value by its
 * type: it either emits the value as a success result, into a caller-supplied flow or the shared
 * state, or tracks it and fires a follow-up request, so one response can lead to the next call.
 * advertId and price feed the price-reload URL, and getCheckedValuesCsv reads checkbox state from
 * pageData, which must be assigned first.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.emptyString
import injection.getService
import app.result.ViewResult
import app.sell.mapper.CreateAdEditSummaryPageMapper
import app.sell.mapper.SellerAdStatsTabsPageMapper
import app.sell.mapper.SellerAdUpsellTabsPageMapper
import app.sell.mapper.SellerCreateAdChooseVerticalPageMapper
import app.sell.mapper.SellerCreateAdPaymentCompletePageMapper
import app.sell.mapper.SellerCreateAdPaymentPageMapper
import app.sell.mapper.SellerCreateAdSelectPackagePageMapper
import app.sell.mapper.SellerCreateAdSelectUpsellPageMapper
import app.sell.mapper.SellerManageAdTabsPageMapper
import app.sell.mapper.SellerOffersTabPageMapper
import app.sell.mapper.TentaclePageMapper
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.TrackingHelper
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.LocationViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.MinoLioPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.TentacleAdditionalFeaturesEditSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import au.com.sollatra.globalsellmodule.domain.usecase.GenericRequestUseCase
import com.google.gson.Gson
import minolio.action.mapper.MinoLioSelraNoMapper
import minolio.action.mapper.OpenWithPageSelraNoMapper
import minolio.mapper.LocationsSectionMapper
import minolio.mapper.PaymentOrderReviewSectionMapper
import minolio.mapper.PriceControlSectionMapper
import minolio.mapper.PromiseWrapperSectionMapper
import minolio.mapper.SectionViewMapper
import minolio.mapper.SelectVehicleWizardSectionMapper
import minolio.mapper.SellerAdvertCartSectionMapper
import minolio.mapper.SellerAdvertListSectionMapper
import minolio.mapper.SellerManageAdLearnMoreSectionMapper
import minolio.mapper.ThankYouPageSectionMapper
import minolio.mapper.TransactionHistorySectionMapper
import minolio.mapper.UpgradePackageSectionMapper
import minolio.mapper.VerifyPhoneNumberSectionMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import network.model.SuccessData2
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * The methods of this class do not call the mappers themselves; they are exposed as internal
 * properties, and the request helpers are handed this instance.
 */
class GenericRequestViewModel internal constructor(
    internal val useCase: GenericRequestUseCase,
    internal val openWithPageActionMapper: OpenWithPageSelraNoMapper,
    internal val createAdEditSummaryPageMapper: CreateAdEditSummaryPageMapper,
    internal val sellerAdvertListSectionMapper: SellerAdvertListSectionMapper,
    internal val actionMapper: MinoLioSelraNoMapper,
    internal val sellerCreateAdPaymentPageMapper: SellerCreateAdPaymentPageMapper,
    internal val sellerCreateAdSelectPackagePageMapper: SellerCreateAdSelectPackagePageMapper,
    internal val sellerCreateAdSelectUpsellPageMapper: SellerCreateAdSelectUpsellPageMapper,
    internal val thankYouPageSectionMapper: ThankYouPageSectionMapper,
    internal val sellerCreateAdChooseVerticalPageMapper: SellerCreateAdChooseVerticalPageMapper,
    internal val vehicleWizardSectionMapper: SelectVehicleWizardSectionMapper,
    internal val transactionHistoryMapper: TransactionHistorySectionMapper,
    internal val sellerManageAdTabsPageMapper: SellerManageAdTabsPageMapper,
    internal val sellerAdStatsTabsPageMapper: SellerAdStatsTabsPageMapper,
    internal val sellerManageAdLearnMoreSectionMapper: SellerManageAdLearnMoreSectionMapper,
    internal val sellerAdUpsellTabsPageMapper: SellerAdUpsellTabsPageMapper,
    internal val sellerCreateAdPaymentCompletePageMapper: SellerCreateAdPaymentCompletePageMapper,
    internal val sellerCreateAdPaymentOrderReviewMapper: PaymentOrderReviewSectionMapper,
    internal val sellerAdvertCartMapper: SellerAdvertCartSectionMapper,
    internal val upgradePackageSectionMapper: UpgradePackageSectionMapper,
    internal val priceControlSectionMapper: PriceControlSectionMapper,
    internal val tentaclePageMapper: TentaclePageMapper,
    internal val locationsMapper: LocationsSectionMapper,
    internal val verifyPhoneNumberMapper: VerifyPhoneNumberSectionMapper,
    internal val sellerOffersTabPageMapper: SellerOffersTabPageMapper,
    internal val promiseWrapperMapper: PromiseWrapperSectionMapper,
    internal val sectionMapper: SectionViewMapper
) : ViewModel() {

    // Filled on first use by getOrCreateGson; a value assigned from outside is reused as it is.
    internal var gson: Gson? = null
    // Each launch overwrites this reference, so it points only at the latest request; earlier jobs
    // are not cancelled here.
    private var requestJob: Job? = null
    // Mutable state flow to hold the ViewResult
    internal val mutableState: MutableStateFlow<ViewResult<Any>> =
        MutableStateFlow(ViewResult.Loading())

    // Public immutable state flow for observing
    val state: StateFlow<ViewResult<Any>> = mutableState
    // Receives the apiUrl of an open-page action whose URL contains "upsell", published before the
    // follow-up request is sent.
    private val mutableStringState: MutableStateFlow<ViewResult<String>> =
        MutableStateFlow(ViewResult.Loading())
    val stringState: StateFlow<ViewResult<String>> = mutableStringState

    // Tied to viewModelScope and called by sendTrackedRequest before each action-driven request.
    val tracker: TrackingHelper = Tracker(viewModelScope)

    // When null or empty, a SuccessData2 passed to dispatchAction is emitted as it is instead of
    // triggering a price reload.
    var advertId: String ? = null
    // Inserted verbatim as the price query value of the reload URL; the empty default gives
    // "price=" with no value.
    var price = String.emptyString()
    // Must be assigned before getCheckedValuesCsv runs, or the lateinit access throws
    // UninitializedPropertyAccessException.
    lateinit var pageData: TentaclePageViewData

    // Starts as an empty list, but setLocations can also store null, so observers must handle
    // both.
    private val mutableLocations: MutableStateFlow<List<LocationViewData>?> =
        MutableStateFlow(emptyList())
    val locations: StateFlow<List<LocationViewData>?> = mutableLocations

    private val mutableVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val visible: StateFlow<Boolean> = mutableVisible

    private val mutableNewPhoneNumber: MutableStateFlow<String?> = MutableStateFlow(null)
    val newPhoneNumberState: StateFlow<String?> = mutableNewPhoneNumber

    fun setNewPhoneNumber(newPhoneNumber: String?) {
        mutableNewPhoneNumber.value = newPhoneNumber
    }

    fun setLocations(locations: List<LocationViewData>?) {
        mutableLocations.value = locations
    }

    fun setVisible(visible: Boolean) {
        mutableVisible.value = visible
    }

    // Only "GET" and "POST" are handled, compared case-sensitively; any other method, including
    // null or "get", sends nothing and leaves state untouched.
    fun <T : Any> sendRequest(url: String, memberId: String ?= null,
                          params: Map<String, String>? = null,
                          method: String? = null,
                          customRequestState: MutableStateFlow<ViewResult<Any>>? = null ) {
        if (method == "GET") {
            // memberId is added first, so a memberId key inside params overwrites it; e.g.
            // memberId "7" with params {memberId: "9", page: "2"} gives memberId=9 and page=2.
            val paramBuilder: MutableMap<String, String> = mutableMapOf()
            if(memberId != null) {
                paramBuilder["memberId"] = memberId
            }
            if(params != null) {
                paramBuilder.putAll(params)
            }
            getRequest<T>(url = url,
                params = paramBuilder,
                customRequestState = customRequestState)
        } else if (method == "POST") {
            // For POST the params become the JSON body, while memberId travels separately and
            // falls back to an empty string when null.
            val jsonObject = JSONObject()
            params?.forEach { entry ->
                jsonObject.put(entry.key, entry.value)
            }
            postRequest<T>(
                url = url,
                memberId = memberId ?:"",
                jsonParam = jsonObject,
                customRequestState = customRequestState)
        }
    }

    // Default arguments are evaluated left to right, so auth can use the context resolved just
    // before it; with no context or no token, auth becomes an empty string.
    fun <T : Any> getRequest(
        url: String,
        params: Map<String, String>?,
        customRequestState: MutableStateFlow<ViewResult<Any>>? = null,
        context: Context? = AppContextProvider.getContext(),
        auth:String = context?.let { getService(it) }?.getToken()?:""
    ) {
        // Runs on the IO dispatcher; GetRequestAction receives the custom flow, this view model,
        // auth, url, params and context.
        requestJob = viewModelScope.launch(Dispatchers.IO) {
            GetRequestAction(customRequestState, this@GenericRequestViewModel, auth, url, params, context).run()
        }
    }

    // Unlike getRequest, auth and context have no defaults, so the caller must supply both;
    // typeToken is passed to fetchArrayRequest unchanged.
    fun <T : Any> getArrayRequest(
        url: String,
        params: Map<String, String>?,
        typeToken: Type,
        customRequestState: MutableStateFlow<ViewResult<Any>>? = null,
        auth:String,
        context: Context?
    ) {
        requestJob = viewModelScope.launch(Dispatchers.IO) {
            fetchArrayRequest(customRequestState, this@GenericRequestViewModel, auth, url, params, typeToken, context)
        }
    }
    // memberId is passed separately from the JSON body, and originAction is forwarded unchanged to
    // postRequestBlock.
    fun <T : Any> postRequest(
        url: String,
        memberId: String,
        jsonParam: JSONObject,
        customRequestState: MutableStateFlow<ViewResult<Any>>? = null,
        originAction: String? = null,
        context: Context? = AppContextProvider.getContext(),
        auth:String = context?.let { getService(it) }?.getToken()?:""
    ) {
        requestJob = viewModelScope.launch(Dispatchers.IO) {
            postRequestBlock(
                customRequestState,
                this@GenericRequestViewModel,
                auth,
                url,
                memberId,
                jsonParam,
                context,
                originAction)
        }
    }


    // Writes straight to the shared state and never to a custom flow; publishPage does the same,
    // wrapping the page in a success result.
    fun publishState(value: ViewResult<Any>) {
        mutableState.value = value
    }

    fun publishPage(page : MinoLioPageViewData) {
        mutableState.value = ViewResult.success(page)
    }

    var requestJson: JSONObject = JSONObject()

    // Creates a Gson on the first call and stores it in gson, so later calls return the same
    // instance.
    internal fun getOrCreateGson(): Gson {
        return gson ?: Gson().also { gson = it }
    }

    companion object {
    }

    // Example: if the selected checkboxes have values "a" and "c", the result is "a,c"; a selected
    // item with a null value adds an empty entry, as in "a,,c".
    fun getCheckedValuesCsv(): String {
        val groups = findFeatureGroups()
        return extractCheckedValues(groups)
            .joinToString(",")
    }

    // Values from all groups are flattened into one list, in group order and then item order.
    private fun extractCheckedValues(groups: List<FormControlSelectListGroupSectionViewData>): List<String> {
        val checkedValues = groups.flatMap { group ->
            val allItems = group.selectList
                .orEmpty()
                .filterIsInstance<UiImgCheckboxSectionViewData>()

            // Refreshes isSelected from the compose checkbox so that the filter below sees the
            // current UI state; this mutates the page items in place, and an item whose component
            // is not a CheckBoxComponentVD gets null and counts as unselected.
            allItems.forEach { item ->
                item.isSelected = (item.composeComponentVD as? CheckBoxComponentVD)?.checked
            }

            allItems
                .filter { it.isSelected.isNonNullTrue() }
                .map { it.value.orEmpty() }
        }
        return checkedValues
    }

    private fun findFeatureGroups(): List<FormControlSelectListGroupSectionViewData> {
        // Only the first form section is read; if it is missing, is not a
        // FormControlSelectListGroupSectionViewData, or its editPage is not a
        // TentacleAdditionalFeaturesEditSectionViewData, the result is an empty list and the CSV
        // is empty.
        return pageData.formSectionList
            .firstOrNull()
            .let { it as? FormControlSelectListGroupSectionViewData }
            ?.editPage
            .let { it as? TentacleAdditionalFeaturesEditSectionViewData }
            ?.featureGroups.orEmpty()
    }

    internal fun dispatchAction(
        value: Any,
        customRequestState: MutableStateFlow<ViewResult<Any>>?,
        memberId: String
    ) {
        // Each of the three action types gets its own handler; a value of any other type is
        // emitted unchanged as a success result.
        when (value) {
            is OpenWithPageSelraNo -> {
                handleOpenWithPageAction(value, memberId, customRequestState)
            }
            is SuccessData2 -> {
                // The advertId field, not anything in the response, decides whether the price is
                // reloaded.
                handleReloadPrice(value, advertId, memberId, customRequestState)
            }

            is CloseSelraNo -> {
                handleCloseAction(value, memberId, customRequestState)
            }

            else -> {
                emitResult(value, customRequestState)
            }
        }
    }

    private fun handleReloadPrice(
        value: SuccessData2,
        advertId: String?,
        memberId: String,
        customRequestState: MutableStateFlow<ViewResult<Any>>?
    ) {
        // When an advert is set, the response itself is not emitted; a GET to the reload-price URL
        // follows, and null tracking data goes to the tracker.
        if (advertId.isNullOrEmpty()) {
            emitResult(value, customRequestState)
        } else {
            sendTrackedRequest(
                apiUrl = buildReloadPriceUrl(),
                memberId = memberId,
                method = "GET",
                null,
                customRequestState = customRequestState
            )
        }
    }

    private fun handleOpenWithPageAction(
        value: OpenWithPageSelraNo,
        memberId: String,
        customRequestState: MutableStateFlow<ViewResult<Any>>?
    ) {
        // If there is an apiUrl, evaluate whether we should fetch a page.
        val apiUrl = value.apiUrl?.takeIf { it.isNotNullOrEmpty() }
        if (apiUrl != null) {
            // Without a page type, the page is requested from apiUrl
            if (value.page?.pageType == null) {
                // If upsell page, publish apiUrl
                apiUrl.let {
                    // This is a case-sensitive substring test, so "seller/upsell/1" is published
                    // but a URL containing only "Upsell" is not.
                    if (it.isNotNullOrEmpty() && it.contains("upsell")) {
                        mutableStringState.value = ViewResult.success(it)
                    }
                }

                // A missing method becomes an empty string, which sendRequest ignores, so tracking
                // still fires but no request goes out.
                sendTrackedRequest(
                    apiUrl = value.apiUrl ?: "",
                    memberId = memberId,
                    method = value.method ?: "",
                    trackingViewData = value.trackingViewData,
                    customRequestState = customRequestState
                )
                // Returning here skips emitResult, so the action is never published once a request
                // has been attempted.
                return
            }
        }

        // Reached when apiUrl is null or empty, or when the action already carries a page type, so
        // observers receive the action itself.
        emitResult(contentValue = value, customRequestState = customRequestState)
    }

    private fun handleCloseAction(
        value: CloseSelraNo,
        memberId: String,
        customRequestState: MutableStateFlow<ViewResult<Any>>?
    ) {
        // Unlike the open-page handler, any non-empty apiUrl triggers a request, whether or not
        // the action has a page.
        if (value.apiUrl.isNotNullOrEmpty()) {
            sendTrackedRequest(
                apiUrl = value.apiUrl ?: "",
                memberId = memberId,
                method = value.method ?: "",
                trackingViewData = value.trackingViewData,
                customRequestState = customRequestState
            )
        }
        else {
            emitResult(contentValue = value, customRequestState = customRequestState)
        }
    }

    private fun sendTrackedRequest(
        apiUrl: String,
        memberId: String,
        method: String,
        trackingViewData: TrackingViewData?,
        customRequestState: MutableStateFlow<ViewResult<Any>>?
    ) {
        // Both tracking calls run before the request is launched.
        tracker.trackEvent(trackingViewData)
        tracker.trackPageView(trackingViewData)
        // memberId goes only inside params, so a GET puts it in the query, while a POST puts it in
        // the JSON body and passes an empty memberId argument.
        sendRequest<Unit>(
            url = apiUrl,
            params = mapOf("memberId" to memberId),
            method = method,
            customRequestState = customRequestState
        )
    }

    private fun buildReloadPriceUrl(): String {
        // Example: advertId "42" and price "15000" give
        // seller/api/v1/listings/42/reloadPriceTextBox?price=15000.
        return "seller/api/v1/listings/$advertId/reloadPriceTextBox?price=$price"
    }

    // A supplied custom flow receives the result instead of the shared state; the two are never
    // both written.
    private fun emitResult(contentValue: Any, customRequestState: MutableStateFlow<ViewResult<Any>>? = null) {
        val viewResult = ViewResult.success(contentValue)
        customRequestState?.let {
            it.value = viewResult
        } ?: run { mutableState.value = viewResult }
    }
}
