/*
 * Base view model that keeps the state a screen observes (loading, modal dialog, queued actions, a
 * single action, API error and update id) as private mutable flows with public read views.
 * Incoming metadata goes through processMetaData, which caches client-store entries and turns
 * screen-action metadata into the queued action list. A tapped action goes through executeAction,
 * which copies metadata tracking into it, maps it with merlinActionMapper and sends provider and
 * click tracking. mergeScreen folds a refreshed screen into the existing one in place.
 * merlinActionMapper and merlinMetadataBaseTracking must be assigned before executeAction or
 * trackScreenMetaData runs.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import app.tracking.TrackingErrorData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.BaseObservableViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.merlin.metadata.MetadataType
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic.TQGenericFormRequest
import au.com.sollatra.retailbasemodule.common.viewdata.action.merlin.EventMerlinProviderType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.form.FormManagerCollector
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import merlin.action.mapper.MerlinActionMapper
import merlin.action.mapper.MerlinTracker
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.bralevan.PaddingTranslator
import app.widget.render.PartialReplacer
import app.metadata.util.filterClientStoreMetaData
import app.metadata.util.getMitigationBlockAction

/**
 * Base view model for Merlin screens: form request bodies, action mapping and tracking,
 * screen merging and the state flows observed by the screen.
 */
abstract class MerlinViewModel : BaseObservableViewModel() {

    /**
     * Remembers the previous onLoginChanged arguments. Both start null, so the first call counts
     * as a first login.
     */
    private var loggedIn: Boolean? = null
    private var lastUpdateId: String? = null

    /**
     * Reading these lateinit fields before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var merlinActionMapper: MerlinActionMapper
    lateinit var merlinMetadataBaseTracking: MerlinTracker

    /**
     * Read by applyMetaDataTracking to find metadata that shares an action's tracking event group.
     */
    var metaDataList: List<TQMetaDataViewData>? = null
    var selectedAction: TQSelraNo? = null
    var selectedMetaData: TQMetaDataViewData? = null
    var screenFilter: String = "*"

    /**
     * Receives only the client-store metadata that processMetaData filters out.
     */
    val metaDataCache = ClientStoreManager()

    /**
     * Set only by onLoginChanged, and only on a later call that reports both a different login
     * state and a different update id.
     */
    private val updateIdState = MutableStateFlow<String?>(null)
    open val updateIdFlow: StateFlow<String?> = updateIdState.asStateFlow()

    /**
     * One state shared by emitShow, updateShow and setLoading.
     */
    private val showState = MutableStateFlow(false)
    val showFlow: StateFlow<Boolean> = showState.asStateFlow()

    /**
     * Holds the dialog from showModal or showPrompt until invokeModalCallback clears it.
     */
    private val modalState = MutableStateFlow<ScreenActionAlertDialogData?>(null)
    val modalFlow: StateFlow<ScreenActionAlertDialogData?> = modalState

    /**
     * Null until updateActionList runs or after clearActionList. Writers copy the current list,
     * append to the copy and reassign it, so each change publishes a new list instance.
     */
    private val actionListState = MutableStateFlow<List<TQSelraNo>?>(null)
    val actionListFlow = actionListState.asStateFlow()

    /**
     * Holds a mitigation-block action from emitMitigationBlockAction until clearAction resets it.
     */
    private val actionState = MutableStateFlow<TQSelraNo?>(null)
    val actionFlow = actionState.asStateFlow()

    private val apiErrorState = MutableStateFlow<APIErrorViewData?>(null)
    val apiErrorFlow = apiErrorState.asStateFlow()

    // Copies the additional attributes of matching metadata into every tracking provider of the action
    private fun applyMetaDataTracking(
        actionMerlin: TQSelraNo
    ) = actionMerlin.apply {
        // Mutates and returns the same action. A null event group on both sides also matches.
        // Adobe and Google Analytics maps are filled only when the casts to MutableMap succeed.
        // Later matching metadata overwrite earlier keys because putAll replaces them.
        metaDataList.orEmpty().filter { it?.tracking?.eventGroup == tracking?.eventGroup }
            .forEach { metaDataViewData ->
                metaDataViewData?.tracking?.additionalAttributes?.let {
                    (tracking?.providers?.adobe?.appXdmData as? MutableMap<String, Any>)?.putAll(it)
                    (tracking?.providers?.googleAnalytics?.attributes as? MutableMap<String, String>)?.putAll(it)
                    tracking?.providers?.fb?.attributes?.putAll(it)
                }
            }
    }

