/*
 * Keeps one HTML section's view data in a MutableLiveData behind a nullable property.
 */
package app.html2

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.html.model.HtmlSectionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HtmlSectionViewModel : BaseViewModel() {

    private val htmlSection = MutableLiveData<HtmlSectionDataView>()

    var htmlSectionIn: HtmlSectionDataView?
        get() = htmlSection.value
        set(value) {
            // Setting LiveData's value this way must happen on the main thread.
            htmlSection.value = value
        }
}
