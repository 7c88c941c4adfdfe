/*
 * Keeps data-binding observables for a seller page's visibility count, title text and loading
 * flag, plus a visibility LiveData; they start at zero, empty, false and unset.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.extensions.emptyString

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerPageStateViewModel : BaseViewModel() {
    val visibilityCount = ObservableInt(0)
    val titleText = ObservableField<String>(String.emptyString())
    val loadingFlag = ObservableBoolean(false)
    private val visibilityState = MutableLiveData<Boolean>()
    private val visibility: LiveData<Boolean> = visibilityState

    fun setVisibility(visible: Boolean?) {
        // Assigning value directly requires calling from the main thread, and a null argument is
        // stored as is.
        visibilityState.value = visible
    }
}
