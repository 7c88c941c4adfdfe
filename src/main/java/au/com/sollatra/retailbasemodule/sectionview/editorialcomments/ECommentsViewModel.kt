/*
 * Reads the text of the comment section data held in a private LiveData, giving null when no value
 * is held.
 */
package au.com.sollatra.retailbasemodule.sectionview.editorialcomments

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.viewcomponent.BaseSectionViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ECommentsViewModel: BaseSectionViewModel() {

  private val sectionViewModelLiveData: MutableLiveData<ECommentsSectionViewData> = MutableLiveData()

  fun getCommentText(): String? = sectionViewModelLiveData.value?.text
}
