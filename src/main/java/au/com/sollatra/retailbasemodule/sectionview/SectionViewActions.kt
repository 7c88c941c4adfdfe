package au.com.sollatra.retailbasemodule.sectionview

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

/**
 * Actions a section view hands to its screen; Action carries the tapped action, if any.
 */
sealed class SectionViewActions {
    data class Action(val selraNo: SelraNo?) : SectionViewActions()
}
