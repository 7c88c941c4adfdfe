/*
 * Keeps the latest create-ad edit-summary page in a MutableLiveData; each setSummary call replaces
 * it wholesale, and passing null clears it.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData

class CreateAdEditSummaryViewModel: ViewModel() {
    private val mutableSummary = MutableLiveData<CreateAdEditSummaryPageViewData>()
    private val summary: LiveData<CreateAdEditSummaryPageViewData> = mutableSummary

    /**
     * LiveData setValue must be called on the main thread.
     */
    fun setSummary(value: CreateAdEditSummaryPageViewData?) {
        this.mutableSummary.value = value
    }
}
