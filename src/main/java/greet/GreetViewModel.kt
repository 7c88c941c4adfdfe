/*
 * Holds the greet screen state. loadGreet runs the greet use case, publishes results through
 * greetLiveData and keeps the latest data in greetViewData. onOrientationChanged sets the
 * observable scale factor.
 */
package greet

import android.content.res.Configuration
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetGreetUseCase
import au.com.sollatra.myaccountmodule.ui.greet.model.GreetViewData

class GreetViewModel(
    private var getGreetUseCase: GetGreetUseCase
) : BaseViewModel() {

    var greetViewData: GreetViewData? = null
        private set

    /**
     * Stays at 0.8 until onOrientationChanged first runs.
     */
    val scaleFactor = ObservableFloat(0.8f)

    private val greetState = MutableLiveData<ViewResult<GreetViewData>>()
    val greetLiveData: LiveData<ViewResult<GreetViewData>> = greetState.asLiveData()


    fun onOrientationChanged(orientation: Int?) {
        val context = AppContextProvider.getContext()
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        // Only a tablet in landscape gets 0.6. A null context, a null orientation, a phone or
        // portrait all give 1.0.
        val scale = if (context != null && context.isTablet && isLandscape) {
            0.6f
        } else {
            1.0f
        }
        scaleFactor.set(scale)
    }

    fun loadGreet() {
        // The lambda stores the data it is given, so it can still be read outside the LiveData.
        executeUseCase(getGreetUseCase.getGreet("v1"), greetState, { greetViewData = it })

    }

}
