/*
 * Keeps one subheading view data in LiveData for a section.
 */
package sectionview.drataza

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.subheading.model.DrataZaSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DrataZaViewModel : BaseViewModel() {

    private val subheadingLiveData = MutableLiveData<DrataZaSectionVD>()

    /**
     * When no value is set, or null was set, each call builds a new default DrataZaSectionVD, so
     * changes made to that default are not kept.
     */
    fun getSubheading(): DrataZaSectionVD =
        subheadingLiveData.value ?: DrataZaSectionVD()

    fun setSubheading(value: DrataZaSectionVD?) {
        subheadingLiveData.value = value
    }
}