    /**
     * Returns the first BOTTOM bar for partialId, or null for a null list or when nothing matches.
     */
    private fun List<TQNavigationBarViewData>?.findBottomNavigationBar(
        partialId: String
    ): TQNavigationBarViewData? =
        this?.firstOrNull { it.variant == NavigationBarVariant.BOTTOM && it.partialId == partialId }

    private fun hasPartialChanges(
        originalVD: TQScreenBaseViewData?,
        newVD: TQScreenBaseViewData?
    ): Boolean =
        hasChangedPartials(originalVD, newVD?.partials)

    /**
     * Tracks the mapped result's provider maps together with the original action's bundleMap.
     * Nothing is sent when selraNo or its tracking data is null.
     */
    private fun trackAction(selraNo: SelraNo?, actionMerlin: TQSelraNo) {
        selraNo?.trackingViewData?.run {
            // filterIsInstance drops null maps and anything that is not a MutableMap. Type
            // arguments are erased, so only the MutableMap part is checked.
            listOf(ga5ViewData?.attributes, adobeViewData?.appXdmData, fbViewData?.trackEventParams).filterIsInstance<MutableMap<String, Any?>>()
                .forEach { trackingAttributes ->
                    Tracker.track(trackingAttributes, actionMerlin.bundleMap)
                }
        }
    }

    fun buildEmptyFormBody() =
        Gson().toJson(
            TQGenericFormRequest()
        ).toRequestBody("application/json".toMediaTypeOrNull())

    /**
     * Keys each validation by fieldId. Example: a validation with fieldId "email", value "a@b" and
     * an empty postBack gives {"email": {"newValue": "a@b"}}. With duplicate fieldIds, associate
     * keeps the last one.
     */
    fun generateFormBody(
        id: String,
        validations: List<TQValidationResult>,
        formPostBack: String? = null,
        sharedGroupPostBack: String? = null,
        groupPostBack: String? = null
    ) = Gson().toJson(
        TQGenericFormRequest(id,
            validations.associate { validation ->
                validation.fieldId to hashMapOf<String, String>().apply {
                    val fieldValue = validation.fieldValue
                    // Null or empty values and postBacks are left out of the map instead of being
                    // sent as empty strings.
                    if (!fieldValue.isNullOrEmpty()) {
                        put("newValue", fieldValue)
                    }
                    val postBack = validation.postBack
                    if (!postBack.isNullOrEmpty()) {
                        put("postBack", postBack)
                    }
                }
            }.toMap(HashMap()),
            formPostBack,
            sharedGroupPostBack,
            groupPostBack)
        ).toRequestBody("application/json".toMediaTypeOrNull())

    open fun executeAction(actionMerlin: TQSelraNo): SelraNo? {
            // Returns the same object as actionMerlin, so the mapper sees the metadata attributes
            // copied into it.
            val apiCallSelraNo = applyMetaDataTracking(actionMerlin)
            val selraNo = merlinActionMapper.executeMapping(apiCallSelraNo)
            // Provider tracking runs before the merged click event is sent.
            trackAction(selraNo, actionMerlin)

            baseTracker.sendTracking(
                merlinMetadataBaseTracking.mergeTrackingData(
                    trackingViewData = selraNo?.trackingViewData,
                    eventProviderType = EventMerlinProviderType.CLICK
                )
            )

        return selraNo
    }

    /**
     * Returns updateActionList's flag, which is true unless a reload-save-item form submit was
     * queued.
     */
    fun processMetaData(metaData: List<TQMetaDataViewData>?): Boolean {
        metaData?.let { data ->
            data.filterClientStoreMetaData()?.let { clientStoreMetaData ->
                if (clientStoreMetaData.isNonEmpty()) {
                    // An empty client-store list leaves the cache untouched.
                    metaDataCache.saveClientStoreList(clientStoreMetaData)
                }
            }
        }
        return updateActionList(metaData)
    }

    /**
     * Emits only when the metadata yield a mitigation block action. Otherwise nothing is emitted
     * and the result is null.
     */
    suspend fun emitMitigationBlockAction(metadata: List<TQMetaDataViewData>?) =
        metadata?.getMitigationBlockAction()?.let { block ->
            actionState.emit(block)
        }

