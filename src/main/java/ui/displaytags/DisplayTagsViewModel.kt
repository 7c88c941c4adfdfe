/*
 * Holds the display-tags section data in a MutableLiveData that setTags overwrites on each call.
 */
package ui.displaytags

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.displayTags.model.DisplayTagsSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DisplayTagsViewModel : BaseViewModel() {

    private val _tags = MutableLiveData<DisplayTagsSectionViewData>()

    fun setTags(tags: DisplayTagsSectionViewData?) {
        // Assigning value requires the main thread, and a null argument clears the held data.
        _tags.value = tags
    }
}
