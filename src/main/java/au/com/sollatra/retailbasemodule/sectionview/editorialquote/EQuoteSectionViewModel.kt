/*
 * Keeps quote section data in a public LiveData that setSectionViewModelLiveData replaces, and
 * getQuoteContent reads the current value's content, or null when nothing is set.
 */
package au.com.sollatra.retailbasemodule.sectionview.editorialquote

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.viewcomponent.BaseSectionViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EQuoteSectionViewModel: BaseSectionViewModel() {

  val sectionViewModelLiveData: MutableLiveData<EQuoteSectionViewData> = MutableLiveData()

  fun getQuoteContent(): String? = sectionViewModelLiveData.value?.content

  fun setSectionViewModelLiveData(eQuoteSectionViewData: EQuoteSectionViewData?) {
    // LiveData's value setter must run on the main thread, and observers see the new data at once.
    sectionViewModelLiveData.value = eQuoteSectionViewData
  }
}
