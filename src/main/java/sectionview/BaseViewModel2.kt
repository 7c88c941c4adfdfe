package sectionview

/**
 * View model of one section view: it holds the section's view data, and whether the section
 * view should leave out its own root padding (when a container already pads it).
 */
open class BaseViewModel2<T>(
    val data: T? = null,
    val ignoreRootPadding: Boolean = false,
)
