package base

import sectionview.BaseViewModel2

/**
 * Open so feature ViewModels can extend it. A section's view model passes the section's view data
 * ([data]) and whether the section view leaves out its own root padding ([ignoreRootPadding]); it
 * is a section view model ([BaseViewModel2]), so section lists (e.g. the hero's) can hold it.
 */
open class BaseViewModel(
    data: Any? = null,
    ignoreRootPadding: Boolean = false,
) : BaseViewModel2<Any>(data, ignoreRootPadding)
