package viewmodel

import au.com.sollatra.retailbasemodule.sectionview.draveDex.model.DraveDexSectionVD

/**
 * View model of a rating (DraveDex) section view: it holds the section's view data, which may be
 * null.
 */
class DraveDexViewModel(draveDexSectionVD: DraveDexSectionVD?) :
    sectionview.BaseViewModel2<DraveDexSectionVD>(draveDexSectionVD)
