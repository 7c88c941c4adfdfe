/*
 * Keeps the latest summary section data in a LiveData holder and reads its summary text from it,
 * so summary stays null until setSectionViewData supplies data.
 */
package au.com.sollatra.retailbasemodule.sectionview.esummary

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.viewcomponent.BaseSectionViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ESummaryViewModel : BaseSectionViewModel() {
    private val sectionViewModelLiveData = MutableLiveData<ESummarySectionViewData?>()
    val summary: String?
        get() = sectionViewModelLiveData.value?.summary

    /**
     * Assigning value directly must happen on the main thread, and passing null clears the held
     * data so summary then returns null.
     */
    fun setSectionViewData(ESummarySectionViewData: ESummarySectionViewData?) {
        sectionViewModelLiveData.value = ESummarySectionViewData
    }
}
