package viewmodel

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * View model of a section that draws a single kind of view from one section's view data; the
 * data is held as the section view's view model data.
 */
open class SingleViewTypeGraphQLBaseViewModel(sectionData: SectionViewData?) :
    sectionview.BaseViewModel2<SectionViewData>(sectionData)
