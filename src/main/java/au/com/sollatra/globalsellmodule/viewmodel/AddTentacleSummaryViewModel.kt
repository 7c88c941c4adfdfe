/*
 * Holds one add-tentacle summary in a MutableLiveData; getSummary reads it synchronously and
 * returns null until setSummary stores a value.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData

internal class AddTentacleSummaryViewModel : BaseViewModel() {
    private val mutableSummary = MutableLiveData<AddTentacleSummaryViewData>()
    private var summary: LiveData<AddTentacleSummaryViewData> = mutableSummary

    fun getSummary() = mutableSummary.value

    /**
     * This uses LiveData setValue, so it must run on the main thread, and the getter sees the new
     * value at once.
     */
    fun setSummary(value: AddTentacleSummaryViewData?) {
        this.mutableSummary.value = value
    }
}
