/*
 * Loads the manage-garage text box and adds a vehicle, sending each request's outcome to its own
 * LiveData through BaseViewModel.executeRequest. The garage load passes applyShowHmcButton as its
 * onSuccess step, which lifts a show-HMC action out of a nested generic button and then caches the
 * box in textBoxData. The add flow picks its API version from the URL, and resetVehicleResult
 * clears its last outcome.
 */
package au.com.sollatra.myaccountmodule.ui.mycar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.tracking.action.ActionData
import app.result.ViewResult
import app.extensions.emptyString
import app.jalvoria.getMyAccountService
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.AddGarageVehicleHMCUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetManageGarageUseCase
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.addcar.ShowHMCButtonViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AddGarageVehicleViewModel(
        private var manageGarageUseCase: GetManageGarageUseCase,
        private var addGarageVehicleHMCUseCase: AddGarageVehicleHMCUseCase
) : BaseViewModel() {

    /**
     * Holds the last text box handed to applyShowHmcButton, null included; only that method writes
     * it.
     */
    var textBoxData: TextBoxViewData? = null
        private set

    private val mutableTextBoxResult = MutableLiveData<ViewResult<TextBoxViewData>>()
    val textBoxResult = mutableTextBoxResult.asLiveData()

    private val mutableVehicleResult = MutableLiveData<ViewResult<ActionData>>()
    var vehicleResult: LiveData<ViewResult<ActionData>> = mutableVehicleResult.asLiveData()
        private set

    fun loadGarage() {
        // Falls back to an empty environment name when no context or account service is available.
        val envName = AppContextProvider.get()?.getMyAccountService()?.getEnvironmentName() ?: String.emptyString()
        executeRequest(
                useCase = manageGarageUseCase.getManageGarage("v1", envName),
                result = mutableTextBoxResult,
                onSuccess = ::applyShowHmcButton
        )
    }

    fun addVehicleHmc(params: HashMap<String, String>?, url: String) {
        // Any URL containing v2 selects v2, so both .../v2/add and .../v20/add give v2; every
        // other URL uses v1.
        val version = if (url.contains("v2")) "v2" else "v1"
        executeRequest(
                useCase = addGarageVehicleHMCUseCase.addGarageVehicleHMC(version, params),
                result = mutableVehicleResult
        )
    }

    fun resetVehicleResult() {
        // Posts an idle result so observers drop the last add outcome. postValue allows calls off
        // the main thread.
        mutableVehicleResult.postValue(ViewResult.idle())
    }

    private fun applyShowHmcButton(textBox: TextBoxViewData?) {
        // Only a text box that reports itself empty gets the button; a non-empty one is cached
        // unchanged.
        if (textBox?.isEmpty.isNonNullTrue()) {
            val showHmcButtonViewData = ShowHMCButtonViewData()
            textBox?.items?.forEach {
                if (it?.sectionType == SectionType.SECTION_CONTAINER.type) {
                    it?.items?.forEach { sectionViewData ->
                        if (sectionViewData?.sectionType == SectionType.GENERIC_BUTTON.type) {
                            // Every generic button in every section container overwrites the
                            // action, so with two such buttons the second one's action wins; an
                            // action that is not a ShowHMCActionVD sets it to null.
                            showHmcButtonViewData.action =
                                    sectionViewData?.action as? ShowHMCActionVD
                        }
                    }
                }
            }
            textBox?.showHMCButtonViewData = showHmcButtonViewData
        }
        // The box is stored whether or not the button was added.
        textBoxData = textBox
    }
}
