/*
 * Wraps one optional SectionViewData as a Serializable warning message holder.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import java.io.Serializable

data class RegionWarningContextViewData(
    val warningMsg: SectionViewData? = null
) : Serializable
