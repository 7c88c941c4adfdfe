package au.com.sollatra.basemodule.viewcomponent

/**
 * The section view model (see [sectionview.BaseViewModel2]) under the name these view models
 * import; it holds no data of its own type.
 */
typealias BaseSectionViewModel = sectionview.BaseViewModel2<Any?>
