/*
 * Loads an editorial by sessionId through the use case, maps the result to
 * MerlinEditorialDetailViewData and publishes each state on a StateFlow that starts as loading.
 * fetchEditorialDetail takes the network path, and publishEditorialDetail pushes view data that is
 * already built. sessionId is read only once the launched coroutine runs, so it must be set before
 * then.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.model.MerlinEditorialDetailViewData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.editorialDetail.usecase.GetMerlinEditorialUseCase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import app.extensions.emptyString
import app.extensions.toApiErrorViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import editorial.detail.EditorialDetailMapper
import app.mapping.result.Result2 as Result
import app.result.ViewResult
import java.util.HashMap

class MerlinEditorialViewModel(
    private val getMerlinEditorialUseCase: GetMerlinEditorialUseCase,
    private val merlinEditorialDetailMapper: EditorialDetailMapper,
) : MerlinViewModel(), DefaultLifecycleObserver {

    /**
     * Java callers set this through setLoadingFlag, not setLoading.
     */
    @set:JvmName("setLoadingFlag")
    var loading: Boolean = false

    /**
     * Starting at loading gives collectors a state before any fetch. A StateFlow drops an emission
     * equal to its current value.
     */
    private val mutableEditorialFlow = MutableStateFlow<ViewResult<MerlinEditorialDetailViewData?>>(ViewResult.loading())

    val editorialFlow: StateFlow<ViewResult<MerlinEditorialDetailViewData?>> = mutableEditorialFlow.asStateFlow()

    private val adsLiveData: MutableLiveData<HashMap<String, TQAdsViewData>> = MutableLiveData()
    var sessionId: String = String.emptyString()

    /** Set when the error view's membership action asks for the membership prompt. */
    var showMembershipPrompt: Boolean = false
        private set

    fun setMembershipPrompt(show: Boolean) {
        showMembershipPrompt = show
    }

    /** Names the saved list state of this editorial: its network id. */
    val tagName: String
        get() = sessionId

    /**
     * With willShowLoader false, no start state is sent, so the previous state stays visible until
     * the result replaces it.
     */
    fun fetchEditorialDetail(willShowLoader: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            if (willShowLoader) {
                mutableEditorialFlow.emit(ViewResult.start())
            }
            when (val result = getMerlinEditorialUseCase.getEditorialDetailData(sessionId)) {
                is Result.Error -> {
                    // Builds the error view from the app context with retry enabled, and sends its
                    // message along with it.
                    val errorViewData = toApiErrorViewData(AppContextProvider.getAppContext(), result.exception).apply { showRetry = true }
                    mutableEditorialFlow.emit(ViewResult.error(errorViewData.message, errorViewData))
                }
                is Result.Success -> {
                    val data: MerlinEditorialDetailViewData? = merlinEditorialDetailMapper.mapToViewData(result.data)
                    // Tracking runs before the success is emitted. If the mapper returns null,
                    // null metadata is tracked and a null success is sent.
                    trackScreenMetaData(data?.metaData)
                    mutableEditorialFlow.emit(ViewResult.success(data))
                }
            }
        }
    }

    /**
     * Replaces the current state directly. Unlike the fetch path, it makes no tracking call.
     */
    fun publishEditorialDetail(editorialDetailViewData: MerlinEditorialDetailViewData) {
        viewModelScope.launch(Dispatchers.Main) {
            mutableEditorialFlow.emit(ViewResult.success(editorialDetailViewData))
        }
    }
}
