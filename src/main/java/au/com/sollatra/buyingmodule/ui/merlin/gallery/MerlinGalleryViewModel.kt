/*
 * Loads a gallery screen through a use case, maps it to view data and publishes it as a ViewResult
 * on a state flow, alongside flows for a modal loading flag, an error message id and player
 * orientation events. fetch needs primaryRef and secondaryRef set first and stores the mapped
 * gallery. sendPost maps a form post, merges it into that stored gallery through mergeScreen, and
 * re-emits it under a fresh id. Failures on either path are tracked and emitted as an error result
 * with close and retry buttons, and screen metadata from both paths goes through updateMetaData
 * before processMetaData.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import actions.SelraNoMapper
import androidx.lifecycle.viewModelScope
import app.events2.ActionEvents
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.toApiErrorViewData
import app.mapping.result.Result2 as Result
import app.result.ViewResult
import app.survey.SurveyFlowProvider
import app.merlin.mapper.MerlinDataListMapper
import app.tracking.TrackingErrorData
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.metadata.MetadataType
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.gallery.usecase.MerlinGalleryUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class MerlinGalleryViewModel(
    private val merlinGalleryUseCase: MerlinGalleryUseCase,
    private val merlinFormUseCase: MerlinGenericFormUseCase,
    private val galleryMapper: MerlinGalleryMapper,
    private val formMapper: MerlinDataListMapper,
    val actionMapper: SelraNoMapper,
    getShowSurveyFlowUseCase: SurveyFlowProvider
) : MerlinViewModel() {

    /**
     * Starts as loading; fetch emits start, then either success or error.
     */
    private val viewDataState =
        MutableStateFlow<ViewResult<MerlinGalleryViewData>>(ViewResult.loading())
    val viewDataFlow = viewDataState.asStateFlow()

    /**
     * Raised by sendPost only when showModalLoading is true, otherwise the base loader is used
     * instead; both are lowered on success and on error.
     */
    private val loadingState =
        MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    private val errorState =
        MutableStateFlow<String?>(null)
    val errorFlow = errorState.asStateFlow()

    /**
     * Passed with secondaryRef to getGallery, so both must be set before fetch.
     */
    var primaryRef: String = String.empty()

    var secondaryRef: String = String.empty()

    var pendingId: String = String.empty()

    /**
     * Last gallery mapped by fetch, kept even when its data is null; sendPost merges into it, so
     * before any successful fetch it is null.
     */
    private var gallery: MerlinGalleryViewData? = null

    /** The last orientation event of the gallery's players; the screen clears it once handled. */
    private val orientationState = MutableStateFlow<String?>(null)
    val orientationEvent = orientationState.asStateFlow()

    /** Whether the screen has drawn once, so that outside actions may be handled. */
    private var screenLoaded = false

    /**
     * The screen clears a handled event by passing null.
     */
    fun updateOrientationEvent(value: String?) {
        orientationState.value = value
    }

    fun isScreenLoaded(): Boolean = screenLoaded

    fun setScreenLoaded(loaded: Boolean) {
        screenLoaded = loaded
    }

    /**
     * Null when the provider gives no flow; starts on first subscriber and replays the latest
     * non-null event to later ones.
     */
    val surveyEvents: SharedFlow<RouterEvent<SurveyProperties>>? =
        getShowSurveyFlowUseCase.getSurveyFlow()?.filterNotNull()?.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            replay = 1
        )

    // Its setter is renamed for the JVM, where setLoading is MerlinViewModel's loader switch.
    @set:JvmName("setLoadingFlag")
    var loading: Boolean = false

    /**
     * Shared failure path for fetch and sendPost: builds error view data from the exception,
     * tracks it, then emits an error result titled from that data.
     */
    private suspend fun emitError(exception: Exception) {
        val data = toApiErrorViewData(AppContextProvider.getContext(), exception, null)
        data.showCloseButton = true
        data.showRetryButton = true
        baseTracker.track(
            TrackingViewData(
                error = TrackingErrorData.ApiError.from(data)
            )
        )
        viewDataState.emit(ViewResult.error(data.title, data))
    }

    fun fetch() {
        viewModelScope.launch(Dispatchers.Default) {
            viewDataState.emit(ViewResult.start())
            val result =
                merlinGalleryUseCase.getGallery(primaryRef, secondaryRef)
            // A success whose mapped gallery has null data falls through to a plain Exception, so
            // it is shown as an error, not an empty screen.
            val event = when (result) {
                is Result.Success -> {
                    gallery =
                        galleryMapper.toViewData(result.data)
                    // Tracking runs before the data check, so a gallery without data is still
                    // tracked.
                    trackScreenMetaData(gallery?.metaData)
                    gallery?.takeIf { it.data != null }
                        ?.let {
                            updateMetaData(it.metaData)
                            viewDataState.emit(ViewResult.success(it))
                            // Leaves the coroutine so emitError below runs only for failures.
                            return@launch
                        }

                    Exception()
                }

                is Result.Error -> result.exception
            }

            emitError(event)
        }
    }

    fun sendPost(
        url: String,
        id: String,
        validations: List<TQValidationResult>,
        formPostBack: String?,
        showModalLoading: Boolean
    ) {
        // The body is built on the caller's thread, before the coroutine starts.
        val body = generateFormBody(id, validations, formPostBack)
        viewModelScope.launch(Dispatchers.Default) {
            if (showModalLoading) {
                loadingState.emit(true)
            } else {
                setLoading(true)
            }
            val response =
                merlinFormUseCase.postForm(
                    url,
                    body,
                    metaDataCache.buildActiveString(screenFilter)
                )
            val dataList = when (response) {
                is Result.Success -> formMapper.mapToViewData(response.data)

                is Result.Error -> {
                    // This branch returns early and skips the clean-up at the end, so it lowers
                    // both loaders itself.
                    loadingState.emit(false)
                    setLoading(false)
                    emitError(response.exception)
                    return@launch
                }
                else -> null
            }
            // Only a true merge re-emits; otherwise just the loaders are lowered and metadata
            // processed.
            if (mergeScreen(gallery, dataList)) {
                // The random id makes the copy differ from the value already held, so the state
                // flow emits it; apply copies the stored gallery's formManagers onto it.
                val galleryViewData = gallery?.copy(
                    id = UUID.randomUUID()
                        .toString()
                )?.apply {
                    this@MerlinGalleryViewModel.gallery?.let { current -> formManagers = current.formManagers }
                }
                // Null only when no gallery was stored.
                if (galleryViewData != null) {
                    viewDataState.emit(ViewResult.success(galleryViewData))
                } else {
                    emitError(Exception())
                }
            }
            loadingState.emit(false)
            setLoading(false)
            updateMetaData(dataList?.metaData)
        }
    }

    /**
     * Publishes success directly, without going through fetch.
     */
    fun setViewData(viewData: MerlinGalleryViewData) {
        viewDataState.value = ViewResult.success(viewData)
    }

    fun setErrorMessage(id: String?) {
        errorState.value = id
    }

    // Runs the first reload-save screen action and drops it before the rest is processed.
    private fun updateMetaData(metaData: List<TQMetaDataViewData>?) {
        // Works on a copy, so removing the action leaves the caller's list unchanged.
        val metaDataList = metaData?.toMutableList()
        metaData
            ?.filter { it.type == MetadataType.SCREEN_ACTION.id }
            ?.firstOrNull {
                // Only the first match is taken: for [A reload-save, B, C reload-save], A goes to
                // setPrimaryAction and processMetaData receives [B, C].
                it.selraNo?.data?.id == KeyActionType.RELOAD_SAVE_ITEM.id
            }
            ?.let {
                it.selraNo?.let { action ->
                    ActionEvents.setPrimaryAction(action)
                    metaDataList?.remove(it)
                }
            }
        processMetaData(metaDataList)
    }
}