    /**
     * Mutates originalVD in place and returns whether anything changed. A null originalVD ignores
     * newVD and returns false.
     */
    fun mergeScreen(originalVD: TQScreenBaseViewData?, newVD: TQScreenBaseViewData?): Boolean {
        var partialsMod = false

        originalVD?.let { original ->
            partialsMod = hasPartialChanges(original, newVD)

            // Nav merge
            val tempNav = newVD?.nav.orEmpty()
            // If the original has no nav list, every nav step below does nothing and original.nav
            // stays null.
            val orderedNavList = original.nav?.toMutableList()

            // An incoming bar replaces the original bar with the same variant and partialId in the
            // same position, or is appended. Every incoming bar marks a change, even an identical
            // one.
            tempNav.forEach { temp ->
                val orig = orderedNavList?.firstOrNull {
                    it.variant == temp.variant && it.partialId == temp.partialId
                }
                if (orig != null) {
                    orderedNavList?.set(orderedNavList.indexOf(orig), temp)
                } else {
                    orderedNavList?.add(temp)
                }
                partialsMod = true
            }

            // Drop bottom nav bars of partials that no longer provide one
            newVD?.partials?.keys?.forEach { partialId ->
                if (newVD.nav.findBottomNavigationBar(partialId) == null) {
                    orderedNavList?.findBottomNavigationBar(partialId)?.let {
                        if (orderedNavList.remove(it)) {
                            partialsMod = true
                        }
                    }
                }
            }

            // Add form managers that are not present yet
            newVD?.formManagers?.let { newFmList ->
                // Set of the ids of the current form managers
                val currentFormManagerIds = original.formManagers.map { it.formId }.toSet()

                // Keep only new form managers whose id is not already present
                val newFormManagers = newFmList.filter { newFm ->
                    newFm.formId !in currentFormManagerIds
                }

                // Existing managers win on a duplicate formId. Adding managers alone does not set
                // partialsMod.
                original.formManagers = original.formManagers + newFormManagers
            }

            // Top and bottom bars are recomputed even when nothing changed.
            original.nav = orderedNavList
            original.topNavBar =
                orderedNavList.findTopBar()
            original.bottomNavBar =
                orderedNavList.findDefaultBottomBar()

            if (partialsMod) {
                // Form managers are reattached only after a change.
                FormManagerCollector.attachFormManagers(original)
            }
        }
        return partialsMod
    }

    fun updateActionList(metadata: List<TQMetaDataViewData>?): Boolean {
        var shouldSendPageTracking = true
        // Appends to the existing queue, so the same metadata processed twice queues the action
        // twice.
        val actions = actionListState.value?.toMutableList() ?: mutableListOf()

        metadata?.filter { it.type == MetadataType.SCREEN_ACTION.id }?.forEach {
            // Screen-action metadata without an action are skipped.
            val action = it.selraNo ?: return@forEach
            when (action.type) {
                KeyActionType.CALL.id,
                KeyActionType.SMS.id,
                KeyActionType.NAVIGATE.id,
                KeyActionType.DISMISS_MODAL.id,
                KeyActionType.WEB_LINK.id,
                KeyActionType.SHOW_MODAL.id -> {
                    actions.add(action)
                }

                KeyActionType.FORM_SUBMIT.id -> {
                    // Other form submits are ignored. A reload-save-item submit is queued and also
                    // suppresses page tracking.
                    if (action.data?.id == KeyActionType.RELOAD_SAVE_ITEM.id) {
                        actions.add(action)
                        shouldSendPageTracking = false
                    }
                }
            }
        }
        // Assigned even when nothing was added, so a null list becomes an empty list.
        actionListState.value = actions
        return shouldSendPageTracking
    }

    /**
     * Queues an action whose data item is the partialId, but only for a "modal" presentation with
     * a non-empty partialId. Anything else leaves the queue unchanged.
     */
    fun openModalPresentation(presentation: TQPresentationViewData?) =
        presentation?.takeIf {
            it.type == "modal"
        }?.partialId?.let { partialId ->
            if (partialId.isEmpty()) {
                null
            } else {
                TQSelraNo(
                    data = TQDataSelraNo(item = partialId)
                )
            }
        }?.let { onClickAction ->
            val actions = actionListState.value?.toMutableList() ?: mutableListOf()
            actions.add(onClickAction)
            actionListState.value = actions
        }

