/*
 * Keeps a screen's UiState in a StateFlow that starts Idle, is updated through setState and
 * switches to Error when a launchWithHandler coroutine fails. The flow is typed UiState<*>, so it
 * can also hold Idle and Error.
 */
package au.com.sollatra.basemodule.composeutils

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class MviViewModel<STATE : UiState<*>, EVENT> : BaseViewModel2() {
    private val mutableState = MutableStateFlow<UiState<*>>(UiState.Idle)
    val uiState: StateFlow<UiState<*>> = mutableState.asStateFlow()

    override fun showError(apiErrorViewData: APIErrorViewData) {
        super.showError(apiErrorViewData)
        mutableState.value = UiState.Error(apiErrorViewData)
    }

    protected fun setState(state: STATE) {
        launchWithHandler {
            // Emitted from a launched coroutine, so the new state lands after setState returns,
            // while showError writes immediately; StateFlow skips a state equal to the current
            // one.
            this@MviViewModel.mutableState.emit(state)
        }
    }
}
