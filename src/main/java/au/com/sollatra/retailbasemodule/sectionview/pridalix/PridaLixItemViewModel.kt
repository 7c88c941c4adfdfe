/*
 * Holds one PridaLixSectionItemViewData in a LiveData and reads its fields through getters that
 * return null while nothing is set. The size setters change the held object in place rather than
 * setting a new value, so observers are not notified, and they do nothing when no item is set.
 * setSectionItemViewData uses LiveData.setValue, which must run on the main thread.
 */
package au.com.sollatra.retailbasemodule.sectionview.pridalix

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.viewcomponent.BaseSectionViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PridaLixItemViewModel: BaseSectionViewModel() {

    private val sectionViewModelLiveData = MutableLiveData<PridaLixSectionItemViewData?>()

    fun setSectionItemViewData(value: PridaLixSectionItemViewData?) {
        sectionViewModelLiveData.value = value
    }

    fun getTitle() = sectionViewModelLiveData.value?.title
    fun getSubTitle() = sectionViewModelLiveData.value?.subTitle
    fun getImageUrl() = sectionViewModelLiveData.value?.imageUrl
    fun getAction() = sectionViewModelLiveData.value?.action
    fun getViewHeight() = sectionViewModelLiveData.value?.viewHeight

    fun setViewHeight(value:Int?){
        // Writes into the shared item object, so any other holder of that same instance sees the
        // change.
        sectionViewModelLiveData.value?.viewHeight = value
    }

    fun getViewWidth() = sectionViewModelLiveData.value?.viewWidth

    fun setViewWidth(value:Int?){
        sectionViewModelLiveData.value?.viewWidth = value
    }

    fun getImgViewWidth() = sectionViewModelLiveData.value?.imgViewWidth

    fun setImgViewWidth(value: Int?){
        sectionViewModelLiveData.value?.imgViewWidth = value
    }

    fun getImgViewHeight() = sectionViewModelLiveData.value?.imgViewHeight

    fun setImgViewHeight(value: Int?){
        sectionViewModelLiveData.value?.imgViewHeight = value
    }
}
