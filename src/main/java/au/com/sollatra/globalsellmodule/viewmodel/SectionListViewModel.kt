/*
 * Publishes an optional section list through a StateFlow, where null means nothing has been set
 * yet and is distinct from an empty list.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.ViewModel
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class SectionListViewModel: ViewModel() {
    private val sectionsState = MutableStateFlow<List<SectionViewData>?>(null)
    val sections: StateFlow<List<SectionViewData>?> = sectionsState.asStateFlow()

    /**
     * StateFlow compares by equality, so setting an equal list emits nothing new.
     */
    fun setSections(sections: List<SectionViewData>?) {
        sectionsState.value = sections
    }
}
