/*
 * Holds the state for the onboarding screen. loadOnBoarding asks the use case for the named action
 * at version "v1" and posts the outcome into onBoardingResult for observers, keeping the data in
 * onBoardingData as well. updateAlphaForOrientation sets the banner transparency, which the layout
 * can bind to.
 */
package onboarding.viewmodel

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetOnBoardingUseCase
import au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OnBoardingViewModel(private val getOnBoardingUseCase: GetOnBoardingUseCase) : BaseViewModel() {
    /**
     * This must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionName: String
    var onBoardingData: OnBoardingViewData? = null
        private set

    /**
     * Starts at 0.8 until updateAlphaForOrientation runs, which then sets either 1.0 or 0.6.
     */
    val bannerAlpha: ObservableFloat = ObservableFloat(0.8f)

    private val _onBoardingResult = MutableLiveData<ViewResult<OnBoardingViewData>>()
    val onBoardingResult: LiveData<ViewResult<OnBoardingViewData>> = _onBoardingResult.asLiveData()

    fun updateAlphaForOrientation(orientation: Int?){
        var alpha = 1.0f

        AppContextProvider.appConfig()?.let {
            val isLandscape: Boolean = orientation == ORIENTATION_LANDSCAPE

            // Only a tablet in landscape gets 0.6. A null config, a null orientation or portrait
            // all leave alpha at 1.0.
            if (it.isTablet() && isLandscape) {
                alpha = 0.6f
            }
        }
        bannerAlpha.set(alpha)
    }

    fun loadOnBoarding(actionName: String) {
        val action =
                    getOnBoardingUseCase.getOnBoarding("v1", actionName)
        // The lambda stores the value postResultFor hands it in onBoardingData, the only place
        // that property is set.
        postResultFor(action, _onBoardingResult) { onBoardingData = it }

    }

}
