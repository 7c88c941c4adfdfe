/*
 * Drives a refinement selection screen for a buy search. It posts the chosen refinements through
 * the navigation and update use cases, maps each response to buy search view data, and publishes
 * the results through StateFlows for the UI to collect. Choices first collect in refinementsMap,
 * keyed by action id, and are sent with the group and shared group postback values on the next
 * request. A successful full refresh clears that map and reloads the back button, section list and
 * postback state. Requests run in viewModelScope on the default dispatcher, and each failure
 * becomes an error result on the buy search flow. The remaining helpers filter the stored section
 * list by search text, keep letter headers for matching entries and insert dividers.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select

import androidx.lifecycle.viewModelScope
import app.error.toApiErrorViewData
import app.autocomplete.mapper.AutoCompleteResponseMapper
import app.mapping.buysearch.BuySearchMapper
import app.mapping.result.Result2
import app.metadata.util.getGroupPostbackValue
import app.metadata.util.getSharedGroupPostbackValue
import app.result.ViewResult
import app.tracking.TrackingErrorData
import app.widget.render.unwrap
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.MerlinBuySearchViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementNavigationUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementUpdateUseCase
import au.com.sollatra.retailbasemodule.utils.applyTrackingMetadata
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseViewData
import com.sollatra.torq_android_shared.widget.divider.HorizontalDividerViewData
import com.sollatra.torq_android_shared.widget.fastscroll.TQFastScrollViewData
import com.sollatra.torq_android_shared.widget.flexiblespace.TQFlexibleSpaceViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.map.TQMapViewData
import com.sollatra.torq_android_shared.widget.multiselect.TQMultiSelectViewData
import com.sollatra.torq_android_shared.widget.bralevan.TQBraleVanViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MerlinRefinementSelectViewModel(
    private val merlinRefinementNavigationUseCase: MerlinRefinementNavigationUseCase,
    private val merlinRefinementUpdateUseCase: MerlinRefinementUpdateUseCase,
    private val merlinBuySearchMapper: BuySearchMapper,
    private val autoCompleteResponseMapper: AutoCompleteResponseMapper
) : MerlinViewModel() {

    /**
     * Postback URL stored by the last full refresh. updateRefinement falls back to it when neither
     * the action nor the done data carries a URL.
     */
    private var postBack: String? = null
    /**
     * Shared group postback value, sent as sharedGroupPostBack on every request. It is set from
     * response metadata or from applied done data.
     */
    private var selectedValue: String? = null
    /**
     * Pending refinements keyed by action id, or by form id for a GPS update. Each value map holds
     * "newValue" and, when present, "postBack". processSuccessBuySearch replaces it with an empty
     * map after each full refresh.
     */
    private var refinementsMap = HashMap<String, HashMap<String, Any?>>()
    /**
     * Written only by buildRefinementDone when storeLastGroupPostback is true, as a snapshot of
     * groupValue at that moment.
     */
    private var lastGroupPostBack: String? = null
    /**
     * Group postback value, sent as groupPostBack on every request and read back through
     * getGroupValue.
     */
    private var groupValue: String? = null
    private var backButtonSelected: Boolean = false
    /**
     * Action of the leading back or go-to-aspect-level icon found by the last full refresh. It is
     * null when no such button exists.
     */
    private var backButtonAction: TQSelraNo? = null
    /**
     * Snapshot of the last full refresh's data list. filterSections and
     * findFirstMultiSelectIndexed read it, so filtering never changes what was fetched.
     */
    private var sectionList: List<TQTypeBase>? = null
    /**
     * A plain flag read through isLoadingState. Only setLoadingState writes it, and it does not
     * feed setLoading.
     */
    private var loadingState: Boolean = false

    // Buy search state
    private val buySearchState = MutableStateFlow<ViewResult<MerlinBuySearchViewData?>>(ViewResult.factory.idle())
    private val buySearchStateFlow = buySearchState.asStateFlow()

    // Done Navigation
    private val refinementDoneState = MutableStateFlow<ViewResult<RefinementSelectDoneViewData>>(ViewResult.factory.idle())
    private val refinementDoneStateFlow = refinementDoneState.asStateFlow()

    // Location Search State
    private val searchTextState = MutableStateFlow(String.emptyString())
    private val searchTextStateFlow = searchTextState.asStateFlow()

    /**
     * Holds the newest location autocomplete result. It stays null until fetchSearchedLocation
     * succeeds.
     */
    private val autoCompleteState = MutableStateFlow<TQAutoCompleteResponseViewData?>(null)
    private val autoCompleteStateFlow = autoCompleteState.asStateFlow()

    /**
     * Resets per-screen state from a fresh response. Metadata and the action list are processed
     * first. Pending refinements are then discarded, the group values are reloaded from the
     * metadata, and the postback URL and section list are replaced. Last of all, the navigation
     * bars are scanned for a back button.
     */
    private suspend fun processSuccessBuySearch(buySearchViewData: MerlinBuySearchViewData?, postBackUrl: String? = null) {
        processMetaData(buySearchViewData?.metaData)
        updateActionList(buySearchViewData?.metaData)

        // Clear the back button state before scanning, so that a response without navigation bars
        // leaves no button from the previous screen.
        backButtonSelected = false
        backButtonAction = null

        refinementsMap = HashMap()
        selectedValue = buySearchViewData?.metaData?.getSharedGroupPostbackValue()
        groupValue = buySearchViewData?.metaData?.getGroupPostbackValue()

        postBack = postBackUrl
        // toList copies the list, so the stored snapshot does not depend on later changes to the
        // mapped list.
        sectionList = buySearchViewData?.dataList?.toList()

        buySearchViewData?.nav?.let { tqNavigationBars ->
            for (tqNavigationBar in tqNavigationBars) {
                tqNavigationBar.leadingItems.forEach {
                    // Only icon buttons are checked. An icon button with any other id leaves the
                    // current state as it is.
                    if (it is TQIconButtonViewData) {
                        if (it.action?.data?.id == BACK_BUTTON || it.action?.data?.id == REFINEMENT_GOTO_ASPECT_LEVEL) {
                            backButtonSelected = true
                            backButtonAction = it.action
                            // forEach is inline, so this return leaves processSuccessBuySearch
                            // itself. The first matching button wins, and later leading items
                            // cannot reset it.
                            return
                        }
                    } else {
                        // A leading item that is not an icon button clears any state set earlier
                        // in the scan. This matters only before a match, because a match ends the
                        // scan.
                        backButtonSelected = false
                        backButtonAction = null
                    }
                }
            }
        }
    }

    /**
     * Builds a one-entry refinement payload for the action, merges in every pending refinement,
     * and sends it at once through updateRefinement. Example: id "x" with a blank newValue, a
     * blank postBack and groupPostBack "g" yields {"x": {"newValue": "true", "postBack": "g"}}.
     */
    fun dispatchAction(
        dataAction: TQSelraNo,
        useCustomLoader: Boolean = false,
        groupPostBack: String? = null,
    ) {
        val data = dataAction.data
        // A missing id becomes the empty-string key, so the payload entry is still sent.
        val id = dataAction.data?.id ?: ""
        val map = HashMap<String, Any?>().also {
            // For the location filter in the popup form, newValue is sent only when it is
            // non-empty, and a blank value is never replaced with "true".
            if (id == REFINEMENTS_LOCATION_FILTER
                && data?.formId == "search-refinements-popup-form"
            ) {
                data?.newValue?.let { newValue ->
                    if (newValue.isNotEmpty()) {
                        it["newValue"] = newValue
                    }
                }
            } else {
                // Any other action without a value is treated as a toggle set to "true".
                it["newValue"] = if (data?.newValue.isNullOrBlank()) "true" else data?.newValue
            }

            // The action's own postBack wins. Otherwise the caller's group postback is used, which
            // may be null.
            it["postBack"] = if (data?.postBack.isNullOrBlank().not()) data?.postBack else groupPostBack
        }
        val action = HashMap<String, HashMap<String, Any?>>().also {
            it[id] = map
            if (refinementsMap.keys.isNotEmpty()) {
                // putAll runs after the new entry is stored, so a pending refinement with the same
                // id replaces the entry just built.
                it.putAll(refinementsMap)
            }
        }
        updateRefinement(useCustomLoader, dataAction.data, action)
    }

    /**
     * Restores the group values from the done data before sending, because updateRefinement reads
     * groupValue and selectedValue when it builds the request.
     */
    fun applyDoneData(data: RefinementSelectDoneViewData) {
        selectedValue = data.sharedGroupPostBack
        groupValue = data.groupPostBack
        updateRefinement(true, data.drillDownSelect?.data, data.dataSelect as HashMap<String, HashMap<String, Any?>>?)
    }

    /**
     * Records the action as a pending refinement and returns the full pending map together with
     * the current group values and the action's postback URL. fetchSearchedLocation uses the
     * returned object to build its request.
     */
    fun buildRefinementDone(
        dataAction: TQSelraNo,
        isDone: Boolean? = null,
        storeLastGroupPostback: Boolean = false,
    ): RefinementSelectDoneViewData {
        val map: MutableMap<String, Any?> = HashMap()
        dataAction.data?.let { action ->
            if (!action.postBack.isNullOrEmpty()) {
                map["postBack"] = action.postBack
            }
        }
        // toString on a nullable value turns a missing newValue into the text "null" rather than
        // leaving it out.
        map["newValue"] = dataAction.data?.newValue.toString()
        dataAction.data?.id?.let { id ->
            if (id.isNotEmpty()) {
                // An empty id is not stored. The result then still carries the earlier pending
                // entries.
                refinementsMap[id] = map as HashMap<String, Any?>
            }
        }
        if (storeLastGroupPostback) {
            lastGroupPostBack = groupValue
        }
        return RefinementSelectDoneViewData(
            refinementsMap as HashMap<String, HashMap<String, Any>>,
            drillDownSelect = dataAction,
            sharedGroupPostBack = selectedValue,
            groupPostBack = groupValue,
            isDone = isDone,
            postBackURL = dataAction.data?.postBackUrl,
        )
    }

    /**
     * Updates the shown view data in place so that a pending choice shows at once without a
     * request. Nothing happens unless the id and value are non-empty and the current state is
     * Success.
     */
    private fun applyRefinementValue(id: String?, newValue: String?) {
        if (id.isNullOrEmpty() || newValue.isNullOrEmpty()) {
            return
        }

        when (val state = buySearchStateFlow.value) {
            is ViewResult.Success -> {
                var updated = false

                if (id == REFINEMENTS_LOCATION_SLIDER) {
                    state.data
                        ?.dataList
                        ?.mapNotNull { it.unwrap() as? TQMapViewData }
                        ?.forEach {
                            // toIntOrNull gives a null radius for text that is not a number. For
                            // example, "25" becomes 25 and "25km" becomes null.
                            it.selectedRadius = newValue.toIntOrNull()
                            updated = true
                        }
                } else {
                    state.data
                        ?.dataList
                        ?.filter { it.findMultiSelect()?.id == id }
                        ?.mapNotNull { it.findMultiSelect()?.tqCheckboxViewData }
                        ?.forEach {
                            // toBoolean is true only for "true" in any letter case, so any other
                            // value clears the checkbox.
                            it.setSelected(newValue.toBoolean())
                            // A fresh random id marks each checkbox as changed, because it is
                            // changed in place rather than copied.
                            it.id = UUID.randomUUID().toString()
                            updated = true
                        }
                }

                if (updated) {
                    // The copy gets a new id, which makes the emitted data unequal to the value
                    // the flow already holds.
                    buySearchState.value = ViewResult.factory.success(
                        state
                            .data
                            ?.copy(
                                id = UUID.randomUUID().toString()
                            )
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Records a pending refinement without any request and reflects it locally. The pending entry
     * is sent with the next dispatchAction or updateRefinement payload.
     */
    fun onRefinementChanged(newAction: TQSelraNo) {
        val map: MutableMap<String, Any?> = HashMap()
        newAction.data?.let { dataAction ->
            if (!dataAction.postBack.isNullOrEmpty()) {
                map["postBack"] = dataAction.postBack
            }
        }
        newAction.data?.newValue?.let { newValue ->
            map["newValue"] = newValue
        }
        newAction.data?.id?.let { id ->
            if (id.isNotEmpty()) {
                refinementsMap[id] = map as HashMap<String, Any?>
            }
        }
        applyRefinementValue(newAction.data?.id, newAction.data?.newValue)
    }

    /**
     * Posts refinement data and routes the reply. With done data, the reply ends up on the done
     * flow. Without it, the reply replaces the buy search state and resets the screen through
     * processSuccessBuySearch.
     */
    fun updateRefinement(
        useCustomLoader: Boolean = false,
        dataAction: TQDataSelraNo? = null,
        data: HashMap<String, HashMap<String, Any?>>? = null,
        refinementSelectDoneViewData: RefinementSelectDoneViewData? = null,
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            if (useCustomLoader) {
                setLoading(true)
            }

            // Postback priority: the action's URL first, then the done data's URL, then the stored
            // postBack.
            val postback = when {
                dataAction?.postBackUrl.isNullOrBlank() -> when {
                    refinementSelectDoneViewData?.postBackURL.isNullOrBlank() -> postBack
                    else -> refinementSelectDoneViewData?.postBackURL
                }
                else -> dataAction?.postBackUrl
            }
            // The done data's dataSelect, when present, is sent instead of the data argument.
            val apiResponseData = merlinRefinementNavigationUseCase.postRefinementSelectData(
                postBackUrl = postback,
                groupPostBack = groupValue.orEmpty(),
                sharedGroupPostBack = selectedValue.orEmpty(),
                data = (refinementSelectDoneViewData?.dataSelect ?: data) as HashMap<String, HashMap<String, Any>>?,
            )
            when (apiResponseData) {
                is Result2.Error -> {
                    val apiErrorViewData = toApiErrorViewData(AppContextProvider.context, apiResponseData.exception)
                    apiErrorViewData.showCloseButton = true
                    baseTracker.track(
                        TrackingViewData(
                            error = TrackingErrorData.ApiError.from(apiErrorViewData)
                        )
                    )
                    buySearchState.emit(
                        ViewResult.factory.error(
                            apiErrorViewData.errorCode,
                            errorViewData = apiErrorViewData
                        )
                    )
                    // setLoading(false) runs even when useCustomLoader was false and
                    // setLoading(true) was never called.
                    setLoading(false)
                }
                is Result2.Success -> {
                    val buySearchViewData = merlinBuySearchMapper.mapToViewData(apiResponseData.data)
                    processMetaData(buySearchViewData?.metaData)

                    if (refinementSelectDoneViewData != null) {
                        // isDone true echoes the current values. false takes the group values from
                        // the reply's metadata and keeps the current ones where it has none. A
                        // null isDone emits nothing.
                        when (refinementSelectDoneViewData.isDone) {
                            true -> {
                                refinementDoneState.emit(
                                    ViewResult.factory.success(
                                        RefinementSelectDoneViewData(
                                            dataSelect = refinementsMap as HashMap<String, HashMap<String, Any>>,
                                            sharedGroupPostBack = selectedValue,
                                            groupPostBack = groupValue
                                        )
                                    )
                                )
                            }
                            false -> {
                                refinementDoneState.emit(
                                    ViewResult.factory.success(
                                        RefinementSelectDoneViewData(
                                            dataSelect = refinementsMap as HashMap<String, HashMap<String, Any>>,
                                            sharedGroupPostBack = buySearchViewData?.metaData?.getSharedGroupPostbackValue() ?: selectedValue,
                                            groupPostBack = buySearchViewData?.metaData?.getGroupPostbackValue() ?: groupValue
                                        )
                                    )
                                )
                            }
                            else -> {}
                        }
                    } else {
                        // postBack is replaced by the action's URL even when that URL is null, so
                        // a later call may have no stored fallback.
                        postBack = dataAction?.postBackUrl
                        buySearchState.emit(ViewResult.factory.success(buySearchViewData))
                        // The success state is emitted before the screen state is reset, so
                        // collectors can briefly see the new data with the old back button and
                        // section list.
                        processSuccessBuySearch(buySearchViewData, postBack)
                        // Clears the search text so the new sections are shown unfiltered.
                        searchTextState.emit(String.emptyString())
                    }
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Sends a GPS location update together with every pending refinement. On success it merges the
     * reply into the current Success state instead of replacing it.
     */
    fun fetchCurrentLocation(actionVD: TQSelraNo) {
        viewModelScope.launch(Dispatchers.Default) {

            setLoading(true)

            val localRefinementsMap: MutableMap<String, Any?> = HashMap()
            localRefinementsMap["newValue"] = actionVD.data?.newValue.toString()
            // The value is stored under the form id, not the action id, and only when that id is
            // non-empty.
            actionVD.data?.formId.let {
                if (!it.isNullOrEmpty()) {
                    refinementsMap[it] = localRefinementsMap as HashMap<String, Any?>
                }
            }

            val postGpsData = merlinRefinementUpdateUseCase.postUpdateLocationWithGps(
                postBackUrl = actionVD.data?.postBackUrl,
                groupPostBack = groupValue.orEmpty(),
                sharedGroupPostBack = selectedValue.orEmpty(),
                data = refinementsMap as HashMap<String, HashMap<String, Any>>,
            )

            when (postGpsData) {
                is Result2.Success -> {
                    setLoading(false)
                    val buySearchViewData = merlinBuySearchMapper.mapToViewData(postGpsData.data)
                    // If the current state is not Success, the successful reply is dropped and
                    // nothing is emitted.
                    when (val currentState = buySearchStateFlow.value) {
                        is ViewResult.Success -> {
                            val partialData =
                                buySearchViewData?.partials
                                    ?: HashMap<String, TQPartialViewData>()
                            val currentPartialData =
                                currentState.data?.partials
                                    ?: HashMap<String, TQPartialViewData>()
                            // The merge happens only when the current data is non-null. Otherwise
                            // the state becomes Success with null data.
                            val newBuySearchViewData = currentState.data?.let {
                                // New metadata comes before the current entries. For partials, the
                                // right-hand map wins in Map plus, so the new partial replaces the
                                // current one on a shared key: current {"a" to y} plus new {"a" to x} gives x.
                                it.copy(
                                    id = UUID.randomUUID().toString(),
                                    metaData = buySearchViewData?.metaData?.let { newMetaData ->
                                        newMetaData + (currentState.data?.metaData ?: emptyList())
                                    },
                                    partials = HashMap(currentPartialData.toMap() + partialData.toMap())
                                )
                            }
                            // If the reply has no metadata, the let call yields null, so the
                            // merged copy has null metadata. Example: new [m1] with current [c1,
                            // c2] gives [m1, c1, c2].
                            buySearchState.value = ViewResult.factory.success(newBuySearchViewData)
                            processMetaData(buySearchViewData?.metaData)
                        }
                        else -> {}
                    }
                }
                is Result2.Error -> {
                    // On failure the error replaces the buy search state, with a retry option.
                    val apiErrorViewData = toApiErrorViewData(AppContextProvider.context, postGpsData.exception)
                    apiErrorViewData.showRetry = true
                    buySearchState.emit(
                        ViewResult.factory.error(
                            apiErrorViewData.errorCode,
                            errorViewData = apiErrorViewData
                        )
                    )
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Records the searched location as a pending refinement through buildRefinementDone, then asks
     * for autocomplete suggestions with the full pending map.
     */
    fun fetchSearchedLocation(actionVD: TQSelraNo) {
        viewModelScope.launch(Dispatchers.Default) {
            setLoading(true)
            // This local name hides the field. It holds the done data that buildRefinementDone
            // returns, not the map itself.
            val refinementsMap = buildRefinementDone(actionVD)
            val autoCompletedResponse = merlinRefinementNavigationUseCase.postAutoCompleteLocationData(
                postBackUrl = refinementsMap.postBackURL,
                groupPostBack = refinementsMap.groupPostBack.orEmpty(),
                sharedGroupPostBack = refinementsMap.sharedGroupPostBack.orEmpty(),
                data = refinementsMap.dataSelect
            )

            when (autoCompletedResponse) {
                is Result2.Error -> {
                    val apiErrorViewData = toApiErrorViewData(AppContextProvider.context, autoCompletedResponse.exception)
                    apiErrorViewData.showRetry = true
                    baseTracker.track(
                        TrackingViewData(
                            error = TrackingErrorData.ApiError.from(apiErrorViewData)
                        )
                    )
                    buySearchState.emit(
                        ViewResult.factory.error(
                            apiErrorViewData.errorCode,
                            errorViewData = apiErrorViewData
                        )
                    )
                }
                is Result2.Success -> {
                    // submitId must be set before mapping, because it is set on the shared mapper
                    // instance that the following call uses.
                    autoCompleteResponseMapper.submitId = actionVD.data?.id
                    autoCompleteState.emit(
                        autoCompleteResponseMapper.toAutoCompleteResponseViewData(autoCompletedResponse.data)
                    )
                }
            }

            // Runs on both paths, so the loader stops after either an error or a result.
            setLoading(false)
        }
    }

    fun setLoadingState(value: Boolean) {
        loadingState = value
    }

    fun setSearchTextField(newValueTextField: String) {
        viewModelScope.launch {
            searchTextState.emit(newValueTextField)
        }
    }

    /**
     * Passes this view model to applyTrackingMetadata as the receiver of the tracking data.
     */
    fun trackEvent(tqTrackingViewData: TQTrackingViewData?) {
        tqTrackingViewData.applyTrackingMetadata(this)
    }

    fun getAutoCompleteResponseFlow(): StateFlow<TQAutoCompleteResponseViewData?> = autoCompleteStateFlow

    fun getBackButtonAction(): TQSelraNo? = backButtonAction

    fun isBackButtonSelected(): Boolean = backButtonSelected

    fun getSectionList(): List<TQTypeBase>? = sectionList

    fun getRefinementDoneStateFlow(): StateFlow<ViewResult<RefinementSelectDoneViewData>> = refinementDoneStateFlow

    fun isLoadingState(): Boolean = loadingState

    fun getGroupValue(): String? = groupValue

    /**
     * Returns null until buildRefinementDone has run with storeLastGroupPostback set to true.
     */
    fun getLastGroupPostBack(): String? = lastGroupPostBack

    fun getBuySearchStateFlow(): StateFlow<ViewResult<MerlinBuySearchViewData?>> = buySearchStateFlow

    fun getSearchTextStateFlow(): StateFlow<String> = searchTextStateFlow

    /**
     * Loads the refinement screen for a drill-down or done selection. The screen state is reset
     * through processSuccessBuySearch before the success is emitted, so the back button and
     * section list getters already return the new values when collectors react.
     */
    fun fetchRefinementSelect(emitLoadingState: Boolean = true, data: RefinementSelectDoneViewData) {
        viewModelScope.launch(Dispatchers.Default) {
            if (emitLoadingState) {
                buySearchState.emit(ViewResult.factory.loading())
            }
            // All request values come from the passed data and not from the view model's fields.
            // The fields are updated only on success, by processSuccessBuySearch.
            val doneRefinementSelectData = data
            val postBackURL = doneRefinementSelectData.drillDownSelect?.data?.postBackUrl
            val groupPostBack = doneRefinementSelectData.groupPostBack.orEmpty()
            val sharedGroupPostBack = doneRefinementSelectData.sharedGroupPostBack.orEmpty()
            val refinementsListMap = doneRefinementSelectData.dataSelect
            val buySearchRefinement = merlinRefinementNavigationUseCase.postRefinementSelectData(
                postBackUrl = postBackURL,
                groupPostBack = groupPostBack,
                sharedGroupPostBack = sharedGroupPostBack,
                data = refinementsListMap
            )
            when (buySearchRefinement) {
                is Result2.Error -> {
                    val apiErrorViewData = toApiErrorViewData(AppContextProvider.context, buySearchRefinement.exception)
                    apiErrorViewData.showRetry = true
                    baseTracker.track(
                        TrackingViewData(
                            error = TrackingErrorData.ApiError.from(apiErrorViewData)
                        )
                    )
                    buySearchState.emit(
                        ViewResult.factory.error(
                            apiErrorViewData.errorCode,
                            errorViewData = apiErrorViewData
                        )
                    )
                }
                is Result2.Success -> {
                    val buySearchViewData = merlinBuySearchMapper.mapToViewData(buySearchRefinement.data)
                    processSuccessBuySearch(
                        buySearchViewData = buySearchViewData,
                        postBackUrl = doneRefinementSelectData.drillDownSelect?.data?.postBackUrl
                    )
                    searchTextState.emit(String.emptyString())
                    processMetaData(buySearchViewData?.metaData)
                    updateActionList(buySearchViewData?.metaData)
                    buySearchState.emit(ViewResult.factory.success(buySearchViewData))
                }
            }
            // Runs after both outcomes. Unlike updateRefinement, the error path here shows a retry
            // option.
            setLoading(false)
        }
    }

    /**
     * Drops wrapped fast-scroll sections. Items that are not wrappers are kept, and a null list
     * gives an empty list.
     */
    fun removeFastScrollSections(sectionList: List<TQTypeBase>?): List<TQTypeBase> {
        val filtered = sectionList?.filter {
            (it as? TQBraleVanViewData)?.getViewData() !is TQFastScrollViewData
        }
        return (filtered ?: emptyList()).toMutableList()
    }

    /**
     * Returns true when any wrapper in the list holds fast-scroll view data. A null list gives
     * false.
     */
    fun hasFastScrollSection(sectionList: List<TQTypeBase>?): Boolean {
        sectionList?.forEach {
            if ((it as? TQBraleVanViewData)?.getViewData() is TQFastScrollViewData) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the visible list for the search text from the stored section list. The All and
     * Popular headers are kept once each, and fast-scroll and flexible-space sections are always
     * kept. Other text headers appear only as the letter header of a matching entry, and a
     * multi-select stays when its label contains the text in any letter case. An empty text
     * matches every labelled multi-select.
     */
    fun filterSections(textField: String): List<TQTypeBase> {
        val sectionList = getSectionList().orEmpty()
        val filteredSections = sectionList.fold(
            mutableListOf<TQTypeBase>()
        ) { result, section ->
            when (val viewData = (section as? TQBraleVanViewData)?.getViewData()) {
                is TQTextViewData -> {
                    when (viewData.id) {
                        SECTION_ALL -> {
                            if (!result.hasSectionWithId(SECTION_ALL)) {
                                result.add(section)
                            }
                        }
                        SECTION_POPULAR -> {
                            if (!result.hasSectionWithId(SECTION_POPULAR)) {
                                result.add(section)
                            }
                        }
                    }
                }
                is TQFastScrollViewData -> {
                    result.add(section)
                }
                is TQFlexibleSpaceViewData -> {
                    result
                        .add(
                            section
                        )
                }
                is TQMultiSelectViewData -> {
                    // A null label gives a null result, which isTrue does not accept, so an entry
                    // without a label is dropped.
                    if (viewData.label?.contains(textField, ignoreCase = true).isTrue()) {
                        val headerSection = findFirstMultiSelectIndexed(viewData)
                        val allMultiSelects = result.hasSectionWithId(SECTION_ALL)
                        // The letter header is added only after the All header is in the result
                        // and only once per letter. Example: "Audi" and "Alfa" share one "A"
                        // header.
                        if (headerSection != null && allMultiSelects && !result.contains(headerSection)) {
                            result.add(headerSection)
                        }

                        result.add(section)
                    }
                }
            }
            result
        }

        return addDividers(
            when (filteredSections.hasGapBetweenSections()) {
                true -> filteredSections
                else -> {
                    filteredSections.filter {
                        ((it as? TQBraleVanViewData)?.getViewData() as? TQTextViewData)?.id != SECTION_POPULAR
                    }.toMutableList()
                }
            }
        )
    }

    /**
     * True when any wrapper in the list holds a text header with the given id.
     */
    private fun List<TQTypeBase>.hasSectionWithId(id: String): Boolean {
        return any {
            ((it as? TQBraleVanViewData)?.getViewData() as? TQTextViewData)?.id == id
        }
    }

    /**
     * Accepts either a wrapper that holds a multi-select or a bare multi-select.
     */
    private fun TQTypeBase.findMultiSelect(): TQMultiSelectViewData? {
        return ((this as? TQBraleVanViewData)?.getViewData() as? TQMultiSelectViewData)
            ?: (this as? TQMultiSelectViewData)
    }

    // Finds the letter section header matching the first character of the multi-select label.
    private fun findFirstMultiSelectIndexed(childViewData: TQTypeBase): TQTypeBase? {
        // Searches the full stored section list rather than the filtered result. It compares each
        // letter header's value with the label's first character, ignoring case. An empty or
        // missing label yields null rather than a match.
        val mustHaveFiltersIndex = getSectionList()
            ?.indexOfFirst {
                val textViewData = (it as? TQBraleVanViewData)?.getViewData() as? TQTextViewData
                if (textViewData != null && textViewData.id != SECTION_ALL && textViewData.id != SECTION_POPULAR) {
                    val label = (childViewData as? TQMultiSelectViewData)?.label
                    val matchesLetter = if (!label.isNullOrEmpty()) {
                        val firstLetter = label.firstOrNull()?.toString()
                        if (!firstLetter.isNullOrEmpty()) {
                            textViewData.value?.equals(firstLetter, ignoreCase = true).isTrue()
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    matchesLetter.isNonNullTrue()
                } else {
                    false
                }
            }

        // A missing match, index -1, gives null through getOrNull.
        return getSectionList()
            ?.getOrNull(mustHaveFiltersIndex.orDefault(-1))
    }

    /**
     * Looks for entries between the first Popular header and the first All header in this list. A
     * gap means the difference between their indexes is more than one.
     */
    private fun List<TQTypeBase>.hasGapBetweenSections(): Boolean {
        val popularIndex = indexOfFirst {
            ((it as? TQBraleVanViewData)?.getViewData() as? TQTextViewData)?.id == SECTION_POPULAR
        }.orDefault(0)
        val allIndex = indexOfFirst {
            ((it as? TQBraleVanViewData)?.getViewData() as? TQTextViewData)?.id == SECTION_ALL
        }.orDefault(0)
        return (allIndex - popularIndex) > 1
    }

    /**
     * Rebuilds the list with a horizontal divider after each multi-select, using that item's start
     * and end padding. Items that are not wrappers, and wrappers with null view data, are dropped.
     * Example: [All, ms1, ms2] becomes [All, ms1, divider, ms2, divider].
     */
    private fun addDividers(elements: List<TQTypeBase>): List<TQTypeBase> {
        return elements.fold(mutableListOf<TQTypeBase>()) { acc, element ->
            val braleVan = element as? TQBraleVanViewData
            if (braleVan?.getViewData() != null) {
                acc.add(braleVan)
            }

            if (braleVan != null && braleVan.getViewData() is TQMultiSelectViewData) {
                val startPadding = braleVan.getStartPadding()
                val endPadding = braleVan.getEndPadding()

                acc.add(
                    TQBraleVanViewData(
                        viewData = HorizontalDividerViewData(),
                        startPadding = startPadding,
                        endPadding = endPadding
                    )
                )
            }

            acc
        }
    }

    companion object {
        /**
         * Action ids for the leading buttons that processSuccessBuySearch treats as a back button.
         */
        private const val BACK_BUTTON = "refinement-back-button"
        private const val REFINEMENT_GOTO_ASPECT_LEVEL = "refinement-goto-aspect-level"
        private const val REFINEMENTS_LOCATION_FILTER = "refinements-location-filter"
        private const val REFINEMENTS_LOCATION_SLIDER = "refinements-location-slider"
        /**
         * Ids of the fixed text headers that filterSections keeps or removes.
         */
        private const val SECTION_ALL = "stack-section-all"
        private const val SECTION_POPULAR = "stack-section-popular"
    }
}
