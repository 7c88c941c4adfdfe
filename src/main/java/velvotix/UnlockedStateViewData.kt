/*
 * Holds the unlocked state's ObteTix section data and its full insights button, both optional and
 * read-only.
 */
package velvotix

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix.ObteTixSectionVD

data class UnlockedStateViewData(val obteTixSectionVD: ObteTixSectionVD? = null,
                                 val fullInsightsButtonViewData: FullInsightsButtonViewData? = null)
