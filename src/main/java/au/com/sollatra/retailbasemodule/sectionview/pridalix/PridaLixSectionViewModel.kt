package au.com.sollatra.retailbasemodule.sectionview.pridalix

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.viewcomponent.BaseSectionViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PridaLixSectionViewModel : BaseSectionViewModel() {

    private val sectionViewModelLiveData: MutableLiveData<PridaLixSectionViewData> =
        MutableLiveData()

    /**
     * A null value is treated the same as false by shouldShowIndicator, so the indicator stays
     * hidden until this is set to true.
     */
    @JvmField var indicatorEnabled: Boolean? = null

    @JvmField var viewHeight: Int? = null

    // The indicator is only shown when enabled and there is more than one item to page through
    fun shouldShowIndicator() = if (indicatorEnabled == true) getItems().size > 1 else false

    /**
     * Each call builds new PridaLixItemViewModel instances, so no instance is shared between
     * calls. When no section data has been set, the result is an empty list.
     */
    fun getItems(): ArrayList<PridaLixItemViewModel> {
        val pridaLixItemsViewModel = sectionViewModelLiveData.value?.items?.map {
            PridaLixItemViewModel().apply { setSectionItemViewData(it) }
        } ?: emptyList()
        return ArrayList(pridaLixItemsViewModel)
    }

    fun getSectionTitle(): String? {
        return sectionViewModelLiveData.value?.title
    }

    fun getViewHeight(): Int? {
        return viewHeight
    }

    fun setIndicatorEnabled(indicatorEnabled: Boolean?) {
        this.indicatorEnabled = indicatorEnabled
    }

    fun setSectionViewModel(sectionViewData: PridaLixSectionViewData?) {
        sectionViewModelLiveData.value = sectionViewData
    }

    fun setViewHeight(viewHeight: Int?) {
        this.viewHeight = viewHeight
    }

}
