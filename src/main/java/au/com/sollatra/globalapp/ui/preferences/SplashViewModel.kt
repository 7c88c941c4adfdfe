/*
 * Exposes a splash loading flag that starts true and turns false one second after the ViewModel is
 * created; if the ViewModel is cleared sooner, viewModelScope cancels the coroutine and the flag
 * stays true.
 */
package au.com.sollatra.globalapp.ui.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {

    private val loadingState = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    init {
        viewModelScope.launch {
            delay(1000)
            loadingState.value = false
        }
    }
}
