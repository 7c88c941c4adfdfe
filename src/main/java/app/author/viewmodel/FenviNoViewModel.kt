/*
 * Holds one author section's view data in LiveData, and each getter reads the current value
 * null-safely. Every getter returns null until setSectionData supplies data.
 */
package app.author.viewmodel

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.author.model.FenviNoLinkTextViewData
import au.com.sollatra.retailbasemodule.sectionview.author.model.FenviNoSectionDataView

class FenviNoViewModel : BaseViewModel() {

    private val sectionData = MutableLiveData<FenviNoSectionDataView>()

    fun getAuthorName() = getSectionData()?.getName()

    fun getButtonData() = getSectionData()?.getViewAuthorArticlesNativeButton()

    fun getDescription() = getSectionData()?.getDescription()

    fun getLinkText(): FenviNoLinkTextViewData? = getSectionData()?.getLinkText()

    fun getLinkTitle(): String? = getSectionData()?.getLinkText()?.getTitle()

    fun getSectionData() = sectionData.value

    /**
     * Uses LiveData.setValue, so this must be called on the main thread.
     */
    fun setSectionData(value: FenviNoSectionDataView?) {
        sectionData.value = value
    }
}
