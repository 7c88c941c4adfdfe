/*
 * Holds a title, body text and button for a proximity check section; all three default to null, so
 * it can be built with no arguments.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.nativeEnquiry

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

data class ProximityCheckSectionVD(
    val title: String? = null,
    val text: String? = null,
    val button: ButtonViewData? = null
): SectionViewData()
