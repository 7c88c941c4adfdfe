/*
 * Keeps the heading view data in a private LiveData; setHeadingData replaces its value and stores
 * null as given, and LiveData.setValue must run on the main thread.
 */
package app.heading

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.sectionview.headin.model.CalmeTixViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CalmeTixViewModel : BaseViewModel() {
    private val headingData = MutableLiveData<CalmeTixViewData>()
    fun setHeadingData(headingData: CalmeTixViewData?) {
        this.headingData.value = headingData
    }

}