    fun onLoginChanged(updateId: String?, logedIn: Boolean) {
        // Example: ("a", true) is a first login and emits nothing. ("b", false) then emits "b".
        // ("c", false) emits nothing because the login state did not change. Storing a null or
        // empty updateId makes the next call a first login again.
        val firstLogin = lastUpdateId.isNullOrEmpty()
        var isNewToken = loggedIn != logedIn && lastUpdateId != updateId
        if (!firstLogin && isNewToken) {
            updateIdState.value = updateId
        }
        lastUpdateId = updateId
        loggedIn = logedIn
    }

    protected fun trackNoData() {
        // Sends an ApiError tracking event for a request that succeeded without returning data.
        baseTracker.sendTracking(
            TrackingViewData(
                error = TrackingErrorData.ApiError(message = "Request succeeded with no data")
            )
        )
    }

    suspend fun emitShow(show: Boolean) {
        // Suspending form of updateShow. StateFlow skips a value equal to the current one, so
        // observers are not notified again.
        showState.emit(show)
    }

    fun updateShow(show: Boolean) {
        showState.value = show
    }

    /** Shows or hides the screen's loading state (the same state as [updateShow]). */
    open fun setLoading(loading: Boolean) = updateShow(loading)

    fun showModal(data: ScreenActionAlertDialogData) {
        modalState.value = data
    }

    /** Shows [prompt] as the screen's action dialog; the option picked goes to the prompt's handler. */
    fun showPrompt(prompt: MerlinPrompt) =
        showModal(ScreenActionAlertDialogData(prompt.heading, prompt.subText, prompt.options, prompt.onAction))

    fun clearAction() {
        actionState.value = null
    }

    fun clearActionList() {
        actionListState.value = null
    }

    fun invokeModalCallback() {
        // onCancel runs before the modal is cleared.
        modalState.value?.onCancel?.invoke()
        modalState.value = null
    }

    fun onError(apiErrorViewData: APIErrorViewData?) {
        // Launched in viewModelScope so non-suspending callers can report errors. A null clears
        // the error, and an error equal to the current one is not delivered again.
        viewModelScope.launch {
            apiErrorState.emit(apiErrorViewData)
        }
    }

    fun trackScreenMetaData(metadataScreen: List<TQMetaDataViewData>?) {
        // Nothing is tracked for null or empty metadata. Page load is logged and sent before each
        // widget load.
        if (!metadataScreen.isNullOrEmpty()) {

            merlinMetadataBaseTracking.trackPageLoad(listMetaData = metadataScreen)?.let {
                baseTracker.logTracking(it)
                baseTracker.sendTracking(it)
            }

            merlinMetadataBaseTracking.trackWidgetLoads(listMetaData = metadataScreen)?.forEach {
                baseTracker.logTracking(it)
                baseTracker.sendTracking(it)
            }
        }
    }

    fun hasChangedPartials(
        originalVD: TQScreenBaseViewData?,
        partials: Map<String, TQPartialViewData>?
    ): Boolean {
        var modified = false

        // Every partial is tried both in the partials map and in the data tree, with no early
        // exit. A null originalVD makes both results null, which counts as unchanged.
        partials?.forEach {
            val replaceInPartials = originalVD?.partials?.let { partialsMap ->
                with(PartialReplacer) { partialsMap.putPartial(it.key, it.value) }
            }

            val replaceInTypeBase = originalVD?.data?.let { typeBase ->
                with(PartialReplacer) { typeBase.replaceInTree(it.key, it.value.content) }
            }

            val hasReplaceInPartials = replaceInPartials.isTrue()
            val hasReplaceInTypeBase = replaceInTypeBase.isTrue()

            if (hasReplaceInTypeBase || hasReplaceInPartials) {
                modified = true
            }
        }

        // Rebuild the data list from the type base after partials changed it
        if (modified) {
            // The data list is rebuilt only once, after all replacements, and only if at least one
            // of them reported a change.
            originalVD?.data?.let { typeBase ->
                originalVD.dataList = PaddingTranslator.stackSectionOverride(typeBase).toList()
            }
        }
        return modified
    }
}
