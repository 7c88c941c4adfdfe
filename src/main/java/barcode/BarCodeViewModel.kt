/*
 * Holds barcode screen state. loadBarCode passes the use case's barcode request and the private
 * MutableLiveData to the base class's executeUseCase. Its callback caches the received data in
 * _barCodeData, so barCodeData can be read directly, while observers get results through the
 * read-only barCodeLiveData.
 */
package barcode

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetBarCodeUseCase
import au.com.sollatra.myaccountmodule.ui.barcode.model.BarCodeViewData
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.result.ViewResult

@Instrumented
class BarCodeViewModel(private var barCodeUseCase: GetBarCodeUseCase) : BaseViewModel() {

    /**
     * Read-only view of the cached value. It stays null until a load's callback has run, because
     * only that lambda assigns _barCodeData.
     */
    val barCodeData: BarCodeViewData?
        get() = _barCodeData

    private var footerSectionData: BarCodeFooterSectionViewData? = null

    private var _barCodeData: BarCodeViewData? = null
    /**
     * Only this class writes results here; outside code observes barCodeLiveData, obtained through
     * asLiveData.
     */
    private val mutableBarCodeLiveData = MutableLiveData<ViewResult<BarCodeViewData>>()
    val barCodeLiveData = mutableBarCodeLiveData.asLiveData()

    fun loadBarCode() {
        executeUseCase(barCodeUseCase.getBarCode("v1"), mutableBarCodeLiveData, { _barCodeData = it })
    }

    /**
     * Replaces any footer stored earlier; passing null clears it.
     */
    fun setFooterSection(footerSection: BarCodeFooterSectionViewData?) {
        footerSectionData = footerSection
    }
}
