/*
 * Keeps the current photo summary in a MutableLiveData; getPhotoSummary reads it synchronously and
 * yields null before any value is set.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData

class PhotoSummaryViewModel: BaseViewModel() {
    private val mutablePhotoSummary = MutableLiveData<PhotoSummaryViewData>()
    private val photoSummary: LiveData<PhotoSummaryViewData> = mutablePhotoSummary

    fun getPhotoSummary() = mutablePhotoSummary.value

    /**
     * LiveData setValue requires the main thread.
     */
    fun setPhotoSummary(value: PhotoSummaryViewData?) {
        this.mutablePhotoSummary.value = value
    }
}
