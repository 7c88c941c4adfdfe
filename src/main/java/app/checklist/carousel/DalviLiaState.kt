/*
 * ViewModel holding a section's title and items, taken once at construction.
 */
package app.checklist.carousel

import androidx.lifecycle.ViewModel
import au.com.sollatra.basemodule.sectionview.dalviLia.model.DalviLiaItemVD
import au.com.sollatra.basemodule.sectionview.dalviLia.model.DalviLiaSectionVD

class DalviLiaState(dalviLiaSectionVD: DalviLiaSectionVD) : ViewModel() {

    val title: String? = dalviLiaSectionVD.title
    /**
     * Null items stay null; otherwise items go into a new list.
     */
    val items: List<DalviLiaItemVD>? = dalviLiaSectionVD.items?.toMutableList()
}
