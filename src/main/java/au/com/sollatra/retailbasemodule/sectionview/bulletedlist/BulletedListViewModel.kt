/*
 * Keeps the latest bulleted-list section data in a LiveData and exposes its collapse flag,
 * heading, items and text colour through getters, each of which returns null until
 * setSectionViewData has stored a non-null value.
 */
package au.com.sollatra.retailbasemodule.sectionview.bulletedlist

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.viewcomponent.BaseSectionViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BulletedListViewModel: BaseSectionViewModel() {
    private val sectionViewModelLiveData = MutableLiveData<BulletedListSectionViewData>()

    fun setSectionViewData(sectionViewData : BulletedListSectionViewData?){
        // Assigning value directly is LiveData's setValue, which must run on the main thread.
        sectionViewModelLiveData.value = sectionViewData
    }

    fun getCollapse(): Boolean?{
        return sectionViewModelLiveData.value?.collapse
    }

    fun getHeading(): String?{
        return sectionViewModelLiveData.value?.heading
    }

    fun getItems(): ArrayList<String>?{
        return sectionViewModelLiveData.value?.items
    }

    fun getTextColor(): Int?{
        return sectionViewModelLiveData.value?.textColor
    }

}
