package sectionview

import au.com.sollatra.basemodule.util.viewModel.ViewModelBase
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * View model of one section view: it holds the section's view data, and whether the section
 * view should leave out its own root padding (when a container already pads it). It is a
 * [ViewModelBase], so a section's model (e.g. a video's) can run work in its viewModelScope and
 * track through its baseTracker.
 */
open class BaseViewModel2<T>(
    val data: T? = null,
    val ignoreRootPadding: Boolean = false,
) : ViewModelBase() {

    /** The type of the section whose view data this holds; null when the data is no section. */
    val sectionType: String?
        get() = (data as? SectionViewData)?.sectionType

    fun sectionType(): String? = sectionType
}
