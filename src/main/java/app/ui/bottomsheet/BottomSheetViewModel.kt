package app.ui.bottomsheet

import androidx.lifecycle.ViewModel
import app.theme6.RobotoMediumTitleStyle
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BottomSheetViewModel : ViewModel() {

    /**
     * Null until setModalTitle first succeeds.
     */
    private val partialState = MutableStateFlow(value = null as TQPartialViewData?)
    val partialStateFlow = partialState.asStateFlow()
    private val loadingState = MutableStateFlow(value = false)
    val loadingStateFlow = loadingState.asStateFlow()

    val textStyle get() = RobotoMediumTitleStyle.style

    private val headerVisibleState = MutableStateFlow(value = true)
    val headerVisibleStateFlow = headerVisibleState.asStateFlow()

    /** The partial the sheet shows; null until one is set. */
    fun selectedPartial(): StateFlow<TQPartialViewData?> = partialStateFlow

    /** Whether the screen behind the sheet shows its header. */
    fun setHeaderVisible(visible: Boolean) {
        headerVisibleState.value = visible
    }

    /**
     * Takes the shown partial again from a newly loaded screen, so the sheet shows the screen's
     * current content. Nothing changes when the screen has no partial under partialKey.
     */
    fun updateListing(tqScreen: TQScreenBaseViewData, partialKey: String) {
        tqScreen.partials[partialKey]?.let { partialState.value = it }
    }

    /** Shows the screen's partial under partialKey; false when the screen has none. */
    fun openModal(tqScreen: TQScreenBaseViewData?, partialKey: String): Boolean =
        tqScreen?.partials?.get(partialKey)?.also { partialState.value = it } != null

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    /**
     * Returns false without emitting anything when the screen or the partial for partialKey is
     * missing. A null modalTitle clears the title.
     */
    fun setModalTitle(
        tqScreen: TQScreenBaseViewData?,
        partialKey: String,
        modalTitle: String? = null,
    ): Boolean {

        // Retrieve the partial view data
        val partialViewData = tqScreen?.partials?.get(partialKey) ?: return false

        // Set the modal title
        val topNavBar = partialViewData.topNavBar
        // The title goes on the top nav bar when there is one, otherwise on the partial itself.
        // The other field is left untouched.
        if (topNavBar != null) {
            topNavBar.title = modalTitle
        } else {
            partialViewData.title = modalTitle
        }

        // Notify the UI with new objects: the StateFlow drops the partial it already holds, and
        // Compose skips a nav bar it was already given.
        partialState.value = TQPartialViewData(
            topNavBar = topNavBar?.let { bar -> bar.copy().also { it.showBackArrow = bar.showBackArrow } },
            content = partialViewData.content,
            bottomNavBar = partialViewData.bottomNavBar,
            partialId = partialViewData.partialId,
            title = partialViewData.title,
        )
        return true
    }
}
